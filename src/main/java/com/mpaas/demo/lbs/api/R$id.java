/*
 * Re-exports the LBS screen's view ids from com.mpaas.demo.lbs.R.
 */
package com.mpaas.demo.lbs.api;

public final class R$id {
    public static final int lbs_request_lbs_btn = com.mpaas.demo.lbs.R.id.lbs_request_lbs_btn;
    public static final int title_atb = com.mpaas.demo.lbs.R.id.title_atb;
}

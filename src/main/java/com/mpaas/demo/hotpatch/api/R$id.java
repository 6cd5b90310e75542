/*
 * Re-exports the hotpatch screen's view ids under the api package, copied from
 * com.mpaas.demo.hotpatch.R.
 */
package com.mpaas.demo.hotpatch.api;

public final class R$id {
    public static final int hotpatch_need_hotpatch_btn = com.mpaas.demo.hotpatch.R.id.hotpatch_need_hotpatch_btn;
    public static final int hotpatch_trigger_hotpatch_btn = com.mpaas.demo.hotpatch.R.id.hotpatch_trigger_hotpatch_btn;
    public static final int title_atb = com.mpaas.demo.hotpatch.R.id.title_atb;
}

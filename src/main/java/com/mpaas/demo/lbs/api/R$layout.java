/*
 * Mirrors the LBS screen's layout id from the module's R class.
 */
package com.mpaas.demo.lbs.api;

public final class R$layout {
    public static final int activity_lbs = com.mpaas.demo.lbs.R.layout.activity_lbs;
}

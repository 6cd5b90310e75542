/*
 * Re-exports three color resource ids from the analytics R class under this api package.
 */
package com.mpaas.demo.analytics.api;

public final class R$color {
    public static final int view1 = com.mpaas.demo.analytics.R.color.view1;
    public static final int view2 = com.mpaas.demo.analytics.R.color.view2;
    public static final int white = com.mpaas.demo.analytics.R.color.white;
}

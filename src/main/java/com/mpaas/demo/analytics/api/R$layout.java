/*
 * Re-exports four layout resource ids from the analytics R class, each equal to its same-named
 * source field, for inflating screens.
 */
package com.mpaas.demo.analytics.api;

public final class R$layout {
    public static final int activity_analytics = com.mpaas.demo.analytics.R.layout.activity_analytics;
    public static final int activity_automation = com.mpaas.demo.analytics.R.layout.activity_automation;
    public static final int fragment_1 = com.mpaas.demo.analytics.R.layout.fragment_1;
    public static final int fragment_2 = com.mpaas.demo.analytics.R.layout.fragment_2;
}

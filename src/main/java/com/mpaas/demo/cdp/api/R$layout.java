/*
 * Re-exports thirteen layout resource ids from the cdp R class under its api package, so screens
 * can be inflated by id without naming that class directly. Each field is a static final int set
 * from its same-named source field.
 */
package com.mpaas.demo.cdp.api;

public final class R$layout {
    public static final int mcdp_activity_test_ui_view = com.mpaas.demo.cdp.R.layout.mcdp_activity_test_ui_view;
    /**
     * Field names repeat the source resource names letter for letter, including spellings such as
     * actiivty and annoucement, because each initializer must name an existing field. Changing a
     * name here without changing the resource stops compilation.
     */
    public static final int mcdp_demo_actiivty_annoucement_fulllocation = com.mpaas.demo.cdp.R.layout.mcdp_demo_actiivty_annoucement_fulllocation;
    public static final int mp_cdp_demo_activity_dynamic = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_dynamic;
    public static final int mp_cdp_demo_activity_feature = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_feature;
    public static final int mp_cdp_demo_activity_feature_new = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_feature_new;
    public static final int mp_cdp_demo_activity_feature_show = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_feature_show;
    public static final int mp_cdp_demo_activity_location = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_location;
    public static final int mp_cdp_demo_activity_multi_style = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_multi_style;
    public static final int mp_cdp_demo_activity_pit = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_pit;
    public static final int mp_cdp_demo_activity_splash = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_splash;
    public static final int mp_cdp_demo_activity_test = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_activity_test;
    public static final int mp_cdp_demo_text = com.mpaas.demo.cdp.R.layout.mp_cdp_demo_text;
    public static final int mp_cdp_demp_activity_feature_show2 = com.mpaas.demo.cdp.R.layout.mp_cdp_demp_activity_feature_show2;
}

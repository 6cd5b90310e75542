/*
 * Mirrors the nebula module's layout resource IDs, for its activities, H5 navigation bar, menu
 * item and web content, so the api package can inflate them by name.
 */
package com.mpaas.demo.nebula.api;

public final class R$layout {
    /**
     * Each value is read from com.mpaas.demo.nebula.R, so a layout renamed there must be renamed
     * here too or this class stops compiling.
     */
    public static final int mp_nebula_demo_activity_main = com.mpaas.demo.nebula.R.layout.mp_nebula_demo_activity_main;
    public static final int mp_nebula_demo_activity_mini_app = com.mpaas.demo.nebula.R.layout.mp_nebula_demo_activity_mini_app;
    public static final int mp_nebula_demo_activity_nebula_app = com.mpaas.demo.nebula.R.layout.mp_nebula_demo_activity_nebula_app;
    public static final int mp_nebula_demo_activity_other_function = com.mpaas.demo.nebula.R.layout.mp_nebula_demo_activity_other_function;
    public static final int mp_nebula_demo_h5_navigation_bar = com.mpaas.demo.nebula.R.layout.mp_nebula_demo_h5_navigation_bar;
    public static final int mp_nebula_demo_h5_navigation_menu_item = com.mpaas.demo.nebula.R.layout.mp_nebula_demo_h5_navigation_menu_item;
    public static final int mp_nebula_demo_h5_web_content = com.mpaas.demo.nebula.R.layout.mp_nebula_demo_h5_web_content;
    public static final int mp_nebula_demp_activity_customize = com.mpaas.demo.nebula.R.layout.mp_nebula_demp_activity_customize;
}

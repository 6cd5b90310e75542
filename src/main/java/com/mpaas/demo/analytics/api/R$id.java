/*
 * Republishes view ids from the analytics R class, such as buttons and tab containers, so code in
 * this api package can find views without naming that class. Each field holds the int of its
 * same-named source field, so looking a view up with either gives the same view.
 */
package com.mpaas.demo.analytics.api;

public final class R$id {
    public static final int analytics_title = com.mpaas.demo.analytics.R.id.analytics_title;
    /**
     * anr_log_btn also appears in R$string, but that is a separate resource of another type, so
     * the two ints must not be swapped.
     */
    public static final int anr_log_btn = com.mpaas.demo.analytics.R.id.anr_log_btn;
    public static final int automation_log_btn = com.mpaas.demo.analytics.R.id.automation_log_btn;
    public static final int automation_title = com.mpaas.demo.analytics.R.id.automation_title;
    public static final int behavior_log_btn = com.mpaas.demo.analytics.R.id.behavior_log_btn;
    public static final int block_log_btn = com.mpaas.demo.analytics.R.id.block_log_btn;
    public static final int container = com.mpaas.demo.analytics.R.id.container;
    public static final int crash_log_btn = com.mpaas.demo.analytics.R.id.crash_log_btn;
    public static final int log_report_btn = com.mpaas.demo.analytics.R.id.log_report_btn;
    public static final int open_launch_anr_btn = com.mpaas.demo.analytics.R.id.open_launch_anr_btn;
    public static final int tab = com.mpaas.demo.analytics.R.id.tab;
    public static final int text1 = com.mpaas.demo.analytics.R.id.text1;
    public static final int text2 = com.mpaas.demo.analytics.R.id.text2;
    public static final int user_active_btn = com.mpaas.demo.analytics.R.id.user_active_btn;
    public static final int user_active_tips = com.mpaas.demo.analytics.R.id.user_active_tips;
    public static final int view_tab = com.mpaas.demo.analytics.R.id.view_tab;
}

/*
 * Re-exports string resource ids from the analytics R class, so titles, button labels, tips and
 * result text can be loaded through this api package. Every field is a static final int copied
 * from the same-named field in the source class. Renaming or removing a source entry stops this
 * class from compiling, so both must change together.
 */
package com.mpaas.demo.analytics.api;

public final class R$string {
    /**
     * The key here is analytic_title, while the view id in R$id is analytics_title, so each must
     * be used through its own class.
     */
    public static final int analytic_title = com.mpaas.demo.analytics.R.string.analytic_title;
    /**
     * anr_log_btn names a string here and a view in R$id; the two fields hold ids of different
     * resource types and are not interchangeable.
     */
    public static final int anr_log_btn = com.mpaas.demo.analytics.R.string.anr_log_btn;
    public static final int anr_log_result = com.mpaas.demo.analytics.R.string.anr_log_result;
    public static final int anr_log_tips = com.mpaas.demo.analytics.R.string.anr_log_tips;
    /**
     * Fields are listed in alphabetical order by name, and keeping that order makes a missing or
     * extra entry easy to spot when the source resources change.
     */
    public static final int automation_fragment1 = com.mpaas.demo.analytics.R.string.automation_fragment1;
    public static final int automation_fragment2 = com.mpaas.demo.analytics.R.string.automation_fragment2;
    public static final int automation_log_btn = com.mpaas.demo.analytics.R.string.automation_log_btn;
    public static final int automation_log_tips = com.mpaas.demo.analytics.R.string.automation_log_tips;
    public static final int automation_scroll_tips = com.mpaas.demo.analytics.R.string.automation_scroll_tips;
    public static final int automation_tab1 = com.mpaas.demo.analytics.R.string.automation_tab1;
    public static final int automation_tab2 = com.mpaas.demo.analytics.R.string.automation_tab2;
    public static final int automation_title = com.mpaas.demo.analytics.R.string.automation_title;
    public static final int automation_view1 = com.mpaas.demo.analytics.R.string.automation_view1;
    public static final int automation_view2 = com.mpaas.demo.analytics.R.string.automation_view2;
    public static final int automation_view_tab1 = com.mpaas.demo.analytics.R.string.automation_view_tab1;
    public static final int automation_view_tab2 = com.mpaas.demo.analytics.R.string.automation_view_tab2;
    public static final int behavior_log_btn = com.mpaas.demo.analytics.R.string.behavior_log_btn;
    public static final int behavior_log_result = com.mpaas.demo.analytics.R.string.behavior_log_result;
    public static final int block_log_btn = com.mpaas.demo.analytics.R.string.block_log_btn;
    public static final int block_log_result = com.mpaas.demo.analytics.R.string.block_log_result;
    public static final int block_log_tips = com.mpaas.demo.analytics.R.string.block_log_tips;
    public static final int close_launch_anr_switch = com.mpaas.demo.analytics.R.string.close_launch_anr_switch;
    public static final int crash_log_btn = com.mpaas.demo.analytics.R.string.crash_log_btn;
    public static final int crash_log_tips = com.mpaas.demo.analytics.R.string.crash_log_tips;
    public static final int log_report_btn = com.mpaas.demo.analytics.R.string.log_report_btn;
    public static final int mock_crash = com.mpaas.demo.analytics.R.string.mock_crash;
    public static final int open_launch_anr_btn = com.mpaas.demo.analytics.R.string.open_launch_anr_btn;
    public static final int open_launch_anr_switch = com.mpaas.demo.analytics.R.string.open_launch_anr_switch;
    public static final int open_launch_anr_switch_tips = com.mpaas.demo.analytics.R.string.open_launch_anr_switch_tips;
    /**
     * Only some entries have matching _btn or _tips fields; performance_log_result has neither in
     * this class.
     */
    public static final int performance_log_result = com.mpaas.demo.analytics.R.string.performance_log_result;
    public static final int report_log_result = com.mpaas.demo.analytics.R.string.report_log_result;
    public static final int report_log_tips = com.mpaas.demo.analytics.R.string.report_log_tips;
    public static final int user_active_btn = com.mpaas.demo.analytics.R.string.user_active_btn;
    public static final int user_active_result = com.mpaas.demo.analytics.R.string.user_active_result;
    public static final int user_active_tips = com.mpaas.demo.analytics.R.string.user_active_tips;
}

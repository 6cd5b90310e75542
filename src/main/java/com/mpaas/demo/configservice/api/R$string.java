/*
 * Re-exports the config service screen's string resource ids under the api package. Each field
 * copies the int of the same-named field in com.mpaas.demo.configservice.R.
 */
package com.mpaas.demo.configservice.api;

/**
 * Field names must match the source R fields one to one, so renaming or removing a string resource
 * breaks compilation here until this class is updated too.
 */
public final class R$string {
    public static final int monitor_config_change = com.mpaas.demo.configservice.R.string.monitor_config_change;
    public static final int monitor_result = com.mpaas.demo.configservice.R.string.monitor_result;
    public static final int monitor_tip = com.mpaas.demo.configservice.R.string.monitor_tip;
    public static final int search = com.mpaas.demo.configservice.R.string.search;
    public static final int search_hint = com.mpaas.demo.configservice.R.string.search_hint;
    public static final int search_tip = com.mpaas.demo.configservice.R.string.search_tip;
    public static final int sync_config = com.mpaas.demo.configservice.R.string.sync_config;
    public static final int sync_tip = com.mpaas.demo.configservice.R.string.sync_tip;
    public static final int title = com.mpaas.demo.configservice.R.string.title;
}

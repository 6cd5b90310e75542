/*
 * Re-exports the config service screen's view ids under the api package, each field holding the
 * same int as its namesake in com.mpaas.demo.configservice.R.
 */
package com.mpaas.demo.configservice.api;

public final class R$id {
    public static final int monitor_change = com.mpaas.demo.configservice.R.id.monitor_change;
    public static final int result = com.mpaas.demo.configservice.R.id.result;
    public static final int search = com.mpaas.demo.configservice.R.id.search;
    public static final int search_input = com.mpaas.demo.configservice.R.id.search_input;
    public static final int sync_config = com.mpaas.demo.configservice.R.id.sync_config;
    public static final int title_tab = com.mpaas.demo.configservice.R.id.title_tab;
}

/*
 * Mirrors the config service layout id from the module's R class.
 */
package com.mpaas.demo.configservice.api;

public final class R$layout {
    public static final int activity_configservice = com.mpaas.demo.configservice.R.layout.activity_configservice;
}

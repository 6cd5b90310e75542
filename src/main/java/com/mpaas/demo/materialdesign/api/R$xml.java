/*
 * Exposes the module's preferences XML resource ID under the api package.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$xml {
    public static final int mmd_preferences_settings = com.mpaas.demo.materialdesign.R.xml.mmd_preferences_settings;
}

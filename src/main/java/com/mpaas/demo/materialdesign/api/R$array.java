/*
 * Re-exports the module's array resource ids under the api package so other code can reach them
 * through this class, each field copying the same-named id from R.array.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$array {
    public static final int mmd_dialog_choice_array = com.mpaas.demo.materialdesign.R.array.mmd_dialog_choice_array;
    /**
     * Titles and values are two separate array ids, and nothing here ties them together, so a
     * caller pairing them must look up both.
     */
    public static final int mmd_settings_list_preference_titles = com.mpaas.demo.materialdesign.R.array.mmd_settings_list_preference_titles;
    public static final int mmd_settings_list_preference_values = com.mpaas.demo.materialdesign.R.array.mmd_settings_list_preference_values;
    public static final int mmd_settings_multi_select_list_preference_titles = com.mpaas.demo.materialdesign.R.array.mmd_settings_multi_select_list_preference_titles;
    public static final int mmd_settings_multi_select_list_preference_values = com.mpaas.demo.materialdesign.R.array.mmd_settings_multi_select_list_preference_values;
    public static final int mmd_spinner_array = com.mpaas.demo.materialdesign.R.array.mmd_spinner_array;
}

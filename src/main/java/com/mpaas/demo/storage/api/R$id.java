/*
 * Re-exports the six R.id values of the storage module as same-named public constants. title_atb
 * here reads this module's own R, not the same-named field in the sync or upgrade api classes.
 */
package com.mpaas.demo.storage.api;

import com.mpaas.demo.storage.R;

public final class R$id {
    public static final int item_storage_first_tv = R.id.item_storage_first_tv;
    public static final int item_storage_second_tv = R.id.item_storage_second_tv;
    public static final int storage_main_btn = R.id.storage_main_btn;
    public static final int storage_main_lv = R.id.storage_main_lv;
    public static final int storage_main_tv = R.id.storage_main_tv;
    public static final int title_atb = R.id.title_atb;
}

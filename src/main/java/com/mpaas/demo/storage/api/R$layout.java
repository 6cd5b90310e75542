/*
 * Exposes the storage module's two layout ids, activity_storage and item_storage, as public
 * constants.
 */
package com.mpaas.demo.storage.api;

import com.mpaas.demo.storage.R;

public final class R$layout {
    public static final int activity_storage = R.layout.activity_storage;
    public static final int item_storage = R.layout.item_storage;
}

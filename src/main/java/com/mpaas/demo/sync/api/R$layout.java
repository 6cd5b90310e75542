/*
 * Exposes the sync module's one layout id, layout_sync, as a public constant.
 */
package com.mpaas.demo.sync.api;

import com.mpaas.demo.sync.R;

public final class R$layout {
    public static final int layout_sync = R.layout.layout_sync;
}

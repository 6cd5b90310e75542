/*
 * Re-exposes the upgrade screen's layout resource ID within this package.
 */
package com.mpaas.demo.upgrade.api;

import com.mpaas.demo.upgrade.R;

public final class R$layout {
    /**
     * Copies the resource ID's value, not a reference to the field.
     */
    public static final int activity_upgrade = R.layout.activity_upgrade;
}

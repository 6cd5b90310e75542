/*
 * Exposes the upgrade module's only drawable id, appicon, as a public constant.
 */
package com.mpaas.demo.upgrade.api;

import com.mpaas.demo.upgrade.R;

public final class R$drawable {
    public static final int appicon = R.drawable.appicon;
}

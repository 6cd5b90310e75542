/*
 * Republishes the style resource IDs of the com.mpaas.demo.materialdesign module's R class under
 * the api package, one constant per style, each copied from the matching R.style field.
 */
package com.mpaas.demo.materialdesign.api;

/**
 * Every field is static final, so each holds the value its R.style field has when this class is
 * initialized, and callers cannot reassign it.
 */
public final class R$style {
    public static final int MMDAppTheme = com.mpaas.demo.materialdesign.R.style.MMDAppTheme;
    public static final int MMDAppTheme_AppBarOverlay = com.mpaas.demo.materialdesign.R.style.MMDAppTheme_AppBarOverlay;
    public static final int MMDAppTheme_NoActionBar = com.mpaas.demo.materialdesign.R.style.MMDAppTheme_NoActionBar;
    public static final int MMDAppTheme_NoActionBar_StatusBar = com.mpaas.demo.materialdesign.R.style.MMDAppTheme_NoActionBar_StatusBar;
    public static final int MMDAppTheme_PopupOverlay = com.mpaas.demo.materialdesign.R.style.MMDAppTheme_PopupOverlay;
    public static final int MMDDialogFullscreen = com.mpaas.demo.materialdesign.R.style.MMDDialogFullscreen;
    public static final int MMDDialogFullscreenWithTitle = com.mpaas.demo.materialdesign.R.style.MMDDialogFullscreenWithTitle;
    public static final int MMDMMDFullscreenTheme = com.mpaas.demo.materialdesign.R.style.MMDMMDFullscreenTheme;
}

/*
 * Re-exports the ButtonBarContainerTheme styleable array and its two index constants from the
 * module's R class.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$styleable {
    /**
     * Refers to the same array object as R.styleable, so the two int constants below are positions
     * within this array.
     */
    public static final int[] ButtonBarContainerTheme = com.mpaas.demo.materialdesign.R.styleable.ButtonBarContainerTheme;
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = com.mpaas.demo.materialdesign.R.styleable.ButtonBarContainerTheme_metaButtonBarButtonStyle;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = com.mpaas.demo.materialdesign.R.styleable.ButtonBarContainerTheme_metaButtonBarStyle;
}

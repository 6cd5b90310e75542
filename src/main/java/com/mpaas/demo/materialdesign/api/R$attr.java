/*
 * Re-exports two theme attribute ids from R.attr so code can refer to them through the api
 * package.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$attr {
    public static final int metaButtonBarButtonStyle = com.mpaas.demo.materialdesign.R.attr.metaButtonBarButtonStyle;
    public static final int metaButtonBarStyle = com.mpaas.demo.materialdesign.R.attr.metaButtonBarStyle;
}

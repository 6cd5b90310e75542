/*
 * Re-exports the module's menu resource ids from R.menu as int constants with the same names.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$menu {
  public static final int mmd_activity_main_drawer = com.mpaas.demo.materialdesign.R.menu.mmd_activity_main_drawer;
  public static final int mmd_main = com.mpaas.demo.materialdesign.R.menu.mmd_main;
  public static final int mmd_popup_menu_main = com.mpaas.demo.materialdesign.R.menu.mmd_popup_menu_main;
}

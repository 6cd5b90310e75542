/*
 * Re-exports the module's mipmap ids from R.mipmap under identical names, covering the launcher
 * icons and the shortcut icons.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$mipmap {
  public static final int mmd_ic_launcher = com.mpaas.demo.materialdesign.R.mipmap.mmd_ic_launcher;
  public static final int mmd_ic_launcher_foreground = com.mpaas.demo.materialdesign.R.mipmap.mmd_ic_launcher_foreground;
  public static final int mmd_ic_launcher_round = com.mpaas.demo.materialdesign.R.mipmap.mmd_ic_launcher_round;
  /**
   * The shortcut icon ids are copied in the same way as the launcher ones, and each must exist in
   * R.mipmap for this class to compile.
   */
  public static final int mmd_ic_shortcut_about = com.mpaas.demo.materialdesign.R.mipmap.mmd_ic_shortcut_about;
  public static final int mmd_ic_shortcut_recycler = com.mpaas.demo.materialdesign.R.mipmap.mmd_ic_shortcut_recycler;
  public static final int mmd_ic_shortcut_scrolling = com.mpaas.demo.materialdesign.R.mipmap.mmd_ic_shortcut_scrolling;
}

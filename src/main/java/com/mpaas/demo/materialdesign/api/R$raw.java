/*
 * Re-exports the single raw resource id from R.raw under its own name.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$raw {
  public static final int mmd_full_screen_google = com.mpaas.demo.materialdesign.R.raw.mmd_full_screen_google;
}

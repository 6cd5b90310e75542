/*
 * Re-exports the layout resource ids of com.mpaas.demo.materialdesign.R.layout as public int
 * constants in this api package, one per layout and each named exactly as its source field. No
 * logic runs here: each value is read from the matching R field when this class initializes, or
 * inlined by the compiler if that field is itself a compile-time constant.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$layout {
  /**
   * Each field depends on a same-named field in R.layout, so renaming or removing a layout there
   * stops this line from compiling, and the two lists must be changed together.
   */
  public static final int mmd_activity_main = com.mpaas.demo.materialdesign.R.layout.mmd_activity_main;
  public static final int mmd_activity_recycler_view = com.mpaas.demo.materialdesign.R.layout.mmd_activity_recycler_view;
  public static final int mmd_activity_scrolling = com.mpaas.demo.materialdesign.R.layout.mmd_activity_scrolling;
  public static final int mmd_activity_share_view = com.mpaas.demo.materialdesign.R.layout.mmd_activity_share_view;
  public static final int mmd_app_bar_main = com.mpaas.demo.materialdesign.R.layout.mmd_app_bar_main;
  public static final int mmd_card_main_1 = com.mpaas.demo.materialdesign.R.layout.mmd_card_main_1;
  public static final int mmd_card_main_2 = com.mpaas.demo.materialdesign.R.layout.mmd_card_main_2;
  public static final int mmd_card_main_3 = com.mpaas.demo.materialdesign.R.layout.mmd_card_main_3;
  public static final int mmd_card_main_4_1 = com.mpaas.demo.materialdesign.R.layout.mmd_card_main_4_1;
  public static final int mmd_card_main_4_2 = com.mpaas.demo.materialdesign.R.layout.mmd_card_main_4_2;
  public static final int mmd_content_recycler_view = com.mpaas.demo.materialdesign.R.layout.mmd_content_recycler_view;
  public static final int mmd_content_scrolling = com.mpaas.demo.materialdesign.R.layout.mmd_content_scrolling;
  public static final int mmd_dialog_bottom_sheet = com.mpaas.demo.materialdesign.R.layout.mmd_dialog_bottom_sheet;
  public static final int mmd_dialog_fullscreen = com.mpaas.demo.materialdesign.R.layout.mmd_dialog_fullscreen;
  public static final int mmd_dialog_source_licenses = com.mpaas.demo.materialdesign.R.layout.mmd_dialog_source_licenses;
  public static final int mmd_fragment_cards = com.mpaas.demo.materialdesign.R.layout.mmd_fragment_cards;
  public static final int mmd_fragment_dialogs = com.mpaas.demo.materialdesign.R.layout.mmd_fragment_dialogs;
  public static final int mmd_fragment_widgets = com.mpaas.demo.materialdesign.R.layout.mmd_fragment_widgets;
  /**
   * The recycler header, footer and item layouts are three separate ids, each needing its own
   * entry even though they are used side by side.
   */
  public static final int mmd_item_recycler_footer = com.mpaas.demo.materialdesign.R.layout.mmd_item_recycler_footer;
  public static final int mmd_item_recycler_header = com.mpaas.demo.materialdesign.R.layout.mmd_item_recycler_header;
  public static final int mmd_item_recycler_view = com.mpaas.demo.materialdesign.R.layout.mmd_item_recycler_view;
  public static final int mmd_nav_header_main = com.mpaas.demo.materialdesign.R.layout.mmd_nav_header_main;
  /**
   * A layout added to R.layout is reachable through this class only once a field of the same form
   * is added here.
   */
  public static final int mmd_page_start = com.mpaas.demo.materialdesign.R.layout.mmd_page_start;
}

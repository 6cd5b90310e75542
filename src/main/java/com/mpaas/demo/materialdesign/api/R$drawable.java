/*
 * Re-exports the module's drawable resource ids under the api package, one public static final int
 * per drawable, each set to the same-named field of R.drawable. The class holds no state and no
 * methods, and callers only read the ids. The names must match the R entries exactly, because a
 * drawable removed or renamed there makes the reference here fail to compile.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$drawable {
    public static final int mmd_bottom_dialog = com.mpaas.demo.materialdesign.R.drawable.mmd_bottom_dialog;
    public static final int mmd_google_assistant = com.mpaas.demo.materialdesign.R.drawable.mmd_google_assistant;
    public static final int mmd_ic_add_white_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_add_white_24dp;
    /**
     * The bookmark and favorite icons each come as two ids, one with a border suffix, and a caller
     * picks between them by id.
     */
    public static final int mmd_ic_bookmark_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_bookmark_black_24dp;
    public static final int mmd_ic_bookmark_border_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_bookmark_border_black_24dp;
    public static final int mmd_ic_close_white_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_close_white_24dp;
    public static final int mmd_ic_email_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_email_black_24dp;
    public static final int mmd_ic_favorite_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_favorite_black_24dp;
    public static final int mmd_ic_favorite_border_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_favorite_border_black_24dp;
    public static final int mmd_ic_file_download_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_file_download_black_24dp;
    public static final int mmd_ic_format_list_bulleted_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_format_list_bulleted_black_24dp;
    public static final int mmd_ic_launcher_big = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_launcher_big;
    /**
     * Share appears twice, differing only in the color word of the name, which gives two distinct
     * ids.
     */
    public static final int mmd_ic_share_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_share_black_24dp;
    public static final int mmd_ic_share_white_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_share_white_24dp;
    public static final int mmd_ic_star_border_black_24dp = com.mpaas.demo.materialdesign.R.drawable.mmd_ic_star_border_black_24dp;
    public static final int mmd_material_design_1 = com.mpaas.demo.materialdesign.R.drawable.mmd_material_design_1;
    /**
     * Fields follow alphabetical order, so the 11 entry sits between 1 and 2, and the numbered ids
     * do not form a contiguous range.
     */
    public static final int mmd_material_design_11 = com.mpaas.demo.materialdesign.R.drawable.mmd_material_design_11;
    public static final int mmd_material_design_2 = com.mpaas.demo.materialdesign.R.drawable.mmd_material_design_2;
    public static final int mmd_material_design_3 = com.mpaas.demo.materialdesign.R.drawable.mmd_material_design_3;
    public static final int mmd_material_design_4 = com.mpaas.demo.materialdesign.R.drawable.mmd_material_design_4;
    public static final int mmd_material_design_color = com.mpaas.demo.materialdesign.R.drawable.mmd_material_design_color;
    public static final int mmd_round = com.mpaas.demo.materialdesign.R.drawable.mmd_round;
    public static final int mmd_round_big = com.mpaas.demo.materialdesign.R.drawable.mmd_round_big;
    public static final int mmd_side_nav_bar = com.mpaas.demo.materialdesign.R.drawable.mmd_side_nav_bar;
    public static final int mmd_x_launcher = com.mpaas.demo.materialdesign.R.drawable.mmd_x_launcher;
}

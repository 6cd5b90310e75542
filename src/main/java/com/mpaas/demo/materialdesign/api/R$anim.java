/*
 * Re-exports the module's animation resource ids under the api package, each field copying its
 * same-named R.anim id.
 */
package com.mpaas.demo.materialdesign.api;

public final class R$anim {
    public static final int mmd_anim_about_card_show = com.mpaas.demo.materialdesign.R.anim.mmd_anim_about_card_show;
    public static final int mmd_anim_recycler_item_show = com.mpaas.demo.materialdesign.R.anim.mmd_anim_recycler_item_show;
}

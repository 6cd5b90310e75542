// Stand-in for youth banner's Transformer: page animations for a Banner.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public final class Transformer {

    private Transformer() {
    }

    /** The page leaving to the left slides away; the page leaving to the right fades and shrinks into the depth. */
    public static final ViewPager.PageTransformer DepthPage = (page, position) -> {
        if (position <= 0 || position >= 1) {
            page.setAlpha(position <= -1 || position >= 1 ? 0f : 1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            float scale = 0.75f + 0.25f * (1 - position);
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    };
}

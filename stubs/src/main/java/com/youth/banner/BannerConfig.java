// Stand-in for youth banner's BannerConfig: the style and indicator-placement values the app passes to a Banner.
package com.youth.banner;

public final class BannerConfig {

    private BannerConfig() {
    }

    /** Style: one dot for each image, the current one filled. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator placement: centred at the bottom. */
    public static final int CENTER = 6;
}

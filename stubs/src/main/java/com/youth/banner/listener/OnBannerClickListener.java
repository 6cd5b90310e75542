// Stand-in for youth banner's OnBannerClickListener: told which image of a Banner was tapped, counted from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void onBannerClick(int position);
}

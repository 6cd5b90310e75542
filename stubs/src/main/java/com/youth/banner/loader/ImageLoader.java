// Stand-in for youth banner's ImageLoader: loads one banner image (path, url, uri or resource) into its view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

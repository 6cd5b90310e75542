/*
 * Stand-in for the native-render runtime's page view (not served by any registry): a view the runtime renders
 * a page in.
 */
package com.antfin.cube.cubecore.api;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class CKView extends FrameLayout {
    public interface CKScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public CKView(Context context) {
        super(context);
    }

    public abstract String getPageInstanceId();

    public abstract void bind(String url, Bundle params);

    public abstract void load();

    public abstract int getScrollDistance();

    public abstract void setScrollListener(CKScrollListener listener);

    public abstract void onCreate();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();
}

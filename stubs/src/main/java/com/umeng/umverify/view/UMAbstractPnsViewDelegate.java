// Stand-in for the one-key verify SDK's UMAbstractPnsViewDelegate: sets up a layout the app adds to the login page once
// that layout is inflated (onViewCreated), finding views in it.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {

    private View rootView;

    public abstract void onViewCreated(View view);

    /** Hands the inflated layout to the delegate. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
        onViewCreated(rootView);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}

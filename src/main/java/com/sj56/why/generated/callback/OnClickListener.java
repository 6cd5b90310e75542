/*
 * Routes Android view clicks to a shared Listener, passing along the position fixed at
 * construction so one handler can serve many views.
 */
package com.sj56.why.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mPosition;

    public OnClickListener(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }

    @Override
    public void onClick(android.view.View v) {
        mListener.onViewClick(mPosition, v);
    }

    // callback方法
    public interface Listener {
        void onViewClick(int position,android.view.View view);
    }
}

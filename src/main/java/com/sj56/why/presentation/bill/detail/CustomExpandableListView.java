/*
 * ExpandableListView that measures itself to the full height of its content, for use inside a
 * scrolling parent.
 */
package com.sj56.why.presentation.bill.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * @describe：自定义ExpandableListView使其适用于ScroolView嵌套
 */

public class CustomExpandableListView extends ExpandableListView {
    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the incoming height spec with AT_MOST and the largest size a MeasureSpec can
        // hold, because its top two bits store the mode. The list then sizes itself to all of its
        // rows instead of a bounded, scrollable height.
        int heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);
    }
}

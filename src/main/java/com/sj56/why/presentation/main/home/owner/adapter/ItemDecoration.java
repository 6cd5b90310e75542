/*
 * Spacing for the owner home's two-column grids (vehicles, drivers): every cell gets space
 * around it, split so that the columns stay equally wide; a cell spanning the whole row (the
 * span size lookup says so) gets only the outer spacing.
 */
package com.sj56.why.presentation.main.home.owner.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public ItemDecoration(int space, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.space = space;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int spanSize = spanSizeLookup.getSpanSize(position);
        int column = spanSizeLookup.getSpanIndex(position, spanCount);
        if (spanSize >= spanCount) {
            outRect.set(space, space / 2, space, space / 2);
            return;
        }
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.top = space / 2;
        outRect.bottom = space / 2;
    }
}

/*
 * Span lookup that sizes every position at one span, giving each grid item a single cell.
 */
package com.sj56.why.presentation.main.home.owner

import androidx.recyclerview.widget.GridLayoutManager

class OwnerFragmentInitChildRecycleViewSpanSizeLookup2Closure internal constructor() : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 1
    }

}

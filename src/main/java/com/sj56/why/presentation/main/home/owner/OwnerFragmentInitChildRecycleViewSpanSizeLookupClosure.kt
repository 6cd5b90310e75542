/*
 * Returns one for every position, so no grid item spans more than a single cell.
 */
package com.sj56.why.presentation.main.home.owner

import androidx.recyclerview.widget.GridLayoutManager

class OwnerFragmentInitChildRecycleViewSpanSizeLookupClosure internal constructor() : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 1
    }

}

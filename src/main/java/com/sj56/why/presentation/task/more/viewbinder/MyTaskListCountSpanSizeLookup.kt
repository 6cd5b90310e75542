/*
 * Gives every grid position a span of one, so each item fills exactly one column.
 */
package com.sj56.why.presentation.task.more.viewbinder

import androidx.recyclerview.widget.GridLayoutManager

class MyTaskListCountSpanSizeLookup internal constructor() : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 1
    }
}

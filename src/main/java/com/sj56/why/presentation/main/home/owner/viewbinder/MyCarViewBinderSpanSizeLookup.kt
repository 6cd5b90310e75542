/*
 * Gives every grid position exactly one span, whatever the item at that position is.
 */
package com.sj56.why.presentation.main.home.owner.viewbinder

import androidx.recyclerview.widget.GridLayoutManager

class MyCarViewBinderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}

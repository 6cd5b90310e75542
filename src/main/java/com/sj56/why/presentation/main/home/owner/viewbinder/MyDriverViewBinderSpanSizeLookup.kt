/*
 * Makes each grid position occupy exactly one span, regardless of its content.
 */
package com.sj56.why.presentation.main.home.owner.viewbinder

import androidx.recyclerview.widget.GridLayoutManager

class MyDriverViewBinderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}

/*
 * Maps an adapter position and its item to a non-negative view-type index.
 */
package com.hw.tools.view.recyclerview.multype.listener

import androidx.annotation.IntRange

fun interface Linker<T> {
    @IntRange(from = 0)
    fun getItemViewType(adapterPosition: Int, item: T): Int
}

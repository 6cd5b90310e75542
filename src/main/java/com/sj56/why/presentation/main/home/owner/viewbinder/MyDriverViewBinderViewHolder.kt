/*
 * Wraps a single row view for a RecyclerView and adds nothing beyond that.
 */
package com.sj56.why.presentation.main.home.owner.viewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyDriverViewBinderViewHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {}

/*
 * Holds a row view for a RecyclerView, with no fields or behaviour of its own.
 */
package com.sj56.why.presentation.main.home.owner.viewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DriverTaskViewBinderViewHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {}

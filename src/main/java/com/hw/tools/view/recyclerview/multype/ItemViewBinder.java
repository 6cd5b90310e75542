package com.hw.tools.view.recyclerview.multype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 用 LayoutInflater 建视图的 {@link ItemViewDelegate}。
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent) {
        return onCreateViewHolder(LayoutInflater.from(context), parent);
    }

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);
}

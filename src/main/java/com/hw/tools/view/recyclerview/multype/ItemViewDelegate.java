package com.hw.tools.view.recyclerview.multype;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link MultiTypeAdapter} 里一种数据类型的视图：建 ViewHolder，把一项数据绑到 ViewHolder 上。
 *
 * @param <T>  数据类型
 * @param <VH> ViewHolder 类型
 */
public abstract class ItemViewDelegate<T, VH extends RecyclerView.ViewHolder> {

    public abstract VH onCreateViewHolder(Context context, ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, T item);
}

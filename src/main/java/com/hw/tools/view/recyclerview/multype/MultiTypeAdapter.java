package com.hw.tools.view.recyclerview.multype;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个列表里显示多种数据：每种数据类型用 {@link #register(Class, ItemViewDelegate)} 注册自己的视图。
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MutableTypes types = new MutableTypes();
    private List<?> items = new ArrayList<>();

    public <T> void register(Class<? extends T> clazz, ItemViewDelegate<T, ?> delegate) {
        types.registerType(new Type<T>(clazz, delegate));
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> clazz = items.get(position).getClass();
        int index = types.getTypeIndex(clazz);
        if (index == -1) {
            throw new IllegalStateException("没有注册 " + clazz.getName() + " 的 ItemViewDelegate");
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return types.getType(viewType).getDelegate().onCreateViewHolder(parent.getContext(), parent);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewDelegate delegate = types.getType(holder.getItemViewType()).getDelegate();
        delegate.onBindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

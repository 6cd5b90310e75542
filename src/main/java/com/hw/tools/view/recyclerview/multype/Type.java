/*
 * Holds one registration, a data class paired with its delegate; MutableTypes lists these and
 * matches items against getClazz.
 */
package com.hw.tools.view.recyclerview.multype;

/**
 * 一条注册：数据类型和显示它的 {@link ItemViewDelegate}。
 */
public class Type<T> {

    private final Class<? extends T> clazz;
    private final ItemViewDelegate<T, ?> delegate;

    public Type(Class<? extends T> clazz, ItemViewDelegate<T, ?> delegate) {
        this.clazz = clazz;
        this.delegate = delegate;
    }

    public Class<? extends T> getClazz() {
        return clazz;
    }

    public ItemViewDelegate<T, ?> getDelegate() {
        return delegate;
    }
}

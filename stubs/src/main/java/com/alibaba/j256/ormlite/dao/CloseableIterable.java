/*
 * Stand-in for the ORM fork's closeable iterable (not served by any registry): hands out closeable iterators.
 */
package com.alibaba.j256.ormlite.dao;

public interface CloseableIterable<T> extends Iterable<T> {
    CloseableIterator<T> closeableIterator();
}

/*
 * Stand-in for the ORM fork's wrapped iterable (not served by any registry): a closeable iterable that can close
 * the iterator it handed out last.
 */
package com.alibaba.j256.ormlite.dao;

public interface CloseableWrappedIterable<T> extends CloseableIterable<T> {
    @Override
    CloseableIterator<T> iterator();

    void close();
}

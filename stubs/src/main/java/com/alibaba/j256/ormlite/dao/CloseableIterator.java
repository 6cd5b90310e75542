/*
 * Stand-in for the ORM fork's closeable iterator (not served by any registry; the fork lives in its own
 * package): an iterator over query results that holds a cursor until closed.
 */
package com.alibaba.j256.ormlite.dao;

import java.util.Iterator;

public interface CloseableIterator<T> extends Iterator<T> {
    void close();
}

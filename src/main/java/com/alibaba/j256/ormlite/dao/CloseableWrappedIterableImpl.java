package com.alibaba.j256.ormlite.dao;

/**
 * Implementation of a {@link CloseableWrappedIterable} that closes the previously handed out
 * {@link CloseableIterator} before creating a new one.
 */
public class CloseableWrappedIterableImpl<T> implements CloseableWrappedIterable<T> {

	private final CloseableIterable<T> iterable;
	private CloseableIterator<T> iterator;

	public CloseableWrappedIterableImpl(CloseableIterable<T> iterable) {
		this.iterable = iterable;
	}

	@Override
	public void close() {
		if (iterator != null) {
			iterator.close();
			iterator = null;
		}
	}

	@Override
	public CloseableIterator<T> iterator() {
		return closeableIterator();
	}

	@Override
	public CloseableIterator<T> closeableIterator() {
		close();
		iterator = this.iterable.closeableIterator();
		return iterator;
	}
}

/*
 * Checked exception for a result with no data, carrying an int kind set by the constructor or the
 * setter.
 */
package com.sj56.why.presentation.base.viewmodel;

public class EmptyException extends Exception {

    /**
     * Stays -1 unless set, the same value as EmptyState.NORMAL.
     */
    private int emptyType = -1;

    public EmptyException() {
        super("没有数据...");
    }

    public EmptyException(int emptyType) {
        super("没有数据...");
        this.emptyType = emptyType;
    }

    public int getEmptyType() {
        return emptyType;
    }

    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
    }
}

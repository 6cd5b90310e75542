/*
 * Int constants for screen states: negative NORMAL and PROGRESS, then positive codes for no-data
 * kinds and NET_ERROR. SOURCE retention drops the annotation at compile time, but the constants
 * stay usable.
 */
package com.sj56.why.presentation.base.viewmodel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EmptyState {
    int NORMAL = -1;
    int PROGRESS = -2;

    int EMPTY_SEARCH = 111;
    int EMPTY_LAST_SEE = 222;
    int EMPTY_FOCUS = 333;
    int EMPTY_REPORT = 444;
    int EMPTY_INDUSTRY = 555;
    int EMPTY_DATA = 666;
    int EMPTY_MSG = 777;
    int NET_ERROR = 888;

}

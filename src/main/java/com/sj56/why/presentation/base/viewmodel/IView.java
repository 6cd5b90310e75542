package com.sj56.why.presentation.base.viewmodel;

public interface IView {

    /** A request failed; screens that show nothing for it keep this default. */
    default void loadFailure(Throwable e) {
    }

}

package com.sj56.why.presentation.base.viewmodel;

public interface IView {

    void loadFailure(Throwable e);

}

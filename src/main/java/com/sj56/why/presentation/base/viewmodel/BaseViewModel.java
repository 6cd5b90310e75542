/*
 * Base for data-bound view models: it keeps the attached view, a StateModel, and an optional
 * RxJava lifecycle transformer and coroutine Job supplied through the constructor. attach hands
 * the same view to the StateModel and detach clears both, so a screen calls attach before relying
 * on getView and detach when it is torn down. bindToLifecycle gives back the stored transformer
 * for use with Observable.compose.
 */
package com.sj56.why.presentation.base.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.trello.rxlifecycle.LifecycleTransformer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlinx.coroutines.Job;

import rx.Observable;

public class BaseViewModel<V extends IView> extends BaseObservable {
    /**
     * Null before attach and after detach, so callers of getView must allow for null.
     */
    public V mView;

    protected StateModel stateModel = new StateModel();
    protected LifecycleTransformer lifecycleTransformer;
    protected Job job;


    public BaseViewModel(LifecycleTransformer lifecycleTransformer, Job job) {
        this.lifecycleTransformer = lifecycleTransformer;
        this.job = job;
    }

    public BaseViewModel(LifecycleTransformer lifecycleTransformer) {
        this.lifecycleTransformer = lifecycleTransformer;
    }

    public BaseViewModel(Job job) {
        this.job = job;
    }

    public void attach(@NonNull V view){
        this.mView = view;
        stateModel.attach(view);
    }

    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Unchecked cast of the raw transformer; it returns null when the object was built with
        // the Job-only constructor.
        return (Observable.Transformer<T, T>) lifecycleTransformer;
    }

    public void detach() {
        mView = null;
        stateModel.detach();
    }

    public StateModel getStateModel() {
        return stateModel;
    }

    public V getView() {
        return mView;
    }

    public void setOnReloadListener(StateModel.OnReloadListener onReloadListener) {
        stateModel.setOnReloadListener(onReloadListener);
    }

    /**
     * Marker with CLASS retention: kept in class files but not visible through reflection at run
     * time.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.METHOD)
    public @interface BindView {

    }

    /**
     * vm触发的动作
     */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.METHOD)
    public @interface Action {

    }
}

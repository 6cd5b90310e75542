// Stand-in for rxlifecycle-android's RxLifecycleAndroid (an AAR only): binds a stream to the lifecycle of an activity or
// fragment, ending it at the event that closes the one it was bound in (created -> destroyed, started -> stopped ...),
// through rxlifecycle 1.0's RxLifecycle.
package com.trello.rxlifecycle.android;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.functions.Func1;

public final class RxLifecycleAndroid {

    private RxLifecycleAndroid() {
    }

    private static final Func1<ActivityEvent, ActivityEvent> ACTIVITY_END = event -> {
        switch (event) {
            case CREATE: return ActivityEvent.DESTROY;
            case START: return ActivityEvent.STOP;
            case RESUME: return ActivityEvent.PAUSE;
            case PAUSE: return ActivityEvent.STOP;
            case STOP: return ActivityEvent.DESTROY;
            default: throw new OutsideLifecycleException("Cannot bind to Activity lifecycle after " + event);
        }
    };

    private static final Func1<FragmentEvent, FragmentEvent> FRAGMENT_END = event -> {
        switch (event) {
            case ATTACH: return FragmentEvent.DETACH;
            case CREATE: return FragmentEvent.DESTROY;
            case CREATE_VIEW: return FragmentEvent.DESTROY_VIEW;
            case START: return FragmentEvent.STOP;
            case RESUME: return FragmentEvent.PAUSE;
            case PAUSE: return FragmentEvent.STOP;
            case STOP: return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW: return FragmentEvent.DESTROY;
            case DESTROY: return FragmentEvent.DETACH;
            default: throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle after " + event);
        }
    };

    public static <T> LifecycleTransformer<T> bindActivity(Observable<ActivityEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, ACTIVITY_END);
    }

    public static <T> LifecycleTransformer<T> bindFragment(Observable<FragmentEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, FRAGMENT_END);
    }
}

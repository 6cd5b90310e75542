// Stand-in for rxlifecycle-android's FragmentEvent (that library ships as an AAR only): the lifecycle events of a fragment.
package com.trello.rxlifecycle.android;

public enum FragmentEvent {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}

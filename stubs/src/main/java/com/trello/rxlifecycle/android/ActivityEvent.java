// Stand-in for rxlifecycle-android's ActivityEvent (that library ships as an AAR only): the lifecycle events of an activity.
package com.trello.rxlifecycle.android;

public enum ActivityEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}

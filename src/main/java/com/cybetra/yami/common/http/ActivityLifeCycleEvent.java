/*
 * Lifecycle stage events; LifecycleSubscriber publishes CREATE and DESTROY of these through its
 * subject.
 */
package com.cybetra.yami.common.http;

public enum ActivityLifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}

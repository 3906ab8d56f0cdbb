/*
 * Rx predicate over lifecycle events: call returns true only for an event equal to the owner's
 * event field, false for all others.
 */
package com.cybetra.yami.common.http;

import rx.functions.Func1;

class LifecycleEventFilter implements Func1<com.cybetra.yami.common.http.ActivityLifeCycleEvent, Boolean> {
    final LifecycleTransformer owner;

    LifecycleEventFilter(LifecycleTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(com.cybetra.yami.common.http.ActivityLifeCycleEvent ep) {
        return ep.equals(owner.event);
    }
}

/*
 * Predicate passing only the event held by its ResponseLifecycleTransformer; takeFirst uses it to
 * end a response stream when that event first arrives.
 */
package com.android.framework.component.net.callback;

import rx.functions.Func1;

class ResponseEventFilter implements Func1<ActivityLifeCycleEvent, Boolean> {
    final ResponseLifecycleTransformer transformer;
    ResponseEventFilter(ResponseLifecycleTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public Boolean call(ActivityLifeCycleEvent activityLifeCycleEvent) {
        return activityLifeCycleEvent.equals(transformer.event);
    }
}

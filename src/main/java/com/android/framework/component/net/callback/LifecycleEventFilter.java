/*
 * Predicate that matches only the event held by its LifecycleTransformer; takeFirst uses it to
 * fire when that event first arrives.
 */
package com.android.framework.component.net.callback;

import rx.functions.Func1;

class LifecycleEventFilter implements Func1<ActivityLifeCycleEvent, Boolean> {
    final LifecycleTransformer transformer;
    LifecycleEventFilter(LifecycleTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public Boolean call(ActivityLifeCycleEvent activityLifeCycleEvent) {
        return activityLifeCycleEvent.equals(transformer.event);
    }
}

/*
 * Mutable holder for an EventTarget and a Context. With the no-argument constructor both start
 * null. The one-argument constructor sets only the target, so the context must come later through
 * setContext.
 */
package com.cybetra.yami.common.events;

import android.content.Context;

/**
 * 持有一个target对象，一个上下文对象的事件
 */
public class EventContextHolder{
    private EventTarget target;
    private Context context;

    public void setTarget(EventTarget target) {
        this.target = target;
    }

    public EventTarget getTarget() {
        return target;
    }

    public EventContextHolder() {
    }

    public EventContextHolder(EventTarget target) {
        this.target = target;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}

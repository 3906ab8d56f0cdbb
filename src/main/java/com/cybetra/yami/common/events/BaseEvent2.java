package com.cybetra.yami.common.events;

import android.os.Bundle;

/**
 * Event that carries a Bundle of data to its subscribers.
 */
public abstract class BaseEvent2 extends BaseBundleEvent {

    public BaseEvent2() {
        super();
    }

    public BaseEvent2(Bundle bundle) {
        super(bundle);
    }
}

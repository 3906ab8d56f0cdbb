package com.cybetra.yami.common.http;

import rx.Observable;

/**
 * Request holder of a view or dialog: requests made through it end when it is released, as with
 * {@link LifecycleSubscriber}.
 */
public class HttpRequester extends LifecycleSubscriber {

    public void request(Observable observable, HttpCallback callback) {
        bindLifecycle(observable, callback);
    }

    /**
     * Opens the holder again after a release.
     */
    public void start() {
        onCreate();
    }

    public void release() {
        onDestroy();
    }
}

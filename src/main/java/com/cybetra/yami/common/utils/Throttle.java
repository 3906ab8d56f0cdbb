package com.cybetra.yami.common.utils;

/** Holds the callback that {@link CallbackHandler} fires on each message it gets. */
final class Throttle {
    static Callback callback;

    interface Callback {
        void callback();
    }
}

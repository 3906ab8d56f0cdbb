/*
 * Groups single-method callback interfaces, one per result type (none, int, long, Boolean,
 * String), so an asynchronous result can be handed back to a caller.
 */
package com.cybetra.yami.ui.user.utils;

public class Callbacks {
    public interface NoArgCallback {
        void callback();
    }

    public interface IntCallback {
        void onResult(int result);
    }

    public interface LongCallback {
        void onResult(long result);
    }

    public interface BooleanCallback {
        void onResult(Boolean result);
    }

    public interface StringCallback {
        void onResult(String result);
    }
}

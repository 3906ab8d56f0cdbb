package com.cybetra.yami.ui.user.utils;

import android.app.Activity;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.ActivityHolder;
import com.cybetra.yami.ui.user.activity.LoginActivity;

/**
 * Small callback types shared by screens, and a login gate.
 */
public class CallbackUtils {

    public interface Callback {
        void call();
    }

    public interface CallbackString {
        void call(String value);
    }

    /**
     * Opens the login screen over the current page when no user is logged in, then runs block.
     */
    public static void isLoginSuccess(Runnable block) {
        if (!AuthSession.hasCustomerId()) {
            Activity activity = ActivityHolder.getInstance().getActivity();
            if (activity != null) {
                LoginActivity.launchLoginIfNeeded(activity);
            }
        }
        block.run();
    }
}

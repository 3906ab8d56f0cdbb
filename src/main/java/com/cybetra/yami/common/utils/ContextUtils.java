package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Whether a context can still show UI.
 */
public class ContextUtils {

    /** True for no context, or for an activity that is finishing or destroyed. */
    public static boolean isUnavailable(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}

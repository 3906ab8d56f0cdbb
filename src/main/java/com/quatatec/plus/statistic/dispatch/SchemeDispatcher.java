package com.quatatec.plus.statistic.dispatch;

import android.app.Activity;
import android.content.Intent;

import com.quatatec.plus.statistic.scheme.SchemeRouter;

/**
 * Hands a link that opened the app (its own scheme) to the scheme router.
 */
public class SchemeDispatcher {
    public static boolean dispatch(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            return false;
        }
        return SchemeRouter.getInstance().handleIntent(activity, intent);
    }
}

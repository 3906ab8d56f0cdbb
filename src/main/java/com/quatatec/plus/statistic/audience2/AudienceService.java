package com.quatatec.plus.statistic.audience2;

import android.app.Activity;

/**
 * Helper the main screen starts once the user is synced, and ends in its onDestroy.
 * It holds the host activity only between start and destroy.
 */
public class AudienceService {

    private Activity activity;

    public void start(Activity activity) {
        this.activity = activity;
    }

    public void destroy() {
        activity = null;
    }
}

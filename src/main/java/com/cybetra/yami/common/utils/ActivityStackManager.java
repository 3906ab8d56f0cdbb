package com.cybetra.yami.common.utils;

import com.cybetra.yami.ui.app.App;

/**
 * The app's open activities (App's AppManager) under the name the gift wall uses.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void finishAllActivity() {
        App.getInstance().getAppComponent().appManager().killAll();
    }
}

/*
 * Runs when the permission request emits. It ignores whether permission was granted and starts
 * device setup and login, then reports the duration and proceeds.
 */
package com.cybetra.yami.ui.app;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {

    final SplashActivity activity;

    PermissionResultConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        try {
            activity.initDeviceAndLogin();
            activity.reportDurationAndProceed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

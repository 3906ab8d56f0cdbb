/*
 * Receives the microphone permission result as a Boolean. On grant it calls the matching
 * activity's createLoadingPage. Otherwise it shows a toast saying the microphone permission is off
 * and the feature cannot be used.
 */
package com.cybetra.yami.ui.home.activity;

import io.reactivex.functions.Consumer;

class MicPermissionConsumer implements Consumer<Boolean> {
    final SounderMatchingActivity activity;

    MicPermissionConsumer(SounderMatchingActivity activity) { this.activity = activity; }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            activity.createLoadingPage();
        } else {
            activity.showToast("麦克风权限未开启，功能暂时无法使用");
        }
    }
}

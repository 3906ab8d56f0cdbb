/*
 * Runs the controller's timed messages on the handler's looper: message 1 hides the controls, and
 * message 2 refreshes progress.
 */
package com.cybetra.yami.ui.community.utils;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {

    final MediaController controller;

    ProgressHandler(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                controller.hide();
                break;
            case 2:
                // The refresh repeats every 50 ms only while the player is playing, setProgress
                // does not return -1, no drag is in progress and the controls are shown. Once any
                // of these fails the loop stops until another message 2 is sent.
                if (!controller.mPlayer.isPlaying()) {
                    break;
                }
                if (controller.setProgress() == -1) {
                    break;
                }
                if (controller.mDragging || !controller.mShowing) {
                    break;
                }

                // 每隔50ms更新一次
                sendMessageDelayed(obtainMessage(2), 50);
                controller.refreshPlayState();
                break;
        }
    }
}

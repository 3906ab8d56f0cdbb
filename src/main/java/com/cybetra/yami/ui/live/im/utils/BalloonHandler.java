/*
 * Runs on the looper given by GiftBalloonManager and turns the delayed message scheduled there
 * into a balloon request.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BalloonHandler extends Handler {

    final GiftBalloonManager owner;

    BalloonHandler(GiftBalloonManager balloonManager, Looper looper) {
        super(looper);
        owner = balloonManager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // busy is cleared before the request so a later scheduleBalloon call can queue again;
            // msg.obj holds the room id.
            owner.busy = false;
            owner.requestBalloon((String) msg.obj);
        }
    }

}

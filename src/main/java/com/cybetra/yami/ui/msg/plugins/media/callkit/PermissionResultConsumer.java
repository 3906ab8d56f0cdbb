/*
 * Handles the result of the runtime permission request for a call. When permission is granted it
 * accepts the current call session, or finishes the activity if there is no session or the
 * activity is exiting. When it is denied it posts message code 3 with a prompt text through
 * EventBusUtils.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.reactivex.functions.Consumer;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

class PermissionResultConsumer implements Consumer<Boolean> {
    final SingleCallActivity activity;

    PermissionResultConsumer(SingleCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        boolean isPermissionGranted = granted.booleanValue();
        if (isPermissionGranted) {
            RongCallSession callSession;
            // If the call client is absent, nothing happens even though permission was granted.
            if (RongCallClient.getInstance() != null) {
                callSession = RongCallClient.getInstance().getCallSession();
                if (callSession == null || this.activity.exiting) {
                    this.activity.finish();
                    return;
                }
                RongCallClient.getInstance().acceptCall(callSession.getCallId());
                return;
            }
            return;
        }
        EventBusUtils.sendMessage(3, "需要获取音频、相机和设备权限");
    }
}

/*
 * Reacts to call-engine events on behalf of the minimized call window, whose state lives in static
 * fields of CallFloatBox. Most callbacks do nothing; the real work is in onCallDisconnected. While
 * the float box is showing, it toasts the end of the call and sends a call-record message when
 * this user placed the call. It then tears down the float view and its timer and cancels
 * notification 3000. The CallFloatBox context must be set before a disconnect arrives while the
 * box is showing.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.Toast;

import com.garrolia.pick.im.model.MsgVideoEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.R;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

final class CallStateListener implements IRongCallListener {
    CallStateListener() {
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession,
                               SurfaceView localVideo) {
    }

    @Override
    public void onCallConnected(RongCallSession callSession,
                                SurfaceView localVideo) {
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession,
                                   RongCallCommon.CallDisconnectedReason reason) {
        // Disconnects that arrive while no float box is shown are ignored here.
        if (!CallFloatBox.isShowing)
            return;
        String senderId = callSession.getInviterUserId();

        String state = CallFloatBox.context.getString(R.string.rc_voip_call_terminalted);
        Toast.makeText(CallFloatBox.context, state, Toast.LENGTH_SHORT).show();

        if (!TextUtils.isEmpty(senderId)) {
            if (senderId.equals(callSession.getSelfUserId())) {//本人拨出

                // The record carries the engine's disconnect reason code and
                // CallFloatBox.callTime, the elapsed seconds counted by CallTimerTask. It is built
                // before callTime is reset below, so the duration is kept. Non-audio calls set the
                // call status to 2.
                MsgVideoEntity reconnectedMessageEntity = new MsgVideoEntity(1, reason.getValue(), 1, CallFloatBox.callTime);
                if (callSession.getMediaType() != RongCallCommon.CallMediaType.AUDIO) {
                    reconnectedMessageEntity.setCallStatus(2);
                }
                //发消息
                ImMessageSender.sendVideo(callSession.getTargetId(), reconnectedMessageEntity, new MessageSendCallback(this));
            }
        }

        // Teardown needs both the window manager and the view. It cancels the timer so
        // CallTimerTask stops incrementing callTime, then clears isShowing and callTime for the
        // next call.
        if (CallFloatBox.windowManager != null && CallFloatBox.floatView != null) {
            CallFloatBox.windowManager.removeView(CallFloatBox.floatView);

            CallFloatBox.timer.cancel();
            CallFloatBox.timer = null;

            CallFloatBox.isShowing = false;
            CallFloatBox.floatView = null;
            CallFloatBox.callTime = 0;
        }

        // Removes the notification posted under id 3000, whether or not the view was torn down.
        CallNotifications.cancelNotification(CallFloatBox.context, 3000);
    }

    @Override
    public void onNetworkReceiveLost(String callId, int packetLossRate) {
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> hashMap) {

    }

    @Override
    public void onAudioLevelSend(String s) {
    }

    @Override
    public void onNetworkSendLost(int mediaType, int packedLossRate) {
    }

    @Override
    public void onRemoteUserRinging(String userId) {
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
        if (!CallFloatBox.isShowing)
            return;
    }

    @Override
    public void onRemoteUserLeft(String userId,
                                 RongCallCommon.CallDisconnectedReason reason) {
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType,
                                   SurfaceView video) {
        if (!CallFloatBox.isShowing)
            return;
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int width, int height) {

    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surface) {

    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {

    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean muted) {
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean muted) {

    }


    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {

    }

}

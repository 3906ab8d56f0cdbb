/*
 * Contract for inviting more users into a call: start an invite flow, read the chosen user ids
 * back from an activity result, and react to call connect, disconnect and remote-invite events.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.ArrayList;
import java.util.List;

public interface CallInviteHandler {
    void inviteUsers(Context context, ArrayList<String> userIds);

    List<String> handleActivityResult(int requestCode, int resultCode, Intent data);

    void onCallConnected(RongCallSession callSession, SurfaceView localVideo);

    void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason);

    void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType);
}

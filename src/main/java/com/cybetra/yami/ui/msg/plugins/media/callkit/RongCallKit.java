package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * Opens the call screens: a one-to-one call is started by an intent of the voip actions, with the
 * peer, the call action and the media type as extras. Without a screen for the action (none is
 * installed here) nothing is started.
 */
public class RongCallKit {

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    /** Told of the users picked for a group call. */
    public interface OnMembersSelectedCallback {
        void onMembersSelected(ArrayList<String> selectedUserIds);
    }

    /**
     * Opens the call screen of an incoming one-to-one session: the caller as the peer, the session's
     * media type, the action ACTION_INCOMING_CALL. The flag is not used here.
     */
    public static void a(Context context, RongCallSession session, boolean checkPermissions) {
        startSingleCall(context, session.getCallerUserId(), RongCallAction.ACTION_INCOMING_CALL.getName(), session.getMediaType());
    }

    public static void startSingleCall(Context context, String targetId, String callAction, RongCallCommon.CallMediaType mediaType) {
        String action = mediaType == RongCallCommon.CallMediaType.AUDIO
                ? "io.rong.intent.action.voip.SINGLEAUDIO" : "io.rong.intent.action.voip.SINGLEVIDEO";
        Intent intent = new Intent(action);
        intent.putExtra("conversationType", "private");
        intent.putExtra("targetId", targetId);
        intent.putExtra("callAction", callAction);
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}

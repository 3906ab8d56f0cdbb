// Stand-in for RongCloud calls (io.rong.calllib, not served; its media engine can't run here): plain stand-in.
// A started call goes out and waits; nobody answers here, and hanging up ends it.
package io.rong.calllib;

import java.util.List;
import java.util.UUID;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;
    private IRongCallListener callListener;
    private RongCallSession session;
    private boolean localAudio = true;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        callListener = listener;
    }

    public RongCallSession getCallSession() {
        return session;
    }

    public String startCall(Conversation.ConversationType type, String targetId, List<String> userIds, List<String> observerUserIds,
                            RongCallCommon.CallMediaType mediaType, String extra) {
        session = new RongCallSession(UUID.randomUUID().toString(), type, targetId, userIds, mediaType, extra,
                RongIMClient.getInstance().getCurrentUserId());
        if (callListener != null) {
            callListener.onCallOutgoing(session, null);
        }
        return session.getCallId();
    }

    public void acceptCall(String callId) {
        if (session != null && session.getCallId().equals(callId)) {
            session.setActiveTime(System.currentTimeMillis());
            if (callListener != null) {
                callListener.onCallConnected(session, null);
            }
        }
    }

    public void hangUpCall(String callId) {
        RongCallSession ended = session;
        if (ended == null || !ended.getCallId().equals(callId)) {
            return;
        }
        session = null;
        if (callListener != null) {
            callListener.onCallDisconnected(ended, RongCallCommon.CallDisconnectedReason.HANGUP);
        }
    }

    public void setEnableLocalAudio(boolean enabled) {
        localAudio = enabled;
    }

    public void onPermissionGranted() {
    }

    public void onPermissionDenied() {
    }
}

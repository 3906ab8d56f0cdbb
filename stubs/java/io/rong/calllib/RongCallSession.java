// Stand-in for RongCloud calls (io.rong.calllib, not served; a media engine that can't run here): one call's data.
package io.rong.calllib;

import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongCallSession {
    private final String callId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final List<String> userIds;
    private final RongCallCommon.CallMediaType mediaType;
    private final String extra;
    private final String callerUserId;
    private final String selfUserId;
    private long activeTime;

    RongCallSession(String callId, Conversation.ConversationType conversationType, String targetId, List<String> userIds,
                    RongCallCommon.CallMediaType mediaType, String extra, String callerUserId) {
        this.callId = callId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.userIds = userIds;
        this.mediaType = mediaType;
        this.extra = extra;
        this.callerUserId = callerUserId;
        this.selfUserId = callerUserId;
    }

    public String getCallId() {
        return callId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public String getExtra() {
        return extra;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public String getInviterUserId() {
        return callerUserId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    /** When the call was answered; 0 while it has not been. */
    public long getActiveTime() {
        return activeTime;
    }

    void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }
}

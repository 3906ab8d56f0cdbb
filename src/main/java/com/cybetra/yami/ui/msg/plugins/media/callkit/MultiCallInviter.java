/*
 * Runs after members are picked for a group call. It builds an implicit intent for the multi-party
 * audio or video call screen, limited to the app's own package, marks it as an outgoing call and
 * starts it with the conversation and the invited users.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.content.Context;
import android.content.Intent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

final class MultiCallInviter implements RongCallKit.OnMembersSelectedCallback {
    final RongCallKit.CallMediaType mediaType;
    final Conversation.ConversationType conversationType;
    final String targetId;
    final Context context;

    MultiCallInviter(RongCallKit.CallMediaType mediaType, Conversation.ConversationType conversationType, String targetId, Context context) {
        this.mediaType = mediaType;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.context = context;
    }

    @Override
    public void onMembersSelected(ArrayList<String> selectedUserIds) {
        // Any media type other than audio, video included, maps to the video action.
        String action = this.mediaType.equals(RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO) ? "io.rong.intent.action.voip.MULTIAUDIO" : "io.rong.intent.action.voip.MULTIVIDEO";
        Intent intent = new Intent(action);
        // Adds the current user to the caller's list itself, so the list passed in is changed and
        // invitedUsers includes the caller.
        selectedUserIds.add(RongIMClient.getInstance().getCurrentUserId());
        // The conversation type is sent as its lowercased name, not as the enum.
        intent.putExtra("conversationType", this.conversationType.getName().toLowerCase());
        intent.putExtra("targetId", this.targetId);
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
        intent.setPackage(this.context.getPackageName());
        intent.putStringArrayListExtra("invitedUsers", selectedUserIds);
        this.context.startActivity(intent);
    }
}

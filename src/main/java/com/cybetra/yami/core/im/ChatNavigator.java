/*
 * Opens the private conversation with one user. startChat builds and starts the intent, and
 * openChat and startConversation forward to it unchanged. The target id, nickname and portrait go
 * into the extras as given, nulls included.
 */
package com.cybetra.yami.core.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cybetra.yami.ui.msg.activity.ConversationActivity;

/**
 * Opens the private chat with a user: ConversationActivity with the extras it reads ("targetId",
 * "title", "conversation_target_photo").
 */
public class ChatNavigator {

    public static void startChat(Context context, String nickName, String targetId, String portrait) {
        // A null context opens nothing and reports nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", nickName);
        intent.putExtra("conversation_target_photo", portrait);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK on Android, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Another name for startChat, with the same arguments.
     */
    public static void openChat(Context context, String nickName, String targetId, String portrait) {
        startChat(context, nickName, targetId, portrait);
    }

    public static void startConversation(Context context, String nickName, String targetId, String portrait) {
        startChat(context, nickName, targetId, portrait);
    }
}

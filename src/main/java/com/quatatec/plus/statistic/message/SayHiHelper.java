package com.quatatec.plus.statistic.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cybetra.yami.ui.msg.activity.ConversationActivity;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Opens the private chat with a user, for saying hi or answering.
 */
public class SayHiHelper {
    /** Set once the one-click greeting of the day has gone out. */
    public static boolean oneClickSayHiSent;

    /** Opens the private chat with the user; nothing opens without a user id. */
    public static void startConversation(Context context, String nickName, String targetId, String portrait) {
        if (context == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("title", nickName);
        intent.putExtra("targetId", targetId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sends the one-click greeting message to the user; the first greeting of a batch that goes
     * out tells the home screen (ONE_CLICK_SAY_HI_SUCCESS).
     */
    public static void oneClickSayHi(String nickName, String customerId, String headPortraitUrl, String message) {
        ImMessageSender.sendMessage(ImMessageSender.buildTextMessage(customerId, message), new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message msg) {
            }

            @Override
            public void onSuccess(Message msg) {
                markSayHiSuccess(msg, true);
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * A greeting's send result: the first greeting that goes out tells the home screen
     * (ONE_CLICK_SAY_HI_SUCCESS); a failed one changes nothing.
     */
    public static void markSayHiSuccess(Message message, boolean success) {
        if (success && !oneClickSayHiSent) {
            oneClickSayHiSent = true;
            EventBusUtils.post("ONE_CLICK_SAY_HI_SUCCESS", true);
        }
    }

    /** A message that passed the text check is sent; its result is recorded on the conversation. */
    public static void syncMessageState(Message message, ConversationMessage conversation) {
        ImMessageSender.sendMessage(message, new SendMessageCallback(conversation));
    }

    /** Saying hi opens the chat with the user. */
    public static void sayHi(Context context, String nickName, String customerId, String headPortraitUrl) {
        startConversation(context, nickName, customerId, headPortraitUrl);
    }
}

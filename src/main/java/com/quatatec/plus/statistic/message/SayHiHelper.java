package com.quatatec.plus.statistic.message;

import android.content.Context;

import com.cybetra.yami.core.im.ChatNavigator;

/** Greets a user: opens the private chat with them (see {@link ChatNavigator}). */
public class SayHiHelper {

    public static void startConversation(Context context, String nickName, String targetId, String portrait) {
        ChatNavigator.startChat(context, nickName, targetId, portrait);
    }

    public static void sayHi(Context context, String nickName, String targetId, String portrait) {
        ChatNavigator.startChat(context, nickName, targetId, portrait);
    }
}

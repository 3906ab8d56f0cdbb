/*
 * Handles each incoming Rong IM message. Chat-room messages go straight to ChatRoomManager. Other
 * messages pass through onMessageDeliver and dispatchMessage, which drop some kinds, act on
 * control commands from one fixed sender, and otherwise raise a message notification. Whether a
 * notification appears depends on the top activity being a ConversationActivity for the same
 * target, and on whether the app is in the foreground.
 */
package com.cybetra.yami.ui.app;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.listener.IMMessageDelegate;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.msg.activity.ConversationActivity;
import com.cybetra.yami.ui.msg.plugins.media.callkit.CallNotifications;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class ImMessageListener implements RongIMClient.OnReceiveMessageListener {

    final App app;
    final Application application;

    ImMessageListener(App app, Application application) {
        this.app = app;
        this.application = application;
    }

    private void dispatchMessage(Message message) {
        // With no logged-in customer id, nothing is processed and no notification is shown.
        if (!AuthSession.hasCustomerId()) {
            return;
        }

        MessageEntity messageEntity = MessageFactory.parseEntity(message.getContent());
        if (messageEntity != null) {
            // A message with any non-empty match flag is dropped entirely and never notifies.
            if (!TextUtils.isEmpty(messageEntity.getIsMatchMsg())) {
                return;
            }
            // A sender remark of "SNATH_HALL" deletes the stored message and stops, so it never
            // notifies.
            if (messageEntity.getSendUser() != null && TextUtils.equals("SNATH_HALL", messageEntity.getSendUser().getRemarkName())) {
                ImMessageSender.deleteMessageById(message.getMessageId(), null);
                return;
            }

            UserEntity sendUserEntity = messageEntity.getSendUser();
            // Messages from this fixed sender id carry commands in the sender's remark name. An
            // unknown remark just falls through to the normal notification.
            if (sendUserEntity != null && TextUtils.equals("1810201521499459795", message.getSenderUserId())) {

                // The three ban/logout commands still reach the notification step below. Only
                // popup_policy returns early.
                if (TextUtils.equals("prohibition_login_out", sendUserEntity.getRemarkName())) {
                    EventBusUtils.post("ON_LIVER_KICKED_OFFLINE_BY_OTHER_CLIENT", "");
                    EventBusUtils.sendMessage(1);
                } else if (TextUtils.equals("prohibition_globe_ban", sendUserEntity.getRemarkName())) {
                    // The ban flag is stored in AppPrefs so it lasts beyond this message.
                    AppPrefs.getInstance().putBoolean("LIVE_IS_GLOBE_BAN", true);
                } else if (TextUtils.equals("prohibition_globe_unban", sendUserEntity.getRemarkName())) {
                    EventBusUtils.post("PROHIBITION_GLOBE_UNBAN", "");
                    AppPrefs.getInstance().putBoolean("LIVE_IS_GLOBE_BAN", false);
                } else if (TextUtils.equals("popup_policy", sendUserEntity.getRemarkName())) {
                    // sendMessage(7) matches code 7 in LoginConflictHandler.handleMessage,
                    // assuming EventBusUtils delivers it there. The command message is then
                    // deleted so it does not stay in the conversation.
                    EventBusUtils.sendMessage(7);
                    ImMessageSender.deleteMessageById(message.getMessageId(), null);
                    return;
                }
            }
        }

        // Notifies unless the open conversation screen shows this same target and the app is in the
        // foreground.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof ConversationActivity) {
            ConversationActivity conversationActivity = ((ConversationActivity) activity);
            CharSequence conversationId = conversationActivity.getTargetId();
            if (!TextUtils.equals(message.getTargetId(), conversationId)) {
                CallNotifications.showMessageNotification(application, message);
            } else if (AppUtils.isAppForeground()) {

            } else {
                CallNotifications.showMessageNotification(application, message);
            }
        } else {
            CallNotifications.showMessageNotification(application, message);
        }
    }

    /**
     * A chat-room message goes to the rooms' receive listener, as ChatRoomManager's
     * registerMessageListener hands it; every other message is delivered. Nothing is consumed.
     */
    @Override
    public boolean onReceived(Message message, int left) {
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            // Passes 0 instead of left, so the chat-room listener always sees it as the last
            // message of a batch.
            return ChatRoomManager.receiveListener.onReceived(message, 0);
        }
        onMessageDeliver(message, left);
        // Returning false leaves the message unconsumed by this listener.
        return false;
    }

    public void onMessageDeliver(Message message, int left) {
        // When left is 0, the message gets the current user info and extra "1" and is posted to
        // the delegate before processing. Otherwise the delegate is skipped, and a message for the
        // open conversation is dropped when the app is in the foreground.
        if (left == 0) {
            // Only the last message of a batch (left 0) gets the user info and extra. That message
            // always reaches dispatchMessage, even if its conversation is open.
            message.getContent().setUserInfo(ImMessageSender.currentUserInfo);
            message.setExtra("1");
            IMMessageDelegate.postReceiveMessage(message);
            dispatchMessage(message);
        } else {
            // The same open-conversation test runs again inside dispatchMessage for notifications.
            // Here it decides whether processing happens at all.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof ConversationActivity) {
                ConversationActivity conversationActivity = ((ConversationActivity) activity);
                CharSequence conversationId = conversationActivity.getTargetId();
                if (!TextUtils.equals(message.getTargetId(),
                        conversationId)) {
                    dispatchMessage(message);
                } else {
                    if (AppUtils.isAppForeground()) {

                    } else {
                        dispatchMessage(message);
                    }
                }
            } else {
                dispatchMessage(message);
            }
        }
    }

    /**
     * Only the final skipped message (i == 0) is posted to the delegate. Earlier ones in the batch
     * are ignored.
     */
    public void onMessageSkip(Message message, int i) {
        if (i == 0) {
            IMMessageDelegate.postNotifyMessage(message);
        }
    }
}

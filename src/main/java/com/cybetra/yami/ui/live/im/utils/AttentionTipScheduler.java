/*
 * Drives follow-reminder messages on the main thread. sendAttentionTip builds a reminder and arms
 * message 1 on TimerHandler, which re-posts lastMessage to the local receive listener and re-arms
 * itself every sendGiftIntervalMs. A gift to the current user triggers a one-time gift reminder,
 * and following the anchor stops the timer and posts the follow notices. Every method that arms
 * the timer first removes message 1, so at most one reminder is pending.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.cybetra.yami.common.utils.AuthSession;

import io.rong.imlib.model.Message;

/**
 * 关注提醒定时器
 */
public class AttentionTipScheduler {
    private long attentionIntervalMs = 60000;// 1分钟
    long sendGiftIntervalMs = 300000;// 5分钟
    private long anchorIntervalMs = 180000;// 3分钟
    private long lastEventTime;
    private boolean anchorFollowed;
    private boolean canSendGiftTip = true;
    Handler handler = new TimerHandler(this, Looper.getMainLooper());
    Message lastMessage;

    private boolean canSendTip() {
        // && binds tighter than ||, so this is true whenever no customer id exists. With an id, it
        // needs the anchor not followed, a current user and anchor present, and different uids.
        return !anchorFollowed && AuthSession.hasCustomerId() && ImUserState.getCurrentUser() != null && ImUserState
            .getCurrentAnchorInfo() != null && !ImUserState.getCurrentUser().getUid().equals(ImUserState.getCurrentAnchorInfo().getUid()) || !AuthSession.hasCustomerId();
    }

    // 启动关注提醒定时
    public void sendAttentionTip() {
        if (canSendTip()) {
            handler.removeMessages(1);
            // lastMessage is what the timer keeps replaying, so rebuilding it here sets the
            // reminder content.
            lastMessage = ChatRoomManager.buildTextMessage(ChatMessageFactory.createTextMessage("", ChatRoomMessageType.ATTENTION_TYPE.getType()));
            // Example: the first reminder comes after 60 s, then TimerHandler repeats it every 300
            // s.
            handler.sendEmptyMessageDelayed(1, this.attentionIntervalMs);
        }
    }
    // 更新关注状态并重新计时
    public void setAnchorFollowed(boolean followed) {
        handler.removeMessages(1);
        this.anchorFollowed = followed;
        sendAttentionTip();
    }
    // 停止提醒
    public void cancelTips() {
        handler.removeMessages(1);
    }

    // 给当前主播送礼后提醒关注
    public void onGiftReceived(String anchorName, String receiveId) {
       lastEventTime = System.currentTimeMillis();
        if (TextUtils.equals(anchorName, ImUserState.getCurrentAnchorInfo() == null ? "" : ImUserState.getCurrentAnchorInfo().getName()) && this.canSendTip()) {
            if (AuthSession.hasCustomerId()) {
                if (receiveId.equals(AuthSession.getCurrentUser().uid)) {
                    String txt = "";
                    Message msg = ChatRoomManager.buildTextMessage(ChatMessageFactory.createTextMessage(txt, ChatRoomMessageType.ATTENTION_SENDGIFT_TYPE.getType()));
                    // canSendGiftTip is never set back to true in this class, so the gift reminder
                    // shows at most once per scheduler.
                    if (this.canSendGiftTip) {
                        handler.removeMessages(1);
                        ChatRoomManager.receiveListener.onReceived(msg, 0);
                        this.handler.sendEmptyMessageDelayed(1, sendGiftIntervalMs);
                        this.canSendGiftTip = false;
                   }
                }
            }
        }
    }
    // 关注主播后发送通知消息
    public void onAnchorFollowed() {
        handler.removeMessages(1);
        this.anchorFollowed = true;
        ChatRoomManager.sendMessage(ChatMessageFactory.createTextMessage(ImUserState.getCurrentUser().getName() + "关注了你", ChatRoomMessageType.ATTENTION_ANCHOR_TYPE.getType()));
        Message msg = ChatRoomManager.buildTextMessage(ChatMessageFactory.createTextMessage("我关注了主播", ChatRoomMessageType.ATTENTION_SUCCEED_TYPE.getType()));
        ChatRoomManager.receiveListener.onReceived(msg, 0);
    }
}

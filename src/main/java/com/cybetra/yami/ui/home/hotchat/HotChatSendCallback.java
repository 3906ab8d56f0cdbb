/*
 * Decides what happens after a text check on a message sent from the hot chat fragment. A headline
 * opens the pre-send screen with the content and room id. A normal message is handed to the room
 * manager and put in the floating input. A result of "REVIEW" is routed the same way as success
 * but without tracking. Any other failure shows a warning toast. The content is captured when the
 * callback is created.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送消息到热聊广场、头条
 */
class HotChatSendCallback implements CheckTextCallback {
    final HotChatRoomFragment fragment;
    /**
     * true routes to the headline pre-send screen; false routes to the normal chat path.
     */
    final boolean headline;
    final String content;

    HotChatSendCallback(HotChatRoomFragment fragment, boolean headline, String content) {
        this.fragment = fragment;
        this.headline = headline;
        this.content = content;
    }

    @Override
    public void onSuccess() {
        JSONObject json = new JSONObject();
        // The two branches build the same tracking JSON and differ only in the status label and
        // the follow-up action.
        if (headline) {
            try {
                json.put("content_title", content);
                json.put("user_id", AuthSession.getCustomerId());
                json.put("status", "头条消息");
            } catch (JSONException e) {
                // A JSON failure still sends the tracking event, with whatever keys were added
                // before the exception.
                e.printStackTrace();
            }
            //埋点 给热聊添加参数
            TrackingHelper.trackClickEventWithExtra("send_public_chat_detail_click", "点击热聊广场发送按钮",
                    "", "public_chat_detail_page", json);
            HotChatRoomPreSendActivity.start(fragment.context, content, fragment.roomId);
        } else {
            try {
                json.put("content_title", content);
                json.put("user_id", AuthSession.getCustomerId());
                json.put("status", "普通消息");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //埋点 给热聊添加参数
            TrackingHelper.trackClickEventWithExtra("send_public_chat_detail_click", "点击热聊广场发送按钮",
                    "", "public_chat_detail_page", json);
            HotChatRoomManager.getInstance().notifyTextMessage(content);
            fragment.bottomView.setFloatingInputText(content);
        }
    }

    @Override
    public void onFailure(int code, String auditResult, String originText) {
        // "REVIEW" is the only failure result that still lets the message through; it sends no
        // tracking event.
        if ("REVIEW".equals(auditResult)) {
            if (headline) {
                HotChatRoomPreSendActivity.start(fragment.context, content, fragment.roomId);
            } else {
                HotChatRoomManager.getInstance().notifyTextMessage(content);
                fragment.bottomView.setFloatingInputText(content);
            }
        } else {
            ToastUtils.showToast("你发送的消息存在违规内容");
            if (headline) {
                // For a headline, the input is cleared only if it still holds this content. The
                // null check covers an input view that was never created.
                if (fragment.headlinesInputView != null) {
                    fragment.headlinesInputView.clearInputIfMatches(content);
                }
            } else {
                // A rejected normal message is put back into the floating input rather than
                // cleared.
                fragment.bottomView.setFloatingInputText(content);
            }
        }
    }
}

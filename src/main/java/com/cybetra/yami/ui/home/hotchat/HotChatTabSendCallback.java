/*
 * Reacts to the text check run before a hot-chat tab message is sent. On a pass, it logs a send
 * click tagged as a headline or a normal message. It then opens the headline pre-send screen, or
 * hands the text to HotChatRoomManager and puts it in the floating input. A REVIEW status takes
 * the same send path without the tracking event. Any other failure shows a violation toast and,
 * for a headline, asks the headline input to clear this text.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;

import org.json.JSONException;
import org.json.JSONObject;

class HotChatTabSendCallback implements CheckTextCallback {
    final boolean isHeadline;
    final String content;
    final HotChatRoomTabFragment fragment;

    HotChatTabSendCallback(HotChatRoomTabFragment hotChatRoomTabFragment, boolean isHeadline, String content) {
        this.fragment = hotChatRoomTabFragment;
        this.isHeadline = isHeadline;
        this.content = content;
    }

    @Override
    public void onSuccess() {
        JSONObject jsonObject = new JSONObject();
        // Both branches log the same event name and page. They differ only in the status value and
        // in what is done after tracking.
        if (isHeadline) {
            try {
                jsonObject.put("content_title", content);
                jsonObject.put("user_id", AuthSession.getCustomerId());
                jsonObject.put("status", "头条消息");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.trackClickEventWithExtra("send_public_chat_detail_click", "点击热聊广场发送按钮", "", "public_chat_detail_page", jsonObject);
            // A headline is not sent from here. The pre-send screen receives the checked text,
            // with an empty second argument.
            HotChatRoomPreSendActivity.start(fragment.context, content, "");
        } else {
            try {
                jsonObject.put("content_title", content);
                jsonObject.put("user_id", AuthSession.getCustomerId());
                jsonObject.put("status", "普通消息");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.trackClickEventWithExtra("send_public_chat_detail_click", "点击热聊广场发送按钮", "", "public_chat_detail_page", jsonObject);
            HotChatRoomManager.getInstance().notifyTextMessage(content);
            fragment.bottomView.setFloatingInputText(content);
        }
    }

    @Override
    public void onFailure(int code, String status, String message) {
        // A REVIEW status lets the message go ahead exactly as a pass would, but without logging
        // the tracking event.
        if ("REVIEW".equals(status)) {
            if (isHeadline) {
                HotChatRoomPreSendActivity.start(fragment.context, content, "");
            } else {
                HotChatRoomManager.getInstance().notifyTextMessage(content);
                fragment.bottomView.setFloatingInputText(content);
            }
        } else {
            // Any other status, whatever the code, blocks the send. A normal message's input is
            // left as typed, and only the headline input is touched.
            ToastUtils.showToast("你发送的消息存在违规内容");
            if (isHeadline) {
                if (fragment.headlinesInputView != null) {
                    fragment.headlinesInputView.clearInputIfMatches(content);
                }
            }
        }
    }
}

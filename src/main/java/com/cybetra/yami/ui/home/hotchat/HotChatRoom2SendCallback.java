package com.cybetra.yami.ui.home.hotchat;

import android.content.Context;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The text check's answer for a send from the second hot-chat pages (HotChatRoomFragment2 and
 * HotChatRoomTabFragment2), as HotChatSendCallback answers it for the first: a headline opens the
 * pre-send screen, a plain text goes into the room and the bar's input is cleared; a refused text is
 * reported. The quoted text is not sent on: the room's text message carries none.
 */
class HotChatRoom2SendCallback implements CheckTextCallback {
    final Context context;
    final HotChatRoomBottomView2 bottomView;
    final HotChatRoomHeadlinesInputView headlinesInputView;
    final boolean headline;
    final String content;

    HotChatRoom2SendCallback(Context context, HotChatRoomBottomView2 bottomView, HotChatRoomHeadlinesInputView headlinesInputView,
                             boolean headline, String content) {
        this.context = context;
        this.bottomView = bottomView;
        this.headlinesInputView = headlinesInputView;
        this.headline = headline;
        this.content = content;
    }

    @Override
    public void onSuccess() {
        JSONObject json = new JSONObject();
        try {
            json.put("content_title", content);
            json.put("user_id", AuthSession.getCustomerId());
            json.put("status", headline ? "头条消息" : "普通消息");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("send_public_chat_detail_click", "点击热聊广场发送按钮",
                "", "public_chat_detail_page", json);
        deliver();
    }

    @Override
    public void onFailure(int code, String auditResult, String originText) {
        // A "REVIEW" result goes the way of a pass, without the tracking event.
        if ("REVIEW".equals(auditResult)) {
            deliver();
        } else {
            ToastUtils.showToast("你发送的消息存在违规内容");
            if (headline && headlinesInputView != null) {
                headlinesInputView.clearInputIfMatches(content);
            }
        }
    }

    private void deliver() {
        if (headline) {
            HotChatRoomPreSendActivity.start(context, content, HotChatManager.getInstance().getRoomId());
        } else {
            HotChatRoomManager.getInstance().notifyTextMessage(content);
            if (bottomView != null) {
                bottomView.submitInput(content);
            }
        }
    }
}

/*
 * Handles the reply to a party PK profit request. A success updates the room's head view and, when
 * the callback was built with report set, also passes the reply to
 * ChatMessageHelper.sendPartyPkProfit. A failure runs the base handling and then shows the server
 * message as a toast.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;

class PkProfitCallback extends HttpCallback<MessagePartyPkProfitBean> {

    final boolean shouldReport;
    final ChatRoomHeadView headView;

    PkProfitCallback(ChatRoomHeadView chatRoomHeadView, boolean report) {
        super();
        headView = chatRoomHeadView;
        shouldReport = report;
    }

    @Override
    protected void onSuccess(MessagePartyPkProfitBean response) {
        headView.updatePkProfit(response);
        if (shouldReport) {
            ChatMessageHelper.sendPartyPkProfit(response);
        }
    }

    @Override
    protected void onFailure(String message, int code) {
        super.onFailure(message, code);
        ToastUtils.showToast(message);
    }

}

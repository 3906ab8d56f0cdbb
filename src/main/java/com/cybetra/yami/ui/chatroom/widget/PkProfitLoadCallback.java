/*
 * Passes a loaded MessagePartyPkProfitBean to ChatRoomHeadView.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;

class PkProfitLoadCallback extends HttpCallback<MessagePartyPkProfitBean> {
    final ChatRoomHeadView headView;

    PkProfitLoadCallback(ChatRoomHeadView headView) {
        this.headView = headView;
    }

    @Override
    public void onNext(MessagePartyPkProfitBean data) {
        super.onNext(data);
        // A null reply is ignored, so updatePkProfit always receives a bean and the header keeps
        // its previous profit.
        if (data == null) {
            return;
        }
        this.headView.updatePkProfit(data);
    }
}

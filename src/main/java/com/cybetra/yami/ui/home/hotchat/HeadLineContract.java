/*
 * Defines the contract for the headline send flow: the presenter checks whether a headline can be
 * sent and sends one, and the view receives the pre-send and send results.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.HeadLinePreSendBean;
import com.cybetra.yami.ui.chatroom.model.HeadLineSendBean;

public interface HeadLineContract {

    interface HeadLineView extends BaseView {

        void showPreSend(HeadLinePreSendBean headLinePreSendBean);

        void showSend(HeadLineSendBean headLineSendBean);

    }

    interface HeadLinePresenter {
        void checkSendable();

        void sendHeadLineMessage(int mHeadLineId, String mRoomId, int priceVal, String content);
    }
}

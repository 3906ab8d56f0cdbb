/*
 * Declares the red-packet send screen. Its view shows the balance, a send error or a send result.
 * Its presenter submits, sends or cancels.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveSendRedPBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

public interface RedPacketSendContract {

    interface View2 extends BaseView {

        void showBalance(MyBalanceBean bean);

        /**
         * This takes no argument, so the view gets no error detail.
         */
        void showSendError();

        void showSendResult(LiveSendRedPBean value);
    }

    interface Presenter {

        void cancelSend();

        /**
         * Counts and amounts arrive as Strings, not numbers.
         */
        void submitRedPacket(String zegoRoomId, String userId, String redpackCount, String totalCents, String packageType);

        /**
         * Unlike submitRedPacket, this takes no arguments.
         */
        void sendRedPacket();
    }
}

/*
 * Declares a red-packet receive view, which shows the result, and a presenter that claims a packet
 * by id.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoBean;

public interface RedPacketReceiveContract {

    interface View2 extends BaseView {
    
        void showReceiveResult(ReceiveRedpInfoBean value);
    }

    interface Presenter {

        /**
         * This is the only Presenter method that returns a value.
         */
        String getRedPacketId();

        /**
         * The id is passed explicitly even though getRedPacketId exists on the same interface.
         */
        void receiveRedPacket(String packageId);
    }
}

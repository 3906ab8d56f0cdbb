/*
 * Links the treasure flow screen to its presenter. The presenter loads the flow or receives one
 * treasure by send number. The view gets the list, or the receive result with a code value beside
 * it.
 */
package com.quatatec.plus.statistic.treasurecontract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.home.bean.ReceiveOutTreasureBean;

public interface TreasureFlowContract {

    interface View extends BaseView {
        void onTreasureList(TreasureListModel treasureListModel);

        void onReceiveOutTreasure(String codeVal, ReceiveOutTreasureBean bean);
    }

    interface Presenter {
        void receiveOutTreasure(String sendNo);

        void loadTreasureFlow();
    }
}

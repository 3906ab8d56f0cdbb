/*
 * View that shows the treasure list and, for a receive, the result together with its sendNo, so
 * the screen can match the result to its treasure.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.home.bean.ReceiveOutTreasureBean;

public interface TreasureListContract {

    interface TreasureListView extends BaseView {
        void showTreasureList(TreasureListModel model);

        void showReceiveResult(String sendNo, ReceiveOutTreasureBean bean);
    }
}

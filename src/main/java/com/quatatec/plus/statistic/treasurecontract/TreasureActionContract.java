/*
 * Links the treasure action screen to its presenter. The presenter loads detail records and
 * received records, each by page number and page size. The view takes each kind as its own list.
 */
package com.quatatec.plus.statistic.treasurecontract;

import com.cybetra.yami.ui.chatroom.model.TreasureActioneDefiniteOuterModel;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;
import java.util.List;

public interface TreasureActionContract {

    interface TreasureActionView extends BaseView {
        void showReceiveList(List<TreasureActioneDefiniteOuterModel.TreasureActioneDefiniteVO> receiveList);

        void showDetailList(List<TreasureDetailModel> list);
    }

    interface Presenter {
        void loadDetailList(int page, int size);

        void loadReceiveList(int page, int size);
    }
}

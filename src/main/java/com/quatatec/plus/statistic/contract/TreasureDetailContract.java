/*
 * View of a treasure detail screen: the detail bean, the record list and the activity VO list each
 * arrive through their own callback, while onLoadError and onLoadEmpty report a failed or empty
 * load apart from the data.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.TreasureActioneDefiniteOuterModel;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;
import com.cybetra.yami.ui.home.bean.TreasureDetailBean;
import java.util.List;

public interface TreasureDetailContract {

    interface TreasureDetailView extends BaseView {
        void onOuterListLoaded(List<TreasureActioneDefiniteOuterModel.TreasureActioneDefiniteVO> treasureActioneDefiniteVOList);

        void onListLoaded(List<TreasureDetailModel> model);

        void onLoadError();

        void onLoadEmpty();

        void showTreasureDetail(TreasureDetailBean treasureDetailBean);
    }
}

/*
 * View of a treasure activity screen shaped like TreasureContract.TreasureActionView but with its
 * own method names: records and activity VOs arrive separately, and isUserVisible returns an int.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.TreasureActioneDefiniteOuterModel;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;
import java.util.List;

public interface WealthExpeditionContract {

    interface TreasureActionView extends BaseView {
        int isUserVisible();

        void showRecords(List<TreasureDetailModel> treasureDetailModels);

        void showTreasureActions(List<TreasureActioneDefiniteOuterModel.TreasureActioneDefiniteVO> treasureDetailModels);
    }
}

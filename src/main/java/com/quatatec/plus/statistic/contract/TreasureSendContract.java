/*
 * View of sending a treasure: it gets the config to show, the sent TreasureModel on success, or a
 * code, typed as a double, with a message on error.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.TreasureModel;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;

public interface TreasureSendContract {

    interface TreasureSendView extends BaseView {
        void onSendSuccess(TreasureModel treasureModel);

        void onSendError(double code, String message);

        void onTreasureConfigLoaded(TreasureConfigBean bean);
    }
}

/*
 * Links the send-treasure screen to its presenter. The presenter sends an amount with a safe code,
 * or loads the send configuration. The view gets the result, the configuration, or a double error
 * code with its message.
 */
package com.quatatec.plus.statistic.treasurecontract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.TreasureModel;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;

public interface TreasureLaunchContract {

    interface View extends BaseView {
        void onTreasureError(double resultCode, String resultMsg);

        void onTreasureResult(TreasureModel model);

        void onTreasureConfig(TreasureConfigBean bean);
    }

    interface Presenter {
        void sendTreasure(String amount, String safeCode);

        void loadTreasureConfig();
    }
}

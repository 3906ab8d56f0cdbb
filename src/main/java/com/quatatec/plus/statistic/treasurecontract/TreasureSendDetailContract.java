/*
 * Links one sent treasure's detail to its presenter. The presenter looks the treasure up by send
 * number, and the view takes the whole detail as one bean.
 */
package com.quatatec.plus.statistic.treasurecontract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.TreasureDetailBean;

public interface TreasureSendDetailContract {

    interface View extends BaseView {
        void onSendDetail(TreasureDetailBean treasureDetailBean);
    }

    interface Presenter {
        void loadSendDetail(String sendNo);
    }
}

/*
 * Pairs a view that receives a hide permission config, a balance, the current hidden state and an
 * update signal with a presenter of three argument-free requests for status, config and balance.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.HiderPermissionConfigBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

public interface HiderContract {
    interface HiderView extends BaseView {

        void showHiderConfig(HiderPermissionConfigBean tongLianRuleBean);

        void showHiderBalance(MyBalanceBean tongLianRuleBean);

        void showHiderStatus(boolean isHide);

        void onHiderUpdated();

    }

    interface HiderPresenter {

        void requestHiderStatus();

        void requestHiderConfig() ;

        void requestHiderBalance();

    }
}

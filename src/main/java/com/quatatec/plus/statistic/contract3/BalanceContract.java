/*
 * Declares a balance screen that receives one MyBalanceBean and a presenter that requests it,
 * taking its isVoice flag as a String.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

public interface BalanceContract {
    interface BalanceView extends BaseView {

        void showBalance(MyBalanceBean balanceBean);

    }

    interface BalancePresenter {
        void requestBalance(String isVoice) ;

    }
}

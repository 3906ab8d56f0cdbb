/*
 * Pairs a view that shows the transferable balance and a tip message with a presenter whose two
 * calls request transfer data and submit a transfer with reason, phone and number.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

public interface BalanceTransferContract {
    interface BalanceTransferView extends BaseView{
        void showTransferBalance(MyBalanceBean balance);
        void showTransferTip(String msg);

    }

    interface BalanceTransferPresenter{
        void requestTransfer(String reason);
        void submitTransfer(String reason, String phone, String number) ;

    }
}

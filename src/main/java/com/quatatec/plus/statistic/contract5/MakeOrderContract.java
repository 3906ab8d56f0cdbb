/*
 * A make-order view shows a MakeOrderBean, a lobby list or an empty state, toggles enabled, shows
 * loading and an int step; callbacks report cancel, a pick by order id, and a confirm with price
 * and orderSn strings.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.msg.bean.MsgOrderLobbyBean;

import java.util.List;

public interface MakeOrderContract {
    interface MakeOrderView extends BaseView {
        void showMakeOrder(MakeOrderBean makeOrder);

        void setEnabled(boolean enabled);

        void showLoading5();

        void showLobbyList(List<MsgOrderLobbyBean.Lobby> lobbyList);

        void showEmpty();

        void showStep(int progress);
    }

    interface Callback2 {
        void onCancel();

        void onPick(String orderId);

        void onConfirm(String price, String orderSn);
    }
}

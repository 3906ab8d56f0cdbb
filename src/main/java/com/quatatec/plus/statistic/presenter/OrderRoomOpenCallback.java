/*
 * Decides, after a room-open reply, whether the HomeMatchPresenter view shows the match guide or
 * the match loading state. It compares the balance captured at construction with the room's
 * minimum amount. Failures get only the base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.OrderRoomOpen;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class OrderRoomOpenCallback extends HttpCallback<OrderRoomOpen> {
    final HomeMatchPresenter presenter;
    final MyBalanceBean balance;

    OrderRoomOpenCallback(HomeMatchPresenter presenter, MyBalanceBean balance) {
        this.presenter = presenter;
        this.balance = balance;
    }

    @Override
    public void onNext(OrderRoomOpen roomOpen) {
        super.onNext(roomOpen);
        if(this.presenter.view == null) {
            return;
        }

        // If either the balance or the reply is null, neither state is shown.
        if(this.balance != null && roomOpen != null) {
            // Example: recharge 30 plus blue 20 gives 50. Against minAmount 60 the guide shows. At
            // minAmount 50 the sum is not less, so loading shows.
            if(this.balance.rechargeAmounts + this.balance.blueAmounts < roomOpen.minAmount) {
                this.presenter.view.showMatchGuide();
            } else {
                this.presenter.view.showMatchLoading();
            }
        }

    }

    @Override
    protected void onFailure(String message, int code){
        super.onFailure(message, code);
    }
}

/*
 * Pairs a hammer purchase presenter, which takes the room, the buyer, a count and a room type,
 * with a view. The view is told of the start, of success, of a low balance, of errors with or
 * without a code, and of completion.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface HammerContract {

    interface HammerView extends BaseView {
        void onRequestError(String message);

        void onRequestStart();

        void onBuySuccess();

        void onBalanceNotEnough();

        void onRequestErrorWithCode(String code, String message);

        void onCompleted();

        void onPurchaseSuccess();

        void showRechargeDialog();
    }

    interface Presenter {
        void purchaseHammer(String roomId, String roomName, String customerId, int count, int roomType);
    }
}

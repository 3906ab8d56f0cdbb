/*
 * Tick callback for the fragment's delayTask. It records in Hawk, keyed by customer id, that the
 * first recharge dialog was shown this time, and stores the show count as one more than the count
 * given at construction. It loads the customer account unless that dialog is already showing, then
 * cancels delayTask.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CountdownTimer;

final class FirstRechargeDialogListener implements CountdownTimer.TickCallback {
    FirstRechargeDialogListener(ChatRoomFragment fragment, int i) {
        this.fragment = fragment;
        showCount = i;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Hawk.put("FIRST_RECHARGE_DIALOG_SHOWED_THIS_TIME" + AuthSession.getCustomerId(), true);
        // For example, a listener built with 2 stores 3.
        Hawk.put("FIRST_RECHARGE_DIALOG_SHOW_COUNT" + AuthSession.getCustomerId(), this.showCount + 1);
        if (fragment.firstRechargeDialog == null || fragment.firstRechargeDialog.getDialog() == null || !fragment.firstRechargeDialog.getDialog().isShowing()) {
            fragment.presenter.loadCustomerAccount();
        }
        fragment.delayTask.cancel();
    }

    private final int showCount;
    final ChatRoomFragment fragment;
}

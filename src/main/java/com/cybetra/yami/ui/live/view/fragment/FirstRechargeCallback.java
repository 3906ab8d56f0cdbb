/*
 * Tick handler for the first-recharge countdown. On a tick it records in Hawk, per customer, that
 * the dialog was shown this time and raises the show count. It then requests wealth data unless
 * the dialog is already showing, and finally cancels the timer.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CountdownTimer;

class FirstRechargeCallback implements CountdownTimer.TickCallback {
    final AudienceFragment fragment;
    final int index;

    FirstRechargeCallback(AudienceFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Hawk.put("FIRST_RECHARGE_DIALOG_SHOWED_THIS_TIME" + AuthSession.getCustomerId(), true);
        // Stores index + 1 as the new count, so a callback built with index 2 writes 3.
        Hawk.put("FIRST_RECHARGE_DIALOG_SHOW_COUNT" + AuthSession.getCustomerId(), index + 1);
        if (fragment.firstRechargeDialog == null || fragment.firstRechargeDialog.getDialog() == null ||
                !fragment.firstRechargeDialog.getDialog().isShowing()) {
            fragment.presenter.fetchCustomerWealth();
        }
        fragment.firstRechargeTimer.cancel();
    }
}

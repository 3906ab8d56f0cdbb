/*
 * Stores the first-charge bonus on the dialog when the request succeeds, then redraws the dialog's
 * tabs.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;

class FirstChargeBonusCallback extends HttpCallback<FirstChargeBonus> {
    final FirstRechargeFragmentDialog dialog;

    FirstChargeBonusCallback(FirstRechargeFragmentDialog firstRechargeFragmentDialog) {
        this.dialog = firstRechargeFragmentDialog;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(FirstChargeBonus firstChargeBonus) {
        // Assigned before refreshTabState so the redraw reads the new bonus.
        this.dialog.firstChargeBonus = firstChargeBonus;
        this.dialog.refreshTabState();
    }
}

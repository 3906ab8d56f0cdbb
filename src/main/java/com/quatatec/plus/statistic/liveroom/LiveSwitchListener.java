/*
 * Dialog listener used by RoomTypeCallback. Confirming calls setAdminUser on the owner's presenter
 * with the session's user and customer ids, and cancel does nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;

class LiveSwitchListener implements DialogUtils.OnActionListener {
    final RoomTypeCallback owner;

    LiveSwitchListener(RoomTypeCallback roomTypeCallback) {
        this.owner = roomTypeCallback;
    }

    @Override // com.cybetra.yami.common.utils.DialogUtils.OnActionListener
    public void onConfirm() {
        // The ids are read when confirm is pressed, not when the dialog opened.
        this.owner.presenter.setAdminUser(AuthSession.getUserId(), AuthSession.getCustomerId());
    }

    @Override // com.cybetra.yami.common.utils.DialogUtils.OnActionListener
    public void onCancel() {
    }
}

/*
 * Dialog listener that RoomTypeCallback uses for the countdown dialog. Both confirm and cancel are
 * empty, and the owner reference is held but not read.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.utils.DialogUtils;

class LiveSwitchNoopListener implements DialogUtils.OnActionListener {
    final RoomTypeCallback owner;

    LiveSwitchNoopListener(RoomTypeCallback roomTypeCallback) {
        this.owner = roomTypeCallback;
    }

    @Override // com.cybetra.yami.common.utils.DialogUtils.OnActionListener
    public void onConfirm() {
    }

    @Override // com.cybetra.yami.common.utils.DialogUtils.OnActionListener
    public void onCancel() {
    }
}

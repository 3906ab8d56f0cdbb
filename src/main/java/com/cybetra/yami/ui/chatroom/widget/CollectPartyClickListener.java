/*
 * Handles the collect button of CollectPartyDialog. Once the party is collected, a tap closes the
 * dialog; before that, a tap sends a collect request whose reply PartyCollectCallback applies.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.CommonUtils;

class CollectPartyClickListener implements View.OnClickListener {
    final CollectPartyDialog dialog;

    CollectPartyClickListener(CollectPartyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, and a dialog with no party ignores the tap without
        // closing.
        if (CommonUtils.isQuickTap()) return;
        if (this.dialog.party == null) return;
        if (this.dialog.party == null || this.dialog.party.isCollect != 0) {
            // A party already collected (any non-zero isCollect) only closes the dialog and posts
            // "ON_COLLECT_PARTY" with false; no request is sent.
            this.dialog.dismiss();
            EventBusUtils.post("ON_COLLECT_PARTY", false);
            return;
        }
        // Reached only when isCollect is 0, so the ternary passes "1" together with the roomId.
        this.dialog.partyHelper.sendRequest(this.dialog.party.roomId, this.dialog.party.isCollect == 0 ? "1" : "2", new PartyCollectCallback(this));
    }
}

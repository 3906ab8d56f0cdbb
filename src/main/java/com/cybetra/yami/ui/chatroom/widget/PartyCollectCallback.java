/*
 * Applies a successful collect reply to the CollectPartyDialog reached through the click listener.
 * A failure is passed only to the base callback.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.PartyDetailBean;

class PartyCollectCallback extends HttpCallback {
    final CollectPartyClickListener clickListener;

    PartyCollectCallback(CollectPartyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onFailed(String data) {
        super.onFailed(data);
    }

    @Override
    public void onNext(Object data) {
        // Sets the party's isCollect to 1 so the dialog's next tap only closes it, refreshes the
        // collect display, and posts "ON_USER_HOME_LIVE_FOLLOW" with "2".
        super.onNext(data);
        CollectPartyDialog collectPartyDialog = this.clickListener.dialog;
        PartyDetailBean partyDetailBean = collectPartyDialog.party;
        partyDetailBean.isCollect = 1;
        collectPartyDialog.updateCollectState();
        EventBusUtils.post("ON_USER_HOME_LIVE_FOLLOW", "2");
    }
}

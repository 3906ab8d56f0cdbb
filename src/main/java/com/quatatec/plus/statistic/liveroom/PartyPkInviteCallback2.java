/*
 * Shows the result of a party PK invite sent by PartyPkPresenter2: success passes the returned
 * PartyPKInviteRet to the view, and a failure message is toasted.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PartyPkContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;

class PartyPkInviteCallback2 extends HttpCallback<PartyPKInviteRet> {
    final PartyPkPresenter2 presenter;

    PartyPkInviteCallback2(PartyPkPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    protected void onSuccess(PartyPKInviteRet inviteRet) {
        this.presenter.view.showInviteResult(inviteRet);
    }

    @Override
    protected void onFailure(String message) {
        // Uses the gift2 ToastUtils.show, not the util5 showToast used by other callbacks in this
        // package.
        ToastUtils.show(message);
    }

    @Override
    protected void onRequestStart() {

    }
}

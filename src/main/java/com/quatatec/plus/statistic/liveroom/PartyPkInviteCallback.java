/*
 * Handles the reply to a party PK invite: success passes the PartyPKInviteRet to the view, an
 * error shows its message as a toast, and start and finish do nothing.
 * PartyPkPresenterImpl.sendInviteToRoom creates it and supplies the view it reads.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PartyPkInviteContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;

/**
 * PK 邀请回调。
 */
class PartyPkInviteCallback extends HttpCallback<PartyPKInviteRet> {
    final PartyPkPresenterImpl presenter;

    PartyPkInviteCallback(PartyPkPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PartyPKInviteRet partyPKInviteRet) {
        presenter.view.showInviteResult(partyPKInviteRet);
    }

    @Override
    protected void onError(String s) {
        ToastUtils.show(s);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    public void onStart() {
    }
}

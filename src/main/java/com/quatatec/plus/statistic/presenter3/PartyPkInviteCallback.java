/*
 * Handles the answer to a party PK invite. The target room name kept from the request is written
 * into the returned PartyPKInviteRet before the view gets it through onPartyPkInvited.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;

class PartyPkInviteCallback extends HttpCallback<PartyPKInviteRet> {
    final LiveRoomPresenter presenter;

    /**
     * Captured when the request is made and copied onto the result in onNext.
     */
    final String targetRoomName;

    PartyPkInviteCallback(LiveRoomPresenter presenter1, String targetRoomName1) {
        presenter = presenter1;
        targetRoomName = targetRoomName1;
    }

    /**
     * Server error text is shown with ToastUtils.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        ToastUtils.show(str);
    }

    @Override
    public void onNext(PartyPKInviteRet partyPKInviteRet) {
        partyPKInviteRet.setTargetRoomName(targetRoomName);
        presenter.view.onPartyPkInvited(partyPKInviteRet);
    }
}

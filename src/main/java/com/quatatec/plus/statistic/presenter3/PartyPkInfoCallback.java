/*
 * Reports party PK info to the view through onPartyPkInfo on both outcomes: the bean on success
 * and null on a transport failure.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoBean;

class PartyPkInfoCallback extends HttpCallback<PartyPkInfoBean> {
    final LiveRoomPresenter presenter;

    PartyPkInfoCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    /**
     * The failed load reaches the view through the same method as the result, so onPartyPkInfo
     * must accept null.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
        presenter.view.onPartyPkInfo((PartyPkInfoBean) null);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(PartyPkInfoBean partyPkInfoBean) {
        presenter.view.onPartyPkInfo(partyPkInfoBean);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    public void onStart() {
    }
}

/*
 * Forwards the wedding phase bean to onWeddingPhase together with the phase number given at
 * construction, so the view sees which phase it asked for. An empty onErrorCode drops server error
 * codes.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.WeddingPhaseBean;

class WeddingPhaseCallback extends HttpCallback<WeddingPhaseBean> {
    final LiveRoomPresenter presenter;

    final int phase;

    WeddingPhaseCallback(LiveRoomPresenter presenter1, int phase1) {
        presenter = presenter1;
        phase = phase1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
    }

    @Override
    public void onNext(WeddingPhaseBean weddingPhaseBean) {
        presenter.view.onWeddingPhase(weddingPhaseBean, phase);
    }
}

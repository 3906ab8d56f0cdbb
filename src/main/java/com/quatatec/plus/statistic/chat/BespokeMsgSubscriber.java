/*
 * Delivers the result of BespokePresenter's bespoke-message request to that presenter's view. A
 * successful response passes the server list straight through. A network error or a failure each
 * pass a new empty list, so the view gets one showBespokeMsgs call per finished request either
 * way.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.BespokeMsgContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.BespokeMsgBean;

import java.util.ArrayList;
import java.util.List;

class BespokeMsgSubscriber  extends HttpCallback<List<BespokeMsgBean>> {

    /**
     * Owner presenter whose view receives every outcome; none of the handlers check the view for
     * null.
     */
    final BespokePresenter presenter;

    BespokeMsgSubscriber(BespokePresenter bespokePresenter) {
        this.presenter = bespokePresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<BespokeMsgBean> list) {
        this.presenter.view.showBespokeMsgs(list);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onNetError(String str) {
        this.presenter.view.showBespokeMsgs(new ArrayList<>());
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str, int i) {
        this.presenter.view.showBespokeMsgs(new ArrayList<>());
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onRequestStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onRequestEnd() {
    }
}

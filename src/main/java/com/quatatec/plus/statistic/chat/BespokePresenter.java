/*
 * Loads the signed-in customer's bespoke messages when onFinish is called, handing the request and
 * a BespokeMsgSubscriber to the base class's subscribe.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.BespokeMsgContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class BespokePresenter extends BasePresenter<BespokeMsgContract.BespokeMsgView> implements BespokeMsgContract.Callback2 {
    @Override // com.quatatec.plus.statistic.contract5.BespokeMsgContract.Callback2
    public void onFinish() {
        subscribe(HttpClientManager.getMainApi().getBespokeMessages(AuthSession.getCustomerId()), new BespokeMsgSubscriber(this));
    }
}

/*
 * Both requests carry the customer id from AuthSession and reach the SendView only through
 * callbacks that check a view is attached, so late answers are dropped. loadConfig forwards the
 * amounts bean; sendTreasure splits a reply into success or refusal by resultCode.
 */
package com.cybetra.yami.ui.home.hotchat.expedition.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.TreasureModel;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;
import com.cybetra.yami.ui.home.hotchat.expedition.contract.ExpeditionContract;
import com.quatatec.plus.statistic.util5.ToastUtils;

import java.util.HashMap;

/**
 * Loads the amounts a treasure may be sent with and sends one with its tail numbers, through the
 * requests the newer send page uses (getTreasureConfig, sendTreasure).
 */
public class ExpeditionSendPresenter extends BasePresenter<ExpeditionContract.SendView> {

    public void loadConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getTreasureConfig(HttpClientManager.toRequestBody(params)), new HttpCallback<TreasureConfigBean>() {
            @Override
            protected void onSuccess(TreasureConfigBean bean) {
                // A null bean is dropped, so onConfigLoaded never receives null.
                if (bean != null && view != null) {
                    view.onConfigLoaded(bean);
                }
            }
        });
    }

    /** A reply whose resultCode is not 200 is a refusal, told with its code and message. */
    public void sendTreasure(String amount, String tails) {
        // Without a customer id nothing is sent and the view hears nothing back.
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("uid", AuthSession.getUserId());
        params.put("treasureAmount", amount);
        // tails goes out unchanged under the devilSign key; this method neither checks nor formats
        // it.
        params.put("devilSign", tails);
        subscribe(HttpClientManager.getApiD().sendTreasure(HttpClientManager.toRequestBody(params)), new HttpCallback<TreasureModel>() {
            @Override
            protected void onSuccess(TreasureModel model) {
                if (view == null || model == null) {
                    return;
                }
                // resultCode is a double compared with 200.0: a reply of 500.0 goes to onSendError
                // with its message, while 200.0 goes to onSendSuccess.
                if (model.resultCode != 200.0) {
                    view.onSendError(model.resultCode, model.resultMsg);
                } else {
                    view.onSendSuccess(model);
                }
            }

            @Override
            protected void onErrorMessage(String msg) {
                // Error messages from the HTTP callback only reach a toast; the view gets no
                // onSendError for them.
                ToastUtils.showToast(msg);
            }
        });
    }
}

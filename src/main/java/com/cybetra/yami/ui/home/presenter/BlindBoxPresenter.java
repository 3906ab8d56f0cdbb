package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.BlindQryBean;
import com.cybetra.yami.ui.home.contract.BlindBoxContract;

import java.util.HashMap;

/**
 * Loads the user's blind boxes, asks for a new batch and buys the unlock. Each reply is the batch
 * with its lock state; a refused new batch or unlock is told to the view as error().
 */
public class BlindBoxPresenter extends BasePresenter<BlindBoxContract.View> {

    public void queryBlindBox() {
        subscribe(HttpClientManager.getApiF().queryBlindBox(HttpClientManager.toRequestBody2(params())), new BatchCallback(false));
    }

    public void blindNewBox() {
        subscribe(HttpClientManager.getApiF().blindNewBox(HttpClientManager.toRequestBody2(params())), new BatchCallback(true));
    }

    public void buyLock() {
        subscribe(HttpClientManager.getApiF().buyLock(HttpClientManager.toRequestBody2(params())), new BatchCallback(true));
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("customerId", AuthSession.getCustomerId());
        return params;
    }

    private class BatchCallback extends HttpCallback<BlindQryBean> {
        private final boolean paid;

        BatchCallback(boolean paid) {
            this.paid = paid;
        }

        @Override
        protected void onSuccess(BlindQryBean data) {
            if (view != null && data != null) {
                view.sucess(data);
            }
        }

        @Override
        protected void onError(String msg, int code) {
            if (paid && view != null) {
                view.error();
            } else {
                super.onError(msg, code);
            }
        }
    }
}

/*
 * Requests go out with the customer id, and receiveTreasure adds the user id and send number; each
 * answer is passed on only while a View2 is attached. The send number is captured by the callback
 * so onReceiveResult can tell which treasure an answer belongs to. release drops the held message
 * frame and detaches the view, so it belongs in the dialog's teardown.
 */
package com.cybetra.yami.ui.home.hotchat.expedition.presenter;

import android.widget.FrameLayout;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.home.bean.ReceiveOutTreasureBean;
import com.cybetra.yami.ui.home.hotchat.expedition.contract.ExpeditionContract;
import com.quatatec.plus.statistic.util5.ToastUtils;

import java.util.HashMap;

/**
 * Loads the treasure list with its win messages (getTreasureFlowList) and explores a treasure
 * (receiveOutTreasure), as the newer expedition page's presenter does.
 */
public class WealthExpeditionOldPresenter extends BasePresenter<ExpeditionContract.View2> {

    private FrameLayout messageContainer;

    /** The frame of the win messages. */
    public void setMessageContainer(FrameLayout container) {
        this.messageContainer = container;
    }

    public void loadTreasureList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getTreasureFlowList(HttpClientManager.toRequestBody(params)), new HttpCallback<TreasureListModel>() {
            @Override
            protected void onSuccess(TreasureListModel model) {
                // Unlike receiveTreasure, a null model is still handed on here, so
                // onTreasureListLoaded must accept null.
                if (view != null) {
                    view.onTreasureListLoaded(model);
                }
            }
        });
    }

    public void receiveTreasure(final String sendNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("uid", AuthSession.getUserId());
        params.put("sendNo", sendNo);
        subscribe(HttpClientManager.getApiD().receiveOutTreasure(HttpClientManager.toRequestBody(params)), new HttpCallback<ReceiveOutTreasureBean>() {
            @Override
            protected void onSuccess(ReceiveOutTreasureBean bean) {
                if (bean != null && view != null) {
                    view.onReceiveResult(sendNo, bean);
                }
            }

            @Override
            protected void onErrorMessage(String msg) {
                // A failed explore only shows a toast; onReceiveResult is not called.
                ToastUtils.showToast(msg);
            }
        });
    }

    /** The dialog's view is gone: no answer is handed to it any more. */
    public void release() {
        // The frame reference is cleared so the presenter keeps no layout of the dialog after
        // release.
        messageContainer = null;
        detachView();
    }
}

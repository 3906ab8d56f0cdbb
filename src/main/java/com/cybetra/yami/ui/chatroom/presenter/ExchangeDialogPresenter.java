/*
 * Sends one request that converts all of the user's cat paws, with no amount given, and reports
 * the resulting ExchangeBean or a failure to the exchange view.
 */
package com.cybetra.yami.ui.chatroom.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.contract.ExchangeContract;
import com.cybetra.yami.ui.payorder.bean.ExchangeBean;

/**
 * Exchanges the user's cat paws for fish tails.
 */
public class ExchangeDialogPresenter extends BasePresenter<ExchangeContract.View> {

    public void catPawConvert() {
        subscribe(HttpClientManager.getApiD().catPawConvert(), new HttpCallback<ExchangeBean>() {
            @Override
            protected void onSuccess(ExchangeBean bean) {
                // The reply comes back later, so a view that is null by then gets nothing.
                if (view != null) {
                    view.catPawConvertSuccess(bean);
                }
            }

            @Override
            protected void onError(String msg) {
                // The error message is not passed on; the view only learns that the conversion
                // failed.
                if (view != null) {
                    view.catPawConvertFail();
                }
            }
        });
    }
}

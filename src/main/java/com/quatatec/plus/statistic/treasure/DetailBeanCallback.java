/*
 * Receives the send-detail response requested by TreasureSendDetailPresenter.loadSendDetail and
 * passes it on to that presenter's view.
 */
package com.quatatec.plus.statistic.treasure;

import android.text.TextUtils;

import com.quatatec.plus.statistic.treasurecontract.TreasureSendDetailContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.TreasureDetailBean;

class DetailBeanCallback extends HttpCallback<TreasureDetailBean> {
    final TreasureSendDetailPresenter presenter;

    DetailBeanCallback(TreasureSendDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TreasureDetailBean treasureDetailBean) {
        // Only a bean whose resultCode string equals "200" reaches the view. A null bean or any
        // other code stops here, with no view call and no error shown.
        if (treasureDetailBean == null || !TextUtils.equals("200", treasureDetailBean.resultCode)) {
            return;
        }
        presenter.view.onSendDetail(treasureDetailBean);
    }

    @Override
    protected void onError(String str, int code) {
        super.onError(str, code);
    }
}

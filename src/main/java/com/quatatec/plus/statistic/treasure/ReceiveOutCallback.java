/*
 * Handles the claim response from TreasureFlowPresenter.receiveOutTreasure. It shows the
 * presenter's loading state when the request starts and hands the result, together with the
 * original sendNo, to the view.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureFlowContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.ReceiveOutTreasureBean;

class ReceiveOutCallback extends HttpCallback<ReceiveOutTreasureBean> {
    final TreasureFlowPresenter presenter;
    /**
     * Holds the sendNo of the claim so the view learns which treasure the result belongs to.
     */
    final String codeVal;

    ReceiveOutCallback(TreasureFlowPresenter presenter, String sendNo) {
        this.presenter = presenter;
        this.codeVal = sendNo;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(ReceiveOutTreasureBean bean) {
        // A null bean produces no view call; failures only show a toast through onErrorMessage.
        if (bean != null) {
            presenter.view.onReceiveOutTreasure(codeVal, bean);
        }
    }

    @Override
    protected void onErrorMessage(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onRequestEnd() {
        // Hands control back to the presenter's onStart once the request ends.
        presenter.onStart();
    }
}

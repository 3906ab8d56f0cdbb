/*
 * Receives the report-type list fetched by ReportPresenter.cancelReport and passes it to the view.
 * Failure messages become a toast, while onError and the start and end hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ReportContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.JuBaoBean;

import java.util.List;

class JuBaoListCallback extends HttpCallback<List<JuBaoBean>> {
    final ReportPresenter presenter;

    JuBaoListCallback(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    protected void onSuccess(List<JuBaoBean> juBaoBeans) {
        this.presenter.view.showReportList(juBaoBeans);
    }

    @Override
    protected void onFailure(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Errors that carry a code show no toast, unlike onFailure.
     */
    @Override
    protected void onError(String message, int code) {

    }

    @Override
    protected void onRequestStart() {

    }
}

package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveStartContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

import java.util.Calendar;

/**
 * The reply body is ignored. On success the view gets back the calendar and label captured when
 * the request was made.
 */
class CalendarCallback extends HttpCallback<Object> {
    final LiveStartPresenter presenter;
    final Calendar calendar;
    final String label;

    CalendarCallback(LiveStartPresenter p, Calendar cal, String l) {
        this.presenter = p;
        this.calendar = cal;
        this.label = l;
    }

    /**
     * Both error overloads toast the message, while onFailure stays silent.
     */
    @Override
    protected void onError(String s, int i) {
        ToastUtils.showToast(s);
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onSuccess(Object o) {
        presenter.view.showScheduled(calendar, label);
    }

    @Override
    protected void onFailure() {
    }

    @Override
    protected void onError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}

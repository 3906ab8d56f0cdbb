/*
 * Drives the live-show start request. onStart puts up a loading indicator through
 * presenter.showLoading, success passes the bean to the view, and an error toasts its message.
 * Both the error and finish paths then call presenter.onStart().
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveStartContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.StartToLiveShowBean;

/**
 * 直播秀开播回调。
 *
 * <p>开始时显示加载圈，失败或结束时交回 presenter。
 */
class LiveShowStartCallback extends HttpCallback<StartToLiveShowBean> {
    final LiveStartPresenter presenter;

    LiveShowStartCallback(LiveStartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(StartToLiveShowBean startToLiveShowBean) {
        // Neither the bean nor the view is checked for null before use.
        presenter.view.showStartToLive(startToLiveShowBean);
    }

    @Override
    protected void onError(String s) {
        ToastUtils.showToast(s);
        presenter.onStart();
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }
}

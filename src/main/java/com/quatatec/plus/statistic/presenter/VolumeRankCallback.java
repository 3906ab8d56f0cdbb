/*
 * Delivers the volume rank requested by HotChatPresenter.loadVolumeRank to the view through
 * showVolumeRank. The failure, error, start and finish hooks are empty, so a failed request leaves
 * the view untouched.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HourRankContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;

class VolumeRankCallback extends HttpCallback<VolumeRankCompactBean> {
    final HotChatPresenter presenter;

    VolumeRankCallback(HotChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(VolumeRankCompactBean bean) {
        // No null check on the view, so it must still be attached when the reply arrives.
        this.presenter.view.showVolumeRank(bean);
    }

    @Override
    protected void onFinish(){
    }

    @Override
    protected void onErrorMessage(String message){
    }

    @Override
    protected void onFailure(String message, int code){
    }

    @Override
    public void onRequestStart(){
    }
}

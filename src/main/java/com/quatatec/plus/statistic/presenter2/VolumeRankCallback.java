/*
 * Receives the volume-rank response to LiveCategoryPresenterImpl.loadVolumeRank. Every override
 * here has an empty body, so success, failure, errors and lifecycle events all stop here without
 * reaching the view.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;

class VolumeRankCallback extends HttpCallback<VolumeRankCompactBean> {
    final LiveCategoryPresenterImpl presenter;

    VolumeRankCallback(LiveCategoryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    protected void onSuccess(VolumeRankCompactBean volumeRankCompactBean) {
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onStart() {
    }
}

/*
 * Forwards match configuration to the HomeMatchPresenter view. The call is skipped when the view
 * is detached or the config is null. Server error messages are shown as a toast through this
 * package's ToastUtils, and the start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.activity.MatchConfig;

class MatchConfigCallback extends HttpCallback<MatchConfig> {
    final HomeMatchPresenter presenter;

    MatchConfigCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MatchConfig config) {
        if(this.presenter.view == null) {
            return;
        }

        // A null config leaves whatever the view already shows unchanged.
        if(config != null) {
            this.presenter.view.showMatchConfig(config);
        }

    }

    @Override
    protected void onErrorMessage(String message){
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFinish(){
    }

    @Override
    public void onRequestStart(){
    }
}

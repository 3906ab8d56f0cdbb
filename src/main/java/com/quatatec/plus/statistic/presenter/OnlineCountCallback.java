/*
 * Forwards the online count bean to the HomeMatchPresenter view when it is attached. The bean is
 * passed as received, without a null check. The start, finish and error-message hooks are empty,
 * and failures get base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.activity.OnLineCountBean;
import com.quatatec.plus.statistic.contract4.HomeMatchContract;

class OnlineCountCallback extends HttpCallback<OnLineCountBean> {
    final HomeMatchPresenter presenter;

    OnlineCountCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(OnLineCountBean bean) {
        if(this.presenter.view != null) {
            this.presenter.view.showOnlineCount(bean);
        }

    }

    @Override
    protected void onFinish(){
    }

    @Override
    protected void onErrorMessage(String message){
    }

    @Override
    public void onRequestStart(){
    }
}

/*
 * Handles the payment switch reply. A non-null bean is queued as a PaySwitchSaveTask on the
 * SerialExecutor singleton, so the three codes are stored there rather than in the callback. Other
 * hooks are empty.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.PaySwitchBean;

class PaySwitchCallback extends HttpCallback<PaySwitchBean> {
    final HomePresenter presenter;

    PaySwitchCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PaySwitchBean bean) {
        if(bean != null) {
            SerialExecutor.getInstance().execute(new PaySwitchSaveTask(this, bean));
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

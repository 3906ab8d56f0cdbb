/*
 * Passes the top configuration to a HomeModulesTask on the serial executor; a failed request
 * instead counts down the splash startup latch directly.
 */
package com.cybetra.yami.ui.app;

import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.SyTopConfigBean;

class TopConfigCallback extends HttpCallback<SyTopConfigBean> {

    final SplashActivity activity;

    TopConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart() {}

    @Override
    protected void onSuccess(SyTopConfigBean syTopConfigBean) {
        // No countdown happens here on success, unlike onError; the task receives this callback
        // and the bean.
        SerialExecutor.getInstance().execute(new HomeModulesTask(this, syTopConfigBean));
    }

    @Override
    protected void onError(String message) {
        activity.initLatch.countDown();
    }

    @Override
    public void onFinish() {}
}

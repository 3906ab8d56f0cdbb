/*
 * Handles the server-time reply requested in checkLoginSession: on success it hands the timestamp
 * to ServerTimeRunnable through SerialExecutor, while start, error and finish are left empty, so a
 * failed request changes nothing.
 */
package com.cybetra.yami.ui.app;

import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.TimeStamp;

// 服务器时间接口回调
class ServerTimeCallback extends HttpCallback<TimeStamp> {
    final SplashActivity activity;

    ServerTimeCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(TimeStamp data) {
        SerialExecutor.getInstance().execute(new ServerTimeRunnable(this, data));
    }

    @Override
    protected void onError(String errorMsg) {
    }

    @Override
    public void onFinish() {
    }
}

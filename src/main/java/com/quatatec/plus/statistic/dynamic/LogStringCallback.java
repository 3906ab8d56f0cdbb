/*
 * Handles the deleteDynamic reply by showing a toast on success, without touching the view or the
 * list. Other events use HttpCallback's defaults.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class LogStringCallback extends HttpCallback<String> {
    final DynamicPresenter3 presenter;

    LogStringCallback(DynamicPresenter3 dynamicPresenter3) {
        this.presenter = dynamicPresenter3;
    }

    @Override
    protected void onSuccess(String s) {
        ToastUtils.show("");
    }

}

/*
 * Success callback for DynamicDetailPresenter requests whose reply body is not used. onSuccess
 * does nothing, and other events keep HttpCallback's behaviour.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class EmptyStringCallback extends HttpCallback<String> {
    final DynamicDetailPresenter presenter;

    EmptyStringCallback(DynamicDetailPresenter dynamicDetailPresenter) {
        this.presenter = dynamicDetailPresenter;
    }

    @Override
    protected void onSuccess(String s) {
    }

}

/*
 * Handles a string result by deferring to HttpCallback's own onSuccess, without adding anything of
 * its own.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class PlainStringCallback2 extends HttpCallback<String> {
    final DynamicDetailPresenter presenter;

    PlainStringCallback2(DynamicDetailPresenter dynamicDetailPresenter) {
        this.presenter = dynamicDetailPresenter;
    }

    @Override
    protected void onSuccess(String str) {
        super.onSuccess(str);
    }
}

/*
 * Subscribes to a string result whose success value is ignored; the presenter reference is kept
 * but not read here.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class NoopStringCallback extends HttpCallback<String> {
        final DynamicDetailPresenter presenter;

        NoopStringCallback(DynamicDetailPresenter dynamicDetailPresenter) {
            this.presenter = dynamicDetailPresenter;
        }

        @Override
        protected void onSuccess(String str) {
        }
    }

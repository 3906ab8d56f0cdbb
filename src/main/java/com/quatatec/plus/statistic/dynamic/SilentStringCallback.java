/*
 * Callback for a detail request whose string result is ignored; success does nothing, and other
 * events use HttpCallback's handling.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class SilentStringCallback extends HttpCallback<String> {
        final DynamicDetailPresenter presenter;
        SilentStringCallback(DynamicDetailPresenter dynamicDetailPresenter) {
            this.presenter = dynamicDetailPresenter;
        }

        @Override
        protected void onSuccess(String str) {
        }
    }

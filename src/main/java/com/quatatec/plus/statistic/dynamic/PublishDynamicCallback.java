/*
 * Reports the outcome of the publish request back to DynamicPublishPresenter and its view.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

class PublishDynamicCallback extends HttpCallback<DynamicItemModel> {
        final DynamicPublishPresenter presenter;

        PublishDynamicCallback(DynamicPublishPresenter dynamicPublishPresenter) {
            this.presenter = dynamicPublishPresenter;
        }

        @Override
        public void onFinish() {
            // Runs after every request, successful or not, and calls showLoading with an empty
            // message and false.
            presenter.showLoading("", false);
        }

        @Override
        protected void onSuccess(DynamicItemModel bean) {
            // A null result is treated like a failure: the submit button is enabled again instead
            // of the draft being shown.
            if (bean == null) {
                presenter.view.enableSubmit();
            } else {
                presenter.view.showDraft(bean);
            }
        }

        @Override
        protected void onServerError(String msg) {
            // The server's message is shown as it arrives, and submit is re-enabled so the user
            // can retry.
            ToastUtils.showToast(msg);
            presenter.view.enableSubmit();
        }

        @Override
        protected void onStart() {
            presenter.onStart();
        }
    }

/*
 * Hands the home feed's share data to the view together with whether the request was a refresh.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicHomeOutModel;

class HomeListCallback extends HttpCallback<DynamicHomeOutModel> {
        final DynamicPresenter presenter;
        final boolean isRefresh;

        HomeListCallback(DynamicPresenter dynamicPresenter, boolean z) {
            this.presenter = dynamicPresenter;
            this.isRefresh = z;
        }

        @Override
        public void onNext(DynamicHomeOutModel dynamicHomeOutModel) {
            presenter.view.showHomeShare(isRefresh, dynamicHomeOutModel);
        }

        /**
         * Both error paths pass null with the same refresh flag, so the view is called once per
         * request whatever the outcome and must handle a null model.
         */
        @Override
        protected void onServerError(String str) {
            presenter.view.showHomeShare(isRefresh, null);
        }

        @Override
        protected void onFailure(String str, int i) {
            presenter.view.showHomeShare(isRefresh, null);
        }
    }

package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

/**
 * Loads the detail item. On failure it closes the host screen rather than showing an empty one.
 */
class DynamicDetailCallback extends HttpCallback<DynamicItemModel> {
        final DynamicDetailPresenter presenter;

        DynamicDetailCallback(DynamicDetailPresenter dynamicDetailPresenter) {
            this.presenter = dynamicDetailPresenter;
        }

        @Override
        protected void onSuccess(DynamicItemModel dynamicItemModel) {
            // The model is passed on even when null.
            presenter.view.showDetail(dynamicItemModel);
        }

        @Override
        protected void onStart() {
        }

        @Override
        protected void onFailure(String str, int i) {
            ToastUtils.show(str);
            if (presenter.hostActivity != null) {
                // The screen is closed only if a host activity was attached.
                presenter.hostActivity.finish();
            }
        }

        @Override
        public void onFinish() {
        }
    }

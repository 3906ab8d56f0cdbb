/*
 * Handles one page of interactive items for DynamicListPresenter. A non-empty list with a live
 * view is shown, and the presenter's page counter goes up. An empty or null list, or a missing
 * view, goes through onFailure, which only sets the load-more state on the view.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.InteractiveListContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean;

import java.util.List;

class DynamicListCallback extends HttpCallback<List<DynamicInteractiveListBean>> {
    final DynamicListPresenter presenter;
    final boolean refresh;

    DynamicListCallback(DynamicListPresenter dynamicListPresenter, boolean z) {
        this.presenter = dynamicListPresenter;
        this.refresh = z;
    }

    @Override
    protected void onSuccess(List<DynamicInteractiveListBean> list) {
        // An empty page is routed to onFailure, so it gets the same load-more handling as a real
        // failure.
        if (list == null || list.size() <= 0) {
            onFailure("");
        } else if (this.presenter.view != null) {
            this.presenter.view.showInteractiveList(this.refresh, list);
            // page goes up by one only after items have been shown. For example, page 1 becomes 2
            // after the first full reply.
            this.presenter.page++;
            if (this.refresh && this.presenter.fragment != null) {
                this.presenter.fragment.isParentHidden();
            }
        } else {
            onFailure("");
        }
    }

    @Override
    protected void onFailure(String errorMessage) {
        DynamicListPresenter dynamicListPresenter = this.presenter;
        if (dynamicListPresenter.view != null) {
            // The refresh flag is passed straight through as the load-more setting.
            dynamicListPresenter.view.setLoadMoreEnabled(this.refresh);
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}

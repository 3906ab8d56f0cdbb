/*
 * Shows search results for an AttentionPresenter through showFansList. A null or empty result, or
 * a missing view, gives a toast instead. A failure passes null to showFansList when a view is
 * attached, with no toast, and the start and finish hooks are empty.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.List;

class SearchCallback extends HttpCallback<List<AttentionAndFansBean>> {
    final AttentionPresenter presenter;

    SearchCallback(AttentionPresenter attentionPresenter) {
        this.presenter = attentionPresenter;
    }

    @Override
    protected void onFinish() {
    }

    @Override
    public void onStart() {
    }

    @Override
    protected void onSuccess(List<AttentionAndFansBean> list) {
        if (list == null || list.size() <= 0) {
            com.quatatec.plus.statistic.gift2.ToastUtils.show("没有搜索结果");
        } else if (this.presenter.view != null) {
            this.presenter.view.showFansList(list);
        } else {
            com.quatatec.plus.statistic.gift2.ToastUtils.show("没有搜索结果");
        }
    }

    @Override
    protected void onFailure(String str) {
        if (this.presenter.view != null) {
            // The view receives null here, not an empty list, so it has to accept a null argument.
            this.presenter.view.showFansList(null);
        }
    }
}

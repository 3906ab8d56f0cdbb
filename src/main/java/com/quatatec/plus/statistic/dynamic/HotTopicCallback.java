/*
 * Forwards the hot topic list from DynamicPresenter3.refresh to the view after the base onNext has
 * run. The list is passed on exactly as received.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.HomeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

import java.util.List;

class HotTopicCallback extends HttpCallback<List<HotTopicNameBean>> {
    final DynamicPresenter3 presenter;

    HotTopicCallback(DynamicPresenter3 dynamicPresenter3) {
        this.presenter = dynamicPresenter3;
    }

    @Override
    public void onNext(List<HotTopicNameBean> list) {
        super.onNext(list);
        this.presenter.view.showHotTopics(list);
    }
}

/*
 * Shows a fetched matching topic through MatchPresenter's view. The start, end and error-message
 * hooks are overridden empty without calling super, so no base handling runs for them on this
 * request.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.MatchingContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MatchingTopicBean;

class MatchingTopicSubscriber extends HttpCallback<MatchingTopicBean> {
    final MatchPresenter presenter;

    MatchingTopicSubscriber(MatchPresenter matchPresenter) {
        this.presenter = matchPresenter;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    protected void onSuccess(MatchingTopicBean matchingTopicBean) {
        this.presenter.view.showTopic(matchingTopicBean);
    }

    @Override
    protected void onRequestStart() {
    }
}

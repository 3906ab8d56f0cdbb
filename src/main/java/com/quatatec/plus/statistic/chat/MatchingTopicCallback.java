/*
 * HTTP callback for a matching topic request. Each of its four hooks has an empty body, so neither
 * the MatchingTopicBean nor a failure changes any state.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MatchingTopicBean;

class MatchingTopicCallback extends HttpCallback<MatchingTopicBean> {

    final ConversationPresenter presenter;

    MatchingTopicCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    protected void onSuccess(MatchingTopicBean model) {
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}

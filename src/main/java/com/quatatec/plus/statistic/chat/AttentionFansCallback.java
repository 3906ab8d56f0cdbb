/*
 * Receives the reply to the follow-and-fans request started by
 * ChatListPresenter.loadAttentionAndFans and hands the list straight to the presenter's view.
 * Start, finish and failure are ignored, so a failed request leaves the view unchanged.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.List;

class AttentionFansCallback extends HttpCallback<List<AttentionAndFansBean>> {
    final ChatListPresenter presenter;

    AttentionFansCallback(ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(List<AttentionAndFansBean> value) {
        presenter.view.showFansList(value);
    }

    @Override
    protected void onFailure(String errMsg) {

    }

    @Override
    public void onRequestStart() {

    }
}

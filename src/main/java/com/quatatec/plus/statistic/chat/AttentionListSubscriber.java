/*
 * Hands a fetched attention-and-fans list straight to the chat list view; failures are swallowed,
 * so the view keeps whatever list it showed before.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.List;

class AttentionListSubscriber extends HttpCallback<List<AttentionAndFansBean>> {

    final ChatListPresenter owner;

    AttentionListSubscriber(ChatListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(List<AttentionAndFansBean> data) {
        owner.view.showAttentionList(data);
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
    }
}

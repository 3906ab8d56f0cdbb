/*
 * Delivers a loaded comment list to the DynamicPresenter2 view together with the row position it
 * was requested for. Start, finish, error and empty replies are all overridden to do nothing, so
 * only success changes the view.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DynamicComment;

import java.util.ArrayList;

class CommentsCallback extends HttpCallback<ArrayList<DynamicComment>> {
    /**
     * Row index supplied by the caller and passed back unchanged to showCommentList.
     */
    final int position;
    final DynamicPresenter2 presenter;

    CommentsCallback(DynamicPresenter2 dynamicPresenter2, int position) {
        this.presenter = dynamicPresenter2;
        this.position = position;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String message, int code) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(ArrayList<DynamicComment> comments) {
        this.presenter.view.showCommentList(this.position, comments);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
    }
}

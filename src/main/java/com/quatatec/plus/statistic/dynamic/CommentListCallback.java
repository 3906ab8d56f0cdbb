/*
 * Appends each emitted page of comments to the DynamicPresenter2 view. It overrides onNext rather
 * than onSuccess, and calls the base HttpCallback handling before the list reaches appendComments.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DynamicComment;

import java.util.List;

class CommentListCallback extends HttpCallback<List<DynamicComment>> {
    final DynamicPresenter2 presenter;

    CommentListCallback(DynamicPresenter2 dynamicPresenter2) {
        this.presenter = dynamicPresenter2;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onNext(List<DynamicComment> t) {
        super.onNext(t);
        this.presenter.view.appendComments(t);
    }
}

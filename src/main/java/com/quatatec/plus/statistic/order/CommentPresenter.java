/*
 * Starts comment requests against the API from HttpClientManager.getApiA and hands each to the
 * inherited subscribe with a callback that reports back to this presenter's view. Loading uses
 * CommentCallback, and submitting uses CommentSubmitCallback.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.comment.CommentPresenterApi;
import com.quatatec.plus.statistic.contract.comment.CommentView;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class CommentPresenter extends BasePresenter<CommentView> implements CommentPresenterApi {
    @Override // com.quatatec.plus.statistic.contract.comment.CommentPresenterApi
    public void loadComment(String str) {
        subscribe(HttpClientManager.getApiA().getComment(str), new CommentCallback(this));
    }

    @Override // com.quatatec.plus.statistic.contract.comment.CommentPresenterApi
    public void submitComment(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        subscribe(HttpClientManager.getApiA().submitComment(str, str2, str3, str4, str5, str6, str7, str8), new CommentSubmitCallback(this));
    }
}

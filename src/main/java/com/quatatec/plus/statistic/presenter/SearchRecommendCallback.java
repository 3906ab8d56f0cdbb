/*
 * Handles the search recommendation response for SearchPresenter. On success the view gets
 * showLoading and then the result. On error the view's shareRoom receives the message with null,
 * and failures only reach the base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.SearchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.SearchRecommendBean;

class SearchRecommendCallback extends HttpCallback<SearchRecommendBean> {
    final SearchPresenter presenter;

    SearchRecommendCallback(SearchPresenter searchPresenter) {
        this.presenter=searchPresenter;
    }

    @Override
    protected void onSuccess(final SearchRecommendBean result) {
        super.onSuccess(result);
        presenter.view.showLoading();
        presenter.view.showSearchRecommend(result);
    }

    @Override
    protected void onFailure(String message) {
        super.onFailure(message);
    }

    @Override
    protected void onError(String error, int errorCode) {
        super.onError(error, errorCode);
        presenter.view.shareRoom(error, null);
    }
}

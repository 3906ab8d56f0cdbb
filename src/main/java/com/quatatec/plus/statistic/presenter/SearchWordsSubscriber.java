/*
 * Shows the search words returned for SearchPresenter.requestSearch. onNext runs the base handling
 * first and then skips a null body, so the view is called only with a non-null bean. onFailure
 * just calls the base version.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.SearchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.SearchWordsBean;

class SearchWordsSubscriber extends HttpCallback<SearchWordsBean> {
    final SearchPresenter presenter;

    SearchWordsSubscriber(SearchPresenter searchPresenter) {
        this.presenter = searchPresenter;
    }

    @Override
    public void onNext(SearchWordsBean searchWordsBean) {
        super.onNext(searchWordsBean);
        if (searchWordsBean != null) {
            this.presenter.view.showSearchWords(searchWordsBean);
        }
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
    }
}

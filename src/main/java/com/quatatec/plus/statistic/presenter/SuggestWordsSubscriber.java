/*
 * Shows the suggested tag strings returned for MatchPresenter through showTags, after the base
 * success handling. The list is passed on without a null or empty check.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.MatchingContract;
import com.cybetra.yami.common.http.HttpCallback;

import java.util.List;

class SuggestWordsSubscriber extends HttpCallback<List<String>> {
    final MatchPresenter presenter;

    SuggestWordsSubscriber(MatchPresenter matchPresenter) {
        this.presenter = matchPresenter;
    }

    @Override
    protected void onSuccess(List<String> list) {
        super.onSuccess(list);
        this.presenter.view.showTags(list);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
    }
}

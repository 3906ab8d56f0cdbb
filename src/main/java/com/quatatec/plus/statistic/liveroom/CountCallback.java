/*
 * Forwards an integer from an HTTP reply to the user card view as the medal level, after the base
 * callback's own success handling runs.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.cybetra.yami.common.http.HttpCallback;

class CountCallback extends HttpCallback<Integer> {
    final UserCardPresenter presenter;

    CountCallback(UserCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Integer model) {
        super.onSuccess(model);
        presenter.view.showMedalLevel(model);
    }
}

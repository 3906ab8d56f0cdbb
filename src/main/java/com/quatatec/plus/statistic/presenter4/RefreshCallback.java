/*
 * Calls onTagStart on the TagPresenter's view for each emitted result and ignores the payload;
 * errors keep HttpCallback's handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserSpecialTagContract;
import com.cybetra.yami.common.http.HttpCallback;

class RefreshCallback extends HttpCallback {
    final TagPresenter presenter;

    RefreshCallback(TagPresenter tagPresenter) {
        this.presenter = tagPresenter;
    }

    @Override
    protected void onError(String str, int i) {
        super.onError(str, i);
    }

    @Override
    public void onNext(Object obj) {
        this.presenter.view.onTagStart();
    }
}

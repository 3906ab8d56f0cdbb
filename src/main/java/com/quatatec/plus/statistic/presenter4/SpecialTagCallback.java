/*
 * Passes each emitted special-tag bean to the TagPresenter's view after HttpCallback's own onNext,
 * unlike RefreshCallback, which drops the payload; errors keep the base handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserSpecialTagContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserSpecialTagBean;

class SpecialTagCallback extends HttpCallback<UserSpecialTagBean> {
    final TagPresenter presenter;

    SpecialTagCallback(TagPresenter tagPresenter) {
        this.presenter = tagPresenter;
    }

    @Override
    public void onNext(UserSpecialTagBean userSpecialTagBean) {
        super.onNext(userSpecialTagBean);
        this.presenter.view.showSpecialTag(userSpecialTagBean);
    }

    @Override
    protected void onError(String str, int i) {
        super.onError(str, i);
    }
}

/*
 * Gives the follow state to CustomerPresenter's view after the base HttpCallback success handling.
 * Failures go only to the base handler, so the view is not told and keeps its last state.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.UserProfileContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

class UserFollowCallback3 extends HttpCallback<UserFollowBean> {
    final CustomerPresenter presenter;

    UserFollowCallback3(CustomerPresenter customerPresenter) {
        this.presenter = customerPresenter;
    }

    @Override
    protected void onSuccess(UserFollowBean userFollowBean) {
        super.onSuccess(userFollowBean);
        this.presenter.view.showFollowState(userFollowBean);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
    }
}

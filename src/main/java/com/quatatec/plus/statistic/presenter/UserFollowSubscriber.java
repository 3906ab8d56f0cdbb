/*
 * Reports a UserFollowBean reply for OnlinePlayerPresenter and pairs it with the uid captured at
 * creation, so showFollowUser receives both. Success runs the base handling first, and failure
 * gets only the base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.OnlinePlayerContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

class UserFollowSubscriber extends HttpCallback<UserFollowBean> {
    final OnlinePlayerPresenter presenter;
    final String uid;

    UserFollowSubscriber(OnlinePlayerPresenter onlinePlayerPresenter, String str) {
        this.presenter = onlinePlayerPresenter;
        this.uid = str;
    }

    @Override
    protected void onSuccess(UserFollowBean userFollowBean) {
        super.onSuccess(userFollowBean);
        this.presenter.view.showFollowUser(this.uid, userFollowBean);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
    }
}

/*
 * Shows the follow info returned by RoomJoinPresenter.requestGameRecord on the record view.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

/**
 * 用户关注信息回调
 */
class UserFollowCallback extends HttpCallback<UserFollowBean> {

    final RoomJoinPresenter presenter;

    UserFollowCallback(RoomJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(UserFollowBean userFollowBeanBaseBean) {
        // The base onSuccess runs first; the view then gets the result without a null check.
        super.onSuccess(userFollowBeanBaseBean);
        presenter.view.showRecordFollow(userFollowBeanBaseBean);
    }

    /**
     * Failure only calls the base class, and the view is not called.
     */
    @Override
    protected void onFailure(String errMsg, int errCode) {
        super.onFailure(errMsg, errCode);
    }
}

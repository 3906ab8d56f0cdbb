/*
 * Callback for a make-friend request from ProfilePresenter. It shows loading without a message
 * when the request starts and calls presenter.onStart() when it finishes. It toasts failures, and
 * on success it routes the MakeFriendBean by the stored position.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MakeFriendBean;

/**
 * 订阅者
 */
class MakeFriendSubscriber extends HttpCallback<MakeFriendBean> {

    final ProfilePresenter presenter;
    final int position;

    MakeFriendSubscriber(ProfilePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(MakeFriendBean data) {
        // Integer.MAX_VALUE selects the overload that takes no position. Any other value, such as
        // 3, is passed to the view along with the data.
        if (position == Integer.MAX_VALUE) {
            presenter.view.showMakeFriends(data);
        } else {
            presenter.view.showMakeFriends(position, data);
        }
    }

    @Override
    protected void onFailure(String data) {
        ToastUtils.showToast(data);
    }

    @Override
    protected void onRequestFinish() {
        presenter.onStart();
    }
}

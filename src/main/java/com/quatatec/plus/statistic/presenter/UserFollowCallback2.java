/*
 * After the base success handling, passes the follow result and the nearby user given at
 * construction to the HomeMatchPresenter view, if it is still attached. Failures get only the base
 * handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

class UserFollowCallback2 extends HttpCallback<UserFollowBean> {
    final HomeMatchPresenter presenter;
    final HomeNearbyUserBean user;

    UserFollowCallback2(HomeMatchPresenter presenter, HomeNearbyUserBean user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    protected void onSuccess(UserFollowBean follow) {
        super.onSuccess(follow);
        if(this.presenter.view != null) {
            this.presenter.view.showNearbyUserFollow(this.user, follow);
        }

    }

    @Override
    protected void onFailure(String message, int code){
        super.onFailure(message, code);
    }
}

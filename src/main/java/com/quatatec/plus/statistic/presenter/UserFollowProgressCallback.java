/*
 * Shows a loading dialog for the whole follow request made for HomeMatchPresenter2. onStart shows
 * the dialog. Success passes the user given at construction and the follow result to the view,
 * then dismisses the dialog. Failure dismisses it after the base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.NearbyContract;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

class UserFollowProgressCallback extends HttpCallback<UserFollowBean> {
    final HomeMatchPresenter2 presenter;
    final HomeNearbyUserBean user;

    UserFollowProgressCallback(HomeMatchPresenter2 presenter, HomeNearbyUserBean user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onStart() {
        super.onStart();
        LoadingDialogs.show(this.presenter.context, true);
    }

    @Override
    protected void onSuccess(UserFollowBean follow) {
        super.onSuccess(follow);
        // The view is not checked for null. If this call throws, the dismiss below does not run
        // and the dialog stays open.
        this.presenter.view.showNearbyUser(this.user, follow);
        LoadingDialogs.dismiss();
    }

    @Override
    protected void onFailure(String message, int code){
        super.onFailure(message, code);
        LoadingDialogs.dismiss();
    }
}

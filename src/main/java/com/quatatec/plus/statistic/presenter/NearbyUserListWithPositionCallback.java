/*
 * Shows nearby users at a fixed position in the HomeMatchPresenter view through showNearbyUsers,
 * and skips the call when the view is detached. On failure it runs the base handling, shows the
 * message as a toast, then passes null for that position if the view is still there.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.NearbyUserListRespone;

class NearbyUserListWithPositionCallback extends HttpCallback<NearbyUserListRespone> {
    final HomeMatchPresenter presenter;
    final int position;

    NearbyUserListWithPositionCallback(HomeMatchPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(NearbyUserListRespone response) {
        if(this.presenter.view == null) {
            return;
        }

        this.presenter.view.showNearbyUsers(this.position, response);
    }

    @Override
    protected void onFailure(String message, int code){
        super.onFailure(message, code);
        // The toast comes before the view check, so the message appears even after the view has
        // gone.
        ToastUtils.show(message);
        if(this.presenter.view == null) {
            return;
        }

        this.presenter.view.showNearbyUsers(this.position, (NearbyUserListRespone)null);
    }
}

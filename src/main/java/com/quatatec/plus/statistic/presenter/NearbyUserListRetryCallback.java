/*
 * Delivers nearby users to HomeMatchPresenter2's view at a fixed position, the same way
 * NearbyUserListCallback does. onNext passes the response, and a failure passes null after the
 * base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.NearbyContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.NearbyUserListRespone;

class NearbyUserListRetryCallback extends HttpCallback<NearbyUserListRespone> {
    final HomeMatchPresenter2 presenter;
    final int position;

    NearbyUserListRetryCallback(HomeMatchPresenter2 presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(NearbyUserListRespone response) {
        // No null check on the view, so it must stay attached until the reply arrives.
        this.presenter.view.showNearbyList(this.position, response);
    }

    @Override
    protected void onFailure(String message, int code){
        super.onFailure(message, code);
        this.presenter.view.showNearbyList(this.position, (NearbyUserListRespone)null);
    }
}

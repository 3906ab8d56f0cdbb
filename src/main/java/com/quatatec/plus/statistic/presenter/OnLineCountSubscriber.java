/*
 * Shows the online count returned for a LiveRoomPresenter and skips the update when the view is
 * null. Start, error and finish events are overridden with empty bodies.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.activity.OnLineCountBean;

class OnLineCountSubscriber extends HttpCallback<OnLineCountBean> {

    final LiveRoomPresenter presenter;

    OnLineCountSubscriber(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(OnLineCountBean result) {
        // Only this subscriber in the document checks the view for null before using it.
        if (this. presenter.view !=null ) {
            this. presenter.view.showTopOnlineCount(result);
        }
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onError(String e) {

    }

    @Override
    public void onFinish() {

    }
}

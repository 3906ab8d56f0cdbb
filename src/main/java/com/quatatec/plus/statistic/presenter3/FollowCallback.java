/*
 * Finishes a follow request for an anchor: on success it posts ON_LIVE_FOLLOW with the anchor id
 * as an Integer through EventBusUtils. On failure it shows the message as a toast, and both
 * onComplete and onFinish dismiss the loading dialog.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class FollowCallback extends HttpCallback<Object> {
    final LiveRoomPresenter parent;
    final String anchorId;

    FollowCallback(LiveRoomPresenter presenter, String anchorId) {
        this.parent = presenter;
        this.anchorId = anchorId;
    }

    @Override
    protected void onSuccess(Object obj) {
        // The anchor id must be decimal digit text such as "1024"; a value like "abc" makes
        // Integer.parseInt throw NumberFormatException.
        EventBusUtils.post("ON_LIVE_FOLLOW", Integer.valueOf(Integer.parseInt(this.anchorId)));
    }

    @Override
    public void onComplete() {
        LoadingDialogs.dismiss(this.parent.context, false);
    }

    @Override
    protected void onFailure(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }
}

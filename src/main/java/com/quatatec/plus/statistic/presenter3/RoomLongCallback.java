/*
 * Returns a Long from the server to the view's onLongValueLoaded, together with the type, roomId
 * and flag fixed at construction, so the view can tell which request it answers. A failure shows
 * its message as a toast, and the finish hook dismisses LoadingDialogs.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class RoomLongCallback extends HttpCallback<Long> {
    final LiveRoomPresenter presenter;

    final String roomId;

    final int flag;

    final int type;

    RoomLongCallback(LiveRoomPresenter presenter1, int type1, String roomId1, int flag1) {
        presenter = presenter1;
        type = type1;
        roomId = roomId1;
        flag = flag1;
    }

    /**
     * Only onFailure toasts; error codes are left to HttpCallback.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Long l) {
        presenter.view.onLongValueLoaded(l.longValue(), type, roomId, flag);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }

    @Override
    public void onStart() {
    }
}

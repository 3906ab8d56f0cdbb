/*
 * Callback for RoomPresenter.setRoomBackground. On success the view gets the image URL that was
 * sent, which is kept in imgUrl because the response body is not read. Failures and error codes
 * show their message as a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class RoomImageCallback extends HttpCallback<BaseResponse> {
    final RoomPresenter presenter ;
    final String imgUrl ;

    RoomImageCallback(RoomPresenter roomPresenter, String str) {
        presenter = roomPresenter;
        imgUrl = str;
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        presenter.view.onRoomBackgroundSet(imgUrl);
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onErrorCode(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onRequestEnd() {

    }
}

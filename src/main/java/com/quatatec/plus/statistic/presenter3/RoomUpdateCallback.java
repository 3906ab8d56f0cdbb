/*
 * Callback for RoomPresenter.saveRoomSettings. It holds the settings sent with the request and, on
 * success, hands them back to the view together with the reply string. This lets the view update
 * from the submitted values without reloading the room. Failures and error codes show a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class RoomUpdateCallback extends HttpCallback {
    final RoomPresenter presenter;

    final String roomId ;

    final String roomTitle;
    final String lockState;
    /**
     * Holds the password argument as given, not the empty string the request sends when the room
     * is not locked.
     */
    final String password;

    final String recommendState;
    final String micMode;
    final String chatState;
    final String roomNoticeTitle;

    final String roomNotice;

    RoomUpdateCallback(RoomPresenter roomPresenter, String s, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        presenter = roomPresenter;
        roomId = s;
        roomTitle = str;
        lockState = str2;
        password = str3;
        recommendState = str4;
        micMode = str5;
        chatState = str6;
        roomNoticeTitle = str7;
        roomNotice = str8;
    }

    @Override
    protected void onSuccess(Object obj) {
        // The reply is cast to String, so a reply of any other type throws before the view is
        // told.
        sendRoomUpdate((String) obj);
    }

    protected void sendRoomUpdate(String str) {
        presenter.view.onRoomSettingsSaved(roomId, roomTitle, lockState, password, recommendState, micMode, chatState, roomNoticeTitle, roomNotice, str);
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

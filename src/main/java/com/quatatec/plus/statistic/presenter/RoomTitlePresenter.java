package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.quatatec.plus.statistic.contract4.KeywordContract;
import com.quatatec.plus.statistic.util5.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Renames a game room; the view gets the new title once the server has taken it.
 */
public class RoomTitlePresenter extends BasePresenter<KeywordContract.KeywordView> {

    public void updateRoomTitle(String roomId, String roomTitle) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("roomTitle", roomTitle);
        subscribe2(HttpClientManager.getApiD().modifyTitle(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object result) {
                view.showKeywordMessage(roomTitle);
            }

            @Override
            protected void onError(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }
}

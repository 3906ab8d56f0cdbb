/*
 * Posts the signed-in customer's id to getMedalInfos and gives a non-null MedalListBean reply to
 * the MedalListCallback. Each load is bound to the one LifecycleSubscriber the presenter keeps,
 * and release destroys that subscriber.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.MedalListBean;
import com.quatatec.plus.statistic.livecallback.MedalListCallback;

import java.util.HashMap;

/**
 * Loads the fans medal list for the input dialog. release ends the request still running.
 */
public class MedalPresenter {

    final MedalListCallback callback;
    final LifecycleSubscriber httpClient = new LifecycleSubscriber();

    public MedalPresenter(MedalListCallback callback) {
        this.callback = callback;
    }

    /**
     * In a live room the list is asked for the room's anchor as well.
     */
    public void loadMedalList(boolean isLiveRoom) {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", AuthSession.getCustomerId());
        if (isLiveRoom) {
            // Outside a live room only customerId is sent, so the request names no anchor.
            map.put("anchorCustomerId", ImUserState.getOwnerCustomerId());
        }
        httpClient.bindLifecycle(HttpClientManager.getApiD().getMedalInfos(HttpClientManager.toRequestBody(map)),
                new HttpCallback<MedalListBean>() {
                    @Override
                    protected void onSuccess(MedalListBean data) {
                        // A null reply is dropped, so the callback only ever receives data.
                        if (data != null) {
                            callback.showMedalList(data);
                        }
                    }
                });
    }

    public void release() {
        httpClient.onDestroy();
    }
}

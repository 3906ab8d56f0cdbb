/*
 * Sends three requests to the egg-game API and passes each answer to the view handed to the
 * constructor. Every callback checks view first, so answers that arrive with no view are dropped.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.EggGameContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.live.model.RecommendVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The egg game: the user's hammers, the recommended gifts and smashing eggs.
 */
public class EggGamePresenter extends BasePresenter<EggGameContract.BreakEggView> {

    public EggGamePresenter(EggGameContract.BreakEggView view) {
        super(view);
    }

    /**
     * The customer id alone forms the request body.
     */
    public void queryHammerInfo(String customerId) {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiB().queryHammer(requestBody), new HttpCallback<com.cybetra.yami.ui.chatroom.model.QryHammerBean>() {
            @Override
            protected void onSuccess(com.cybetra.yami.ui.chatroom.model.QryHammerBean bean) {
                if (view != null) view.onHammerInfo(bean);
            }
        });
    }

    /** The gifts recommended beside the eggs. */
    public void loadInitialData() {
        // No body is sent; the list goes to the view as received.
        subscribe(HttpClientManager.getApiB().getEggGiftRecommend(), new HttpCallback<ArrayList<RecommendVO>>() {
            @Override
            protected void onSuccess(ArrayList<RecommendVO> list) {
                if (view != null) view.showRecommendGifts(list);
            }
        });
    }

    /** times: 1, 10 or 100 smashes; sent as decimal strings like the hammer purchase. */
    public void breakEgg(String roomId, String roomName, String customerId, int times, int roomType) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("roomName", roomName);
        map.put("customerId", customerId);
        // Both numbers become decimal strings, so times 10 and roomType 2 give count "10" and
        // roomType "2".
        map.put("count", "" + times);
        map.put("roomType", "" + roomType);
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiB().breakEgg(requestBody), new HttpCallback<com.cybetra.yami.ui.chatroom.model.BreakEggBean>() {
            @Override
            protected void onSuccess(com.cybetra.yami.ui.chatroom.model.BreakEggBean bean) {
                // times is captured here so the view learns which batch (1, 10 or 100) this result
                // answers, even when several requests are outstanding.
                if (view != null) view.onBreakEggResult(bean, times);
            }

            @Override
            protected void onFailure(String msg) {
                // A failure reports the count first and then shows the server message.
                if (view != null) {
                    view.onBreakEggError(times);
                    view.showMessage(msg);
                }
            }

            @Override
            protected void onFinish() {
                // onRequestComplete is sent from onFinish, apart from the success and failure
                // paths.
                if (view != null) view.onRequestComplete();
            }
        });
    }
}

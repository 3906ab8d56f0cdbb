/*
 * Sends the game mode's room requests and hands each reply to the view: the room's game in
 * progress, a game type's seat list (as a first load or as a refresh), and the follow states of a
 * result dialog's players. Each request goes through subscribe, which ties it to this presenter's
 * lifecycle subject. Only onSuccess is overridden here, so these methods report success alone to
 * the view.
 */
package com.cybetra.yami.ui.chatroom.presenter;

import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.cybetra.yami.common.http.ActivityLifeCycleEvent;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.RequestUtils;
import com.cybetra.yami.ui.chatroom.contract.ChatRoomModeContract;
import com.cybetra.yami.ui.chatroom.model.ChatRoomGameProgressBean;
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The chat room game mode's requests: the room's game in progress (queryGameProgress) and the
 * seats of a game (the game rooms' seat list of that game type).
 */
public class ChatRoomModePresenter {
    private final ChatRoomModeContract.View view;
    /**
     * Emitting DESTROY on this subject ends every request started through subscribe.
     */
    private final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public ChatRoomModePresenter(ChatRoomModeContract.View view) {
        this.view = view;
    }

    /**
     * requestFrom is not sent; it is handed back with the reply so the view can tell which caller
     * asked.
     */
    public void queryGameProgress(int gameType, String roomId, int requestFrom) {
        JSONObject object = new JSONObject();
        object.put("roomId", roomId);
        object.put("gameType", gameType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        subscribe(HttpClientManager.getLiveApiService().queryGameProgress(requestBody), new HttpCallback<ChatRoomGameProgressBean>() {
            @Override
            protected void onSuccess(ChatRoomGameProgressBean bean) {
                view.queryGameProgressSuccess(bean, requestFrom);
            }
        });
    }

    /**
     * Same request as refreshSeatList; only the view method differs (getSeatListSuccess against
     * setSeatListSuccess), and gameType is echoed so the view knows which game the seats belong
     * to.
     */
    public void getSeatList(String gameType, String roomId) {
        subscribe(HttpClientManager.getLiveApiService().getGameSeats(gameType, roomId), new HttpCallback<List<CanvasSeatInfoVo>>() {
            @Override
            protected void onSuccess(List<CanvasSeatInfoVo> list) {
                view.getSeatListSuccess(list, gameType);
            }
        });
    }

    /**
     * Sends the same request as getSeatList but reports through setSeatListSuccess, letting the
     * view update seats it already shows.
     */
    public void refreshSeatList(String gameType, String roomId) {
        subscribe(HttpClientManager.getLiveApiService().getGameSeats(gameType, roomId), new HttpCallback<List<CanvasSeatInfoVo>>() {
            @Override
            protected void onSuccess(List<CanvasSeatInfoVo> list) {
                view.setSeatListSuccess(list, gameType);
            }
        });
    }

    /** The follow states of a game result dialog's players, handed back to that dialog. */
    public void queryMyFollows(ArrayList<String> customerIds, Dialog dialog) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerIds", customerIds);
        // The dialog goes back untouched with the reply, so the view can fill in the dialog that
        // asked.
        subscribe(HttpClientManager.getApiService().getMyFollow(HttpClientManager.toRequestBody2(params)), new HttpCallback<List<FollowStatus>>() {
            @Override
            protected void onSuccess(List<FollowStatus> follows) {
                view.queryMyFollowsSuccess(follows, dialog);
            }
        });
    }

    private void subscribe(Observable observable, HttpCallback callback) {
        // start runs before subscribing, so the callback is set up before any reply can arrive;
        // the transformer then ends the stream when DESTROY is emitted.
        callback.start();
        observable.compose(RequestUtils.lifecycleTransformer(ActivityLifeCycleEvent.DESTROY, lifecycleSubject)).subscribe(callback);
    }
}

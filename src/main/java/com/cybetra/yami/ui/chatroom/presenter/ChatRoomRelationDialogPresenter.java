package com.cybetra.yami.ui.chatroom.presenter;

import com.alibaba.fastjson.JSONObject;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.contract.ChatRoomRelationDialogContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Finds where the sender of a relation invitation is now (queryUserFollow, as the room-join and
 * online-player presenters ask it), for the dialog to follow them there.
 */
public class ChatRoomRelationDialogPresenter extends BasePresenter<ChatRoomRelationDialogContract.View> {

    public void preFollow(String customerId) {
        JSONObject object = new JSONObject();
        object.put("customerId", customerId);
        object.put("uid", "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        subscribe(HttpClientManager.getApiD().queryUserFollow(requestBody), new PreFollowCallback(this, customerId));
    }
}

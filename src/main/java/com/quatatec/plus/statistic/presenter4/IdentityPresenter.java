/*
 * Implements the chat presenter contract with identity-verification requests. Most methods build a
 * fastjson object, post it as a UTF-8 JSON body through the F API client, and bind a reply
 * callback to this presenter. sendMessage does nothing. uploadPictures starts a picture upload
 * whose result comes back through UploadResultListener.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.ChatContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IdentityPresenter extends BasePresenter<ChatContract.ChatView> implements ChatContract.ChatPresenter {
    @Override
    public void joinRoom(String userId, String cardId, String cardNumber, String code) {
        // The cardId parameter is sent as realName and userId as customerId. The verify code is
        // included, and ServerMessageCallback handles the reply.
        JSONObject object = new JSONObject();
        object.put("realName", cardId);
        object.put("customerId", userId);
        object.put("credentialsNum", cardNumber);
        object.put("verifyCode", code);
        subscribe(HttpClientManager.getApiF().verifyIdentity(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString())), new ServerMessageCallback(this));
    }

    @Override
    public void leaveRoom(String userId, String cardId, String cardNumber) {
        // Sends the same fields as joinRoom but without a verify code, and cardId goes under uid
        // instead of realName. CodeAwareCallback handles the reply.
        JSONObject params = new JSONObject();
        params.put("uid", cardId);
        params.put("customerId", userId);
        params.put("credentialsNum", cardNumber);
        subscribe(HttpClientManager.getApiF().submitIdentity(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString())), new CodeAwareCallback(this));
    }

    @Override
    public void sendMessage(String msg) {
    }

    @Override
    public void sendCustomMessage(String userId, String name, String phone, String frontUrl, String backUrl, String ext, String code) {
        // The full identity submission. The phone parameter is sent as credentialsNum, and the
        // three URLs as the front, back and complete portrait fields.
        JSONObject params = new JSONObject();
        params.put("customerId", userId);
        params.put("realName", name);
        params.put("credentialsNum", phone);
        params.put("verifyCode", code);
        params.put("frontPortraitUrl", frontUrl);
        params.put("backPortraitUrl", backUrl);
        params.put("completePortraitUrl", ext);
        subscribe(HttpClientManager.getApiF().submitIdentityInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString())), new StringNotifyCallback(this));
    }

    @Override
    public void loadIdentityStatus(String userId) {
        subscribe(HttpClientManager.getApiF().queryIdentity(userId, "11"), new ActionCallback(this));
    }

    public void uploadPictures(List<String> pathList) {
        // Loading is shown first. The listener is set on the shared uploader instance before
        // upload starts, so the results reach this presenter.
        showLoading("", false);
        PictureUploader uploader = PictureUploader.getInstance();
        uploader.setListener(new UploadResultListener(this));
        uploader.upload(pathList, "8");
    }
}

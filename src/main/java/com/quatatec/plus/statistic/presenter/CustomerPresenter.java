/*
 * Drives the user profile screen: each public method builds a request body (a string map, an
 * object map or a fastjson object serialized as UTF-8 JSON) and subscribes the matching API call
 * with a callback that holds this presenter. Results come back through those callbacks, not
 * through return values. The room-entry path runs sendGift, then either enterChatRoom directly or
 * a password check whose callback receives the dialog, room and password; showPasswordDialog opens
 * the password prompt. Both UI helpers act only while the attached activity exists and is not
 * finishing.
 */
package com.quatatec.plus.statistic.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract4.UserProfileContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 个人资料
 */
public class CustomerPresenter extends BasePresenter<UserProfileContract.UserProfileView>
        implements UserProfileContract.UserProfileCallback {

    /**
     * The single customerId is sent as a string map.
     */
    public void queryCustomerInfo(String customerId) {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(bodyParams);
        subscribe(HttpClientManager.getApiD().queryCustomerInfo(body),
                new NobleWearCallback(this));
    }

    /**
     * The server call takes a list of ids, so the one id is wrapped in a list, the map is typed
     * Object, and toRequestBody2 is used rather than toRequestBody.
     */
    public void queryOnlineStatus(String customerId) {
        ArrayList<String> customerIds = new ArrayList<>();
        customerIds.add(customerId);
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("customerIds", customerIds);
        RequestBody body = HttpClientManager.toRequestBody2(bodyParams);
        subscribe(HttpClientManager.getApiE().queryOnlineStatus(body),
                new OnlineStatusCallback(this));
    }

    @Override
    public void loadProfile() {
        // An empty fastjson object serializes to "{}", so this request carries no fields.
        JSON json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toJSONString());
        Logger2.info("body=" + json.toJSONString());
        subscribe(HttpClientManager.getApiF().loadProfile(body),
                new ProfileCallback(this));

    }

    @Override
    public void showCallDialog() {
        // Same empty-body request as loadProfile, sent to the call dialog query.
        JSON json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toJSONString());
        subscribe(HttpClientManager.getApiF().queryCallDialog(body),
                new CallDialogCallback(this));
    }

    @Override
    public void blockUser(String loginCustomerId, String blockCustomerId) {
        subscribe(HttpClientManager.getApiF().blockUser(loginCustomerId, blockCustomerId),
                new BlockUserCallback(this));
    }

    public void queryCustomerHome(String customerId) {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(bodyParams);
        // The id also goes to UserInfoCallback along with the presenter.
        subscribe(HttpClientManager.getApiF().queryCustomerHome(body),
                new UserInfoCallback(this, customerId));
    }

    /**
     * 判断是否是当前用户
     */
    public boolean isCurrentUser(String customerId) {
        // TextUtils.equals treats two nulls as equal, so a null id counts as current when the
        // session holds no customer id.
        return TextUtils.equals(customerId, AuthSession.getCustomerId());
    }

    @Override
    public void sendRoomMessage(String loginCustomerId, String customerId, String enterRoomTime) {
        // The enter time and login id are handed to FocusCallback as well as sent in the request.
        subscribe(HttpClientManager.getApiF().sendRoomMessage(loginCustomerId, customerId, enterRoomTime),
                new FocusCallback(this, enterRoomTime, loginCustomerId));
    }

    @Override
    public void followUser(String followCustomerId, String pageKey) {
        JSONObject json = new JSONObject();
        json.put("customerId", followCustomerId);
        // uid is always sent as an empty string.
        json.put("uid", "");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Logger2.info(json.toJSONString());
        RequestBody body = RequestBody.create(mediaType, json.toJSONString());
        subscribe(HttpClientManager.getApiD().followCustomer(body),
                new UserFollowCallback3(this));
    }

    @Override
    public void onAvatarClick(String customerId) {
        // TextUtils.isEmpty is true for both null and "", so either id is sent as "" rather than
        // null; a logged-out caller, for example, sends "" as the viewer. The callback still gets
        // the original customerId.
        String customerId1 = AuthSession.getCustomerId();
        if (TextUtils.isEmpty(customerId1)) {
            customerId1 = "";
        }
        String customerId2 = customerId;
        if (TextUtils.isEmpty(customerId)) {
            customerId2 = "";
        }
        subscribe(HttpClientManager.getApiF().queryUserCard(customerId2, customerId1, 1),
                new CustomerHomeCallback2(this, customerId));
    }

    @Override
    public void attachBanner(final LinearLayout banner) {
        // With no session customer id the banner is hidden and nothing is requested; otherwise the
        // session id is sent and the banner is given to the callback.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            banner.setVisibility(View.GONE);
        } else {
            JSONObject json = new JSONObject();
            json.put("customerId", AuthSession.getCustomerId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    json.toJSONString());
            Logger2.info("body=" + json.toJSONString());
            subscribe(HttpClientManager.getApiF().queryBanner(body),
                    new CustomerBannerCallback(this, banner));
        }
    }

    @Override
    public void reportUser(String loginCustomerId, String customerId, String entranceAction,
                           String type) {
        JSONObject json = new JSONObject();
        json.put("myUid", loginCustomerId);
        json.put("customerId", customerId);
        // roomId is added only for a non-empty entranceAction, so outside a room the key is absent
        // rather than empty.
        if (!TextUtils.isEmpty(entranceAction)) {
            json.put("roomId", entranceAction);
        }
        json.put("footmarkPath", type);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Logger2.info(json.toJSONString());
        RequestBody body = RequestBody.create(mediaType, json.toJSONString());
        subscribe(HttpClientManager.getApiF().saveFootmark(body),
                new TrackSaveCallback(this));
    }

    @Override
    public void sendGift(String loginCustomerId, SetPwDialog dialog, String entranceAction,
                         String type) {
        // If the given id is the session's own customer, the room is entered without any check;
        // otherwise the room id and the type argument, sent as the password, go to
        // checkRoomPassword.
        if (isCurrentUser(loginCustomerId)) {
            enterChatRoom(dialog, entranceAction);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("loginUid", AuthSession.getUserId());
            params.put("loginCustomerId", AuthSession.getCustomerId());
            params.put("roomId", entranceAction);
            params.put("password", type);
            RequestBody body = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiD().checkRoomPassword(body),
                    new CheckStatusCallback(this, type, entranceAction, loginCustomerId, dialog));
        }
    }

    final void showPasswordDialog(String loginCustomerId, Context context,
                                  String entranceAction) {
        // The prompt is skipped when no activity is attached or it is finishing; the listener gets
        // the login id and room.
        if (this.activity != null && !this.activity.isFinishing()) {
            SetPwDialog.showDialog(context, "输入派对密码",
                    ( new VerifyCodeListener(this, loginCustomerId, entranceAction)));
        }
    }

    void enterChatRoom(SetPwDialog dialog, String entranceAction) {
        if (this.activity != null && !this.activity.isFinishing()) {
            // The chat room is started before the keyboard is hidden and the dialog dismissed.
            ChatRoomActivity.start(this.activity, entranceAction);
            VerificationCodeEditText.hideSoftInput(this.activity);
            // The dialog may be null, and it is dismissed only while it is still showing.
            if (dialog != null && !this.activity.isFinishing() && dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }
}

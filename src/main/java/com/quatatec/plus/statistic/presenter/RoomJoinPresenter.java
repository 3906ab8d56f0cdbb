/*
 * Presenter for a user's record screen: it loads follow info, last game and match-game info, and
 * controls joining that user's party room. Joining runs through sendInvite: the current user
 * enters directly, while others go through a server password check handled by
 * RoomPasswordCallback. That callback may call showPasswordDialog or enterRoom. The dialog's
 * listener then calls sendInvite again with the typed password, so these methods loop until the
 * check passes or the dialog is cancelled.
 */
package com.quatatec.plus.statistic.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract4.GameRecordContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoomJoinPresenter extends BasePresenter<GameRecordContract.GameRecordView> implements GameRecordContract.GameRecordCallback {

    @Override
    public void requestGameRecord(String customerId, String uid) {
        // Built as a fastjson object instead of a map, and logged before it is sent.
        JSONObject object = new JSONObject();
        object.put("customerId", customerId);
        object.put("uid", uid);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Logger2.info(object.toJSONString());
        // Uses the okhttp RequestBody.create(MediaType, String) form with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(mediaType, object.toJSONString());
        subscribe(HttpClientManager.getApiD().queryUserFollow(requestBody), new UserFollowCallback(this));
    }

    /**
     * 请求用户在派队游戏的信息
     *
     * @param customerId 客户ID
     */
    public void loadLastGame(String customerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // The result goes to LastGameCallback, which shows nothing on failure.
        subscribe(HttpClientManager.getApiD().queryLastGame(requestBody), new LastGameCallback(this));
    }

    /**
     * 判断是否操作当前登陆的用户
     *
     * @param customerId 客户ID
     */
    public boolean isCurrentUser(String customerId) {
        // TextUtils.equals treats two nulls as equal, so a null argument matches when the session
        // also has no customer ID.
        return TextUtils.equals(customerId, AuthSession.getCustomerId());
    }

    /**
     * 请求用户在匹配游戏的信息
     *
     * @param gameId 游戏类型
     */
    public void loadMatchGameInfo(int gameId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameType", String.valueOf(gameId));
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // The result goes to MatchGameInfoCallback, which calls showRecordMatchGame.
        subscribe(HttpClientManager.getApiD().queryMatchGameInfo(requestBody), new MatchGameInfoCallback(this));
    }


    /**
     * 校验密码是否正确
     *
     * @param customerId 客户ID
     * @param dialog     密码输入框
     * @param roomId     房间ID
     * @param password   房间密码
     */
    @Override
    public void sendInvite(String customerId, final SetPwDialog dialog, final String roomId, final String password) {
        // The current user's own room is entered with no password check.
        if (isCurrentUser(customerId)) {
            enterRoom(dialog, roomId);
        } else {
            HashMap<String, String> params = new HashMap<>();
            // Both login IDs come from the session, and the room and password come from the
            // caller; with an empty password, RoomPasswordCallback treats the reply as a probe
            // that either enters the room or opens the dialog.
            params.put("loginUid", AuthSession.getUserId());
            params.put("loginCustomerId", AuthSession.getCustomerId());
            params.put("roomId", roomId);
            params.put("password", password);
            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiD().checkRoomPassword(requestBody), new RoomPasswordCallback(this, password, roomId, customerId, dialog));
        }
    }

    //输入密码弹框
    final void showPasswordDialog(String customerId, Context context, final String roomId) {
        // No dialog is shown when the activity is null or finishing.
        if (activity != null && !activity.isFinishing()) {
            SetPwDialog.showDialog(context, "输入派对密码", new PasswordDialogListener(this, customerId, roomId));
        }
    }

    //进入房间
    void enterRoom(SetPwDialog dialog, String roomId) {
        if (activity != null && !activity.isFinishing()) {
            // Starts the chat room first, then hides the keyboard and dismisses the dialog if it
            // is still showing; dialog is null when no password was typed.
            ChatRoomActivity.start(activity, roomId);
            VerificationCodeEditText.hideKeyboard(activity);
            if (dialog != null && !activity.isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }
}

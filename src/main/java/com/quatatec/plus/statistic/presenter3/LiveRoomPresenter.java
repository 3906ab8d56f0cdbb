/*
 * Drives the chat room screen's server calls and two red packet dialogs on behalf of a
 * LiveRoomView. Nearly every public method follows one path: it builds a map or fastjson object
 * from its arguments and the AuthSession ids, turns that into a RequestBody, and hands the
 * HttpClientManager call to the inherited subscribe with a callback, most of them built around
 * this presenter. bindActivity should run first, because it stores the activity that the dialogs
 * and sharing use and reads chatRoomId, which loadRoomConfig and loadPartyPkConfig depend on. Both
 * red packet dialogs share the dialog and countdownDisposable fields, and onDestroy releases them.
 */
package com.quatatec.plus.statistic.presenter3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.plus.statistic.contract.room.LiveRoomActions;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.CRStepResultBean;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.StatUploader;
import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 房间内逻辑
 */
public class LiveRoomPresenter extends BasePresenter<LiveRoomView> implements LiveRoomActions {
    /**
     * Read only in onDestroy, where a null handler is tolerated and any pending callbacks are
     * cleared.
     */
    Handler handler;
    /**
     * Set to the caller's start time when a red packet dialog opens, then replaced on every
     * countdown tick; it is compared with the packet's start and end receive times, so all three
     * must use the same unit.
     */
    long currentTime;
    /**
     * Holds at most one live countdown: showRedPacket disposes the previous one before it starts
     * another, and the tick that reaches zero, the cancel button, dismissal and onDestroy each end
     * it.
     */
    Disposable countdownDisposable;
    /**
     * The most recently built red packet dialog from either show method; dismissDialog acts on
     * this one, and opening a new dialog replaces the reference without dismissing the older
     * dialog.
     */
    Dialog dialog;
    int pendingCount;
    /**
     * Filled from the "chat_room_id" intent extra in bindActivity and null until then;
     * loadRoomConfig and loadPartyPkConfig send it as is.
     */
    private String chatRoomId;

    /**
     * Uses an Object-valued map with toRequestBody2, unlike the String maps sent through
     * toRequestBody elsewhere.
     */
    public void queryRoomData(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().queryRoomData(body), new RoomDataCallback(this));
    }

    public void loadRoomStatus(String chatRoomId) {
        // The room id goes straight into the API call rather than into a body; the answer is
        // handled by the same callback type that loadPartyPkConfig uses.
        subscribe(HttpClientManager.getApiD().getRoomStatus(chatRoomId), new PkConfigCallback(this));
    }

    public void queryRoomCustomer(String roomId) {
        // A logged-out user sends nothing, so the callback is never reached.
        if (!AuthSession.hasCustomerId()) return;
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().queryRoomCustomer(body), new PartyDetailCallback(this));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the local handler and countdown are released afterwards.
        super.onDestroy();
        if (null != handler) {
            // A null token tells Handler to remove every pending callback and message, not one in
            // particular.
            handler.removeCallbacksAndMessages(null);
        }
        // The isDisposed check keeps a countdown that already finished from being disposed again.
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Dismisses only the dialog currently held in the field; a dialog that a later show call
     * replaced is not reached from here.
     */
    public void dismissDialog() {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void loadBubbleList() {
        // Built as raw JSON with fastjson instead of the map helpers; there is no login guard, so
        // customerId carries whatever getCustomerId returns when nobody is logged in.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", AuthSession.getCustomerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toJSONString());
        // The body is logged under the tag "LogInterceptor" before it is sent.
        LogUtils.log("LogInterceptor", "getUserCommonBubbleList, body=" + jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().getUserCommonBubbleList(body), new BubbleListCallback(this));
    }

    public void loadUserBubbles() {
        if(AuthSession.hasCustomerId()){
            Map<String, String> params = new HashMap<>();
            // The body is an empty map; only the hasCustomerId guard ties this request to a login.
            RequestBody body = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiF().getUserBubbles(body), new StringListCallback(this));
        }
    }

    public void loadCustomerProfile() {
        String customerId = AuthSession.getCustomerId();
        // TextUtils.isEmpty treats null and "" alike, so both skip the request.
        if (TextUtils.isEmpty(customerId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getCustomerProfile(body), new FirstChargeDisplayCallback(this));
    }

    public void loadCustomerAccount() {
        String customerId = AuthSession.getCustomerId();
        // Same guard as loadCustomerProfile, with the same body, sent to getCustomerAccount with a
        // different callback.
        if (TextUtils.isEmpty(customerId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getCustomerAccount(body), new FirstChargeBonusCallback(this));
    }

    public void loadCustomerLevel() {
        // Reads the session id twice, once for the guard and once for the body.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) return;
        Map<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getCustomerLevel(body), new UserVcarCallback(this));
    }

    public void loadMicStatus() {
        // Unlike the isEmpty guards above, this uses hasCustomerId.
        if (AuthSession.hasCustomerId()) {
            Map<String, String> params = new HashMap<>();
            params.put("customerId", AuthSession.getCustomerId());
            RequestBody body = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiF().getMicStatus(body), new TailLightCallback(this));
        }
    }


    final private String typeOne = "1";
    final private String typeTwo = "2";
    @Override
    public void loadRoomBanner(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomBanner(body), new VoiceNumberCallback(this));
    }

    public void refreshRoomEntry(String roomId) {
        // A room refresh with the loading flag off; refreshRoom passes that flag on to its
        // callback.
        refreshRoom(roomId,false);
    }

    /**
     * Uses the customer id passed in rather than the session's, so it can look up another user's
     * room.
     */
    public void loadCustomerRoom(String customerId) {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getCustomerRoom(body), new UserInfoCallback(this));
    }

    @Override
    public void loadRoomOnlineUsers(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomOnlineUsers(body), new RoomNamingCallback(this));
    }

    @Override
    public void loadRoomNotice(String roomId) {
        // The room id is a direct call argument, with no request body.
        subscribe(HttpClientManager.getApiD().getRoomNotice(roomId), new StringCallback(this));
    }

    @Override
    public void loadRoomGiftList() {
        // An empty map is still turned into a body, so the endpoint always receives a request
        // body.
        Map<String, String> params = new HashMap<>();
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomGiftList(body), new WeddingGiftListCallback(this));
    }

    @Override
    public void handleMemberOperation(OperateMemberInfo info) {
        // Sets info.state before each call, so the caller's object keeps the value sent. Types 3
        // and 4 go to updateMemberState with state 1 and 0 respectively, together with the minute
        // and the login manage level.
        if (info.type == 3) {
            info.state = 1;
            updateMemberState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, info.roomId, "" + info.state, "" + info.minute, "" + info.loginManageLevel);
        } else if (info.type == 4) {
            info.state = 0;
            updateMemberState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, info.roomId, "" + info.state, "" + info.minute, "" + info.loginManageLevel);
        } else if (info.type == 5) {
            info.state = 1;
            updateMicState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, "" + info.state, "" + info.minute);
        } else if (info.type == 6) {
            info.state = 0;
            updateMicState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, "" + info.state, "" + info.minute);
        } else if (info.type == 1) {
            info.state = 1;
            setAdminState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, "" + info.state, "" + info.minute);
        } else if (info.type == 2) {
            info.state = 0;
            setAdminState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, "" + info.state, "" + info.minute);
        } else if (info.type == 8) {
            info.state = 1;
            setRoomState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, info.roomId, "" + info.state);
        } else if (info.type == 7) {
            info.state = 2;
            setRoomState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, info.roomId, "" + info.state);
        } else if (info.type == 9) {
            info.state = 1;
            updateMuteState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, "" + info.state, "" + info.minute);
        } else if (info.type == 10) {
            info.state = 0;
            updateMuteState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, "" + info.state, "" + info.minute);
        } else if (info.type == 11) {
            info.state = 2;
            updateMuteState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, "" + info.state, "" + info.minute);
        } else if (info.type == 13) {
            info.state = 3;
            updateMuteState(info.viewUid, info.viewCustomerId, info.loginUid, info.loginCustomerId, "" + info.state, "" + info.minute);
        } else if (info.type == 20) {
            // kickState 为 0 时为 1，否则为 0；为 0 时需有解除权限
            int blockNum = 1;
            if (info.kickState != 0) {
                blockNum = 0;
            }
            // A block (1) is always sent. An unblock (0) is sent only when canReleaseKick is set;
            // otherwise a toast says there is no management permission. The session customer acts
            // as the login id and the minute stays an int.
            if (blockNum == 1 || info.canReleaseKick) {
                banMember(AuthSession.getCustomerId(),info.viewCustomerId, String.valueOf(blockNum), info.roomId,info.minute);
            } else {
                ToastUtils.showToast("无管理权限");
            }
        }
    }

    @Override
    public void shareRoom(String title, String targetUrl, String summary, String imageUrl, int resId) {
        // Uses the activity stored by bindActivity; the "chatRoom" and "party_room_page" strings
        // are passed through to the share dialog unchanged.
        DialogUtils.ShareParams shareParam = new DialogUtils.ShareParams(activity, null, false, "", title, targetUrl, summary, imageUrl, resId);
        DialogUtils.showShareDialog(shareParam, "chatRoom", "分享到", "party_room_page");
    }

    @Override
    public void joinRoom(String roomId) {
        if (!AuthSession.hasCustomerId()) return;
        final LifecycleSubscriber subscriber = new LifecycleSubscriber();
        Map<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscriber.bindLifecycle(HttpClientManager.getApiD().joinRoom(body), new ObjectBodyCallback(this, subscriber));
    }

    /**
     * The login ids come from the caller, not from the session.
     */
    public void queryLoginRoomState(String roomId, String loginUid, String loginCustomerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().queryLoginRoomState(body), new LoginRoomStateCallback(this));
    }

    /**
     * customerId is the member being looked up and loginCustomerId is the viewer; both are
     * supplied by the caller.
     */
    public void queryRoomMember(String roomId, String customerId, String loginCustomerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", customerId);
        params.put("loginCustomerId", loginCustomerId);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().queryRoomMember(body), new RoomMemberCallback(this));
    }

    /**
     * The login pair is added only when the user id is non-empty; the customer id is added under
     * that same check, even if it is itself empty.
     */
    public void loadRoomDetail(String chatRoomId) {
        String uid = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        if (!TextUtils.isEmpty(uid)) {
            params.put("loginUid", uid);
            params.put("loginCustomerId", customerId);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomDetail(body), new RoomDetailCallback(this));
    }


    @Override
    public void updateMemberState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel) {
        Map<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("state", state);
        params.put("minute", minute);
        params.put("loginManageLevel", loginManageLevel);
        params.put("roomType", "2");
        RequestBody body = HttpClientManager.toRequestBody(params);
        // viewCustomerId and the state sent are also handed to the callback, so it knows which
        // member and which state the reply refers to.
        subscribe(HttpClientManager.getApiD().updateMemberState(body), new MuteCallback(this, viewCustomerId, state));
    }

    @Override
    public void setMemberManager(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, int manageLevel) {
        // Sent as fastjson with numeric roomType and loginManageLevel, whereas updateMemberState
        // sends both as strings.
        JSONObject object = new JSONObject();
        object.put("viewUid", viewUid);
        object.put("viewCustomerId", viewCustomerId);
        object.put("loginUid", loginUid);
        object.put("loginCustomerId", loginCustomerId);
        object.put("roomId", roomId);
        object.put("roomType", 2);
        object.put("loginManageLevel", manageLevel);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        Logger2.info("body=" + object.toJSONString());
        // The callback receives the viewed customer, the room and the manage level, in addition to
        // the reply.
        subscribe(HttpClientManager.getApiD().setMemberManager(body), new LiveUserCardCallback(this, viewCustomerId, roomId, manageLevel));
    }

    /**
     * Only the viewed customer id is sent; cardBean, roomId and state go only to the callback.
     */
    public void loadUserCard(String viewCustomerId, LiveUserCardBean cardBean, String roomId, int state) {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", viewCustomerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getUserCard(body), new NobleWearCallback(this,cardBean,roomId, state));
    }

    @Override
    public void reportAction(String loginCustomerId, String viewCustomerId, int type, String chatRoomId) {
        JSONObject object = new JSONObject();
        object.put("loginCustomerId", loginCustomerId);
        object.put("customerId", viewCustomerId);
        object.put("type", type);
        object.put("roomId", chatRoomId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        Logger2.info(object.toJSONString());
        subscribe(HttpClientManager.getApiD().reportAction(body),new BlacklistCallback(this,type));
    }

    /**
     * The caller supplies the callback, so the result goes wherever the caller chooses rather than
     * through this presenter.
     */
    public void loadStepResult(String chatRoomId, HttpCallback<CRStepResultBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("loginCustomerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().getStepResult(body), callBack);
    }

    @Override
    public void loadMicPosition(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("position", position);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiB().getMicPosition(body), new FlowerSwitchCallback(this));
    }

    @Override
    public void setMicTime(String roomId, int minute, String customerId, int isSelfMic) {
        if (!AuthSession.hasCustomerId()) return;
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", customerId);
        params.put("seconds", String.valueOf(minute * 60));
        RequestBody body = HttpClientManager.toRequestBody(params);
        // isSelfMic, customerId and the original minute count go only to the callback; the server
        // sees only seconds.
        subscribe(HttpClientManager.getApiD().setMicTime(body), new RoomLongCallback(this, isSelfMic, customerId, minute));
    }

    /**
     * Posts to getApiF, and sends the time as "duration" where the other member calls use
     * "minute".
     */
    public void setAdminState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String duration) {
        Map<String, String> params = new HashMap<>();
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginCustomerId", loginCustomerId);
        params.put("viewUid", viewUid);
        params.put("loginUid", loginUid);
        params.put("state", state);
        params.put("duration", duration);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().setAdminState(body), new TextResultCallback(this));
    }

    @Override
    public void setRoomOnOff(String chatRoomId, boolean isOn) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("onOff", isOn ? "1" : "2");
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().setRoomOnOff(body), new SwitchCallback(this, isOn));
    }

    @Override
    public void loadMicList(String chatRoomId, int retryTime) {
        subscribe(HttpClientManager.getApiD().getMicList(chatRoomId), new WeddingPhaseCallback(this, retryTime));
    }

    @Override
    public void bindActivity(Activity activity) {
        if (null != activity && activity instanceof BaseActivity) {
            this.activity = (BaseActivity) activity;
            // chatRoomId is overwritten on every successful bind, becoming null when the intent
            // lacks the extra.
            if (null != activity.getIntent()) {
                chatRoomId = activity.getIntent().getStringExtra("chat_room_id");
            }
        }
    }

    @Override
    public void loadRoomAdmins(String chatRoomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomAdmins(body), new RoomRankCallback(this));
    }

    public void loadEntranceStatus(String customerId, int type) {
        // The entrance type int is sent as its decimal string; loadEntranceInfo builds the same
        // body for a different endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("entranceType", String.valueOf(type));
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getEntranceStatus(body), new EntranceStatusCallback(this));
    }

    @Override
    public void queryRoomInfo(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().queryRoomInfo(body), new RoomExtraCallback(this));
    }

    @Override
    public void loadEntranceInfo(String customerId, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("entranceType", String.valueOf(type));
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getEntranceInfo(body), new EntranceInfoCallback(this));
    }

    @Override
    public void updatePkState(String pkId, int state) {
        Map<String, String> params = new HashMap<>();
        params.put("opsCustomerId", AuthSession.getCustomerId());
        params.put("pkId", pkId);
        params.put("state", String.valueOf(state));
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().updatePkState(body), new PkStateCallback(this));
    }

    @Override
    public void setWeddingState(String chatRoomId, int state, String brideNum, String customerId, String photo, String micStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("id", micStatus);
        params.put("roomId", chatRoomId);
        params.put("type", state + "");
        // Only state 2 adds the extra fields: brideNum is sent as loveDeclare, customerId as
        // brideId and photo as staticIcon.
        if (state == 2) {
            params.put("loveDeclare", brideNum);
            params.put("brideId", customerId);
            params.put("staticIcon", photo);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().setWeddingState(body), new SilentObjectObserver(this));
    }

    @Override
    public void sendWeddingGift(String chatRoomId, CRMicListBean item, WeddingGiftBean mCurrentGift,  String msgNo,String
            customerId, int cateGiftNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("customerUid", AuthSession.getUserId());
        params.put("uid",AuthSession.getUserId());
        params.put("roomType","2");
        params.put("bizType",cateGiftNo);
        params.put("giftCategoryNo", mCurrentGift.getCategoryNo());
        params.put("giftBaseNo", mCurrentGift.getGiftBaseNo());
        params.put("assembleNo", mCurrentGift.getAssembleNo());
        params.put("hitFlag","1");
        params.put("hitIndex","1");
        // bannerMsgNo is the current time in milliseconds as text, so two sends in the same
        // millisecond would share it.
        String bannerMsgNo  = System.currentTimeMillis()+"";
        params.put("bannerMsgNo", bannerMsgNo);
        params.put("allMacFlag","0");

        // The receiver list always holds exactly one entry, built from the mic seat item; its
        // customer id is turned into a string.
        List<Map<String, Object>> receiverList = new ArrayList<>();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("receiveNickName", item.nickName);
        stringObjectMap.put("receiveHeadUrl", item.headPortraitUrl);
        stringObjectMap.put("receiveId", item.customerId + "");
        stringObjectMap.put("receiveUid", item.uid);
        receiverList.add(stringObjectMap);
        // 收礼人集合
        params.put("receiverList", receiverList);

        RequestBody body = HttpClientManager.toRequestBody2(params);
        // Uses a new LifecycleSubscriber like joinRoom; msgNo and customerId are not sent and only
        // reach the callback, together with the chosen gift and seat.
        LifecycleSubscriber subscriber = new LifecycleSubscriber();
        subscriber.bindLifecycle(HttpClientManager.getApiD().sendWeddingGift(body), new GiftSendCallback(this,
                chatRoomId, msgNo, customerId, mCurrentGift, item));
    }

    @Override
    public void setMicOpenState(String roomId, int micNum, int openType, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("roomId", roomId);
        params.put("micNum", micNum + "");
        params.put("openType", openType + "");
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().setMicOpenState(body), new SilentObjectObserver(this));
    }

    @Override
    public void inviteCustomers(String roomId, String crowdDynamicId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerIds", crowdDynamicId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().inviteCustomers(body), new MicLoveResultCallback(this));
    }

    @Override
    public void checkAppUpdate(String appId) {
        subscribe(HttpClientManager.getApiB().checkAppUpdate(appId, "2", "3.4.1"),
                new AppUpdateCallback(this));
    }

    @Override
    public void loadRoomTheme(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomTheme(body), new PartyPkInfoCallback(this));
    }

    @Override
    public void loadLiveTypeConfig(String appId, String tagId) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("liveTypeId", tagId);
        params.put("roomType", "2");
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getLiveTypeConfig(body), new LiveAdvertisingCallback(this));
    }

    @Override
    public void loadRoomSettings(String chatRoomId) {
        String uid = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        if (!TextUtils.isEmpty(uid)) {
            params.put("loginUid", uid);
            params.put("loginCustomerId", customerId);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomSettings(body), new ChatRoomCallback(this));
    }

    public void openMicSeat(String roomId, String type) {
        // Skipped when logged out; type is both sent and handed to the callback.
        if(!AuthSession.hasCustomerId()) return;
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("type", type);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().openMicSeat(body), new FollowCallback(this, type));
    }

    /**
     * The customer id is sent under the key "operator"; removeRoomOperator sends an identical body
     * to its own endpoint.
     */
    public void setRoomOperator(String roomId, String customerId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("operator", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().setRoomOperator(body), new PkConfigCallback2(this));
    }

    public void removeRoomOperator(String roomId, String customerId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("operator", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().removeRoomOperator(body), new PkConfigIgnoreCallback(this));
    }

    /**
     * Caller-supplied callback; operatePartyPk shares its result type.
     */
    public void loadPkProfit(String roomId, HttpCallback<MessagePartyPkProfitBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getPkProfit(body), callback);
    }

    public void operatePartyPk(String roomId, int operType, int pkId, HttpCallback<MessagePartyPkProfitBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("operType", operType + "");
        // A pkId of 0 leaves the field out entirely, so 0 works as "no PK".
        if (pkId != 0) {
            params.put("pkId", pkId + "");
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().operatePartyPk(body), callback);
    }

    public void showRedPacketDialog(String chatRoomId, String envelopeSign) {
        // Replaces the shared dialog field, so dismissDialog afterwards targets this dialog.
        dialog = new Dialog(this.activity, R.style.custom_dialog);
        // 获取布局
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_live_commd_redp, null);
        ImageView iv_open = view.findViewById(R.id.iv_open);
        // A local copy is captured by the listeners so they keep acting on this dialog even after
        // the field is reassigned.
        Dialog commandDialog = dialog;
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(view12 -> commandDialog.dismiss());
        iv_open.setOnClickListener(v -> {
            // A logged-out tap does nothing here, whereas showRedPacket opens the login screen in
            // that case.
            if(!AuthSession.hasCustomerId()) return;
            // A bound phone is required to claim: the request uses sendType "1" with the envelope
            // sign and no send number.
            if (AuthSession.isPhoneBound()) {
                sendRedPacket(chatRoomId, AuthSession.getCustomerId(), AuthSession.getUserId(), "1", "", envelopeSign);
            } else {
                commandDialog.dismiss();
                DialogUtils.showBindPhoneDialog(activity);
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // setContentView has already run, so an already visible dialog only has its content
        // replaced.
        if (dialog.isShowing()) return;
        dialog.show();
    }

    /**
     * Only one identifier travels with the request: sendType "1" sends envelopeSign, and any other
     * type sends sendNo. sendType is also given to the callback.
     */
    public void sendRedPacket(String chatRoomId, String customerId, String userId, String sendType, String sendNo, String envelopeSign) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("customerId", customerId);
        params.put("uid", userId);
        params.put("sendType", sendType);
        if (TextUtils.equals("1", sendType)) {
            params.put("envelopeSign", envelopeSign);
        } else {
            params.put("sendNo", sendNo);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().receiveRedPacket(body), new ReceiveRedPacketCallback(this, sendType));
    }

    @Override
    public void loadRoomTag(String chatRoomId, String tagId, String roomType) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("typeId", tagId);
        params.put("liveType", roomType);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomTag(body), new BackgroundBeanCallback(this));
    }

    /**
     * Sends no room id; roomType is fixed at "2".
     */
    public void updateMuteState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String minute) {
        Map<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("state", state);
        params.put("roomType", "2");
        // The minute is sent only for states "1" and "3" (types 9 and 13 in
        // handleMemberOperation); states "0" and "2" omit it.
        if (TextUtils.equals("1", state) || TextUtils.equals("3", state)) {
            params.put("minute", minute);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().updateMuteState(body), new RoomStateCallback(this));
    }

    /**
     * joinMic with isSelfMic and roomMicMode both 0, so no micType field is sent.
     */
    public void operatePk(String roomId, int micIndex, int operate) {
        joinMic(roomId, micIndex, operate, 0, 0);
    }

    /**
     * Same body rule as loadRoomDetail; showLoading is not sent and only reaches the callback.
     */
    public void refreshRoom(String chatRoomId, boolean showLoading) {
        String uid = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        if (!TextUtils.isEmpty(uid)) {
            params.put("loginUid", uid);
            params.put("loginCustomerId", customerId);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().refreshRoom(body), new MicWaitCallback(this,showLoading));
    }

    @Override
    public void loadRoomMicList(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        if (!TextUtils.isEmpty(AuthSession.getCustomerId())) {
            params.put("customerId", AuthSession.getCustomerId());
            params.put("uid", AuthSession.getUserId());
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomMicList(body), new RedpInfoCallback(this));
    }

    @Override
    public void loadRoomTypeInfo(String chatRoomId, String crowdDynamicId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("roomTypeId", crowdDynamicId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomTypeInfo(body), new EmojiListCallback2(this));
    }

    /**
     * The ids travel as call arguments, not in a body, and nothing is sent when logged out.
     */
    public void loadCustomerLevelInfo(String roomId, int memberType) {
        if (!AuthSession.hasCustomerId()) return;
        subscribe(HttpClientManager.getApiF().getCustomerLevelInfo(AuthSession.getCustomerId(), roomId, memberType), new LevelInfoCallback(this));
    }

    @Override
    public void loadUserRoomStatus() {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", AuthSession.getCustomerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toJSONString());
        Logger2.info("body=" + jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiD().getUserRoomStatus(body), new UserRoomStatusCallback(this));
    }

    @Override
    public void loadRoomEntry(String chatRoomId, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("roomId", chatRoomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomEntry(body), new SilentVoidObserver(this));
    }

    @Override
    public void loadLiveRoomInfo(String appId, String tagId, String chatRoomId) {
        Map<String, String> params = new HashMap<>();
        params.put("liveTypeId", tagId);
        params.put("roomId", chatRoomId);
        params.put("roomType", "2");
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getLiveRoomInfo(body), new LiveHotWordsCallback(this));
    }

    /**
     * The count arrives through ImMessageSender rather than HTTP; RoomViewCallback holds the view
     * only weakly.
     */
    public void loadUnreadCount() {
        RoomViewCallback callback = new RoomViewCallback(view);
        ImMessageSender.fetchUnreadCount(callback);
    }

    public void showRedPacket(MessageGiftRedPacketBean messageBean, long startReceiveTime) {
        // Seeds currentTime with the caller's clock value so the first check and the first
        // displayed countdown need no tick.
        currentTime = startReceiveTime;
        dialog = new Dialog(this.activity, R.style.custom_dialog);
        // 获取布局
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_live_redp, null);
        // Start and end receive times come from the message, in the same unit as startReceiveTime.
        long start = messageBean.getStartReceiveTime();
        long endTime = messageBean.getEndReceiveTime();
        // 控件
        ImageView iv_headImage = view.findViewById(R.id.iv_headImage);
        TextView tv_nickname = view.findViewById(R.id.tv_nickname);
        // 头像
        loadAvatar(messageBean.headPortraitUrl, iv_headImage);
        tv_nickname.setText(messageBean.nickName + "的红包");
        ImageView iv_open = view.findViewById(R.id.iv_open);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_receive_hint = view.findViewById(R.id.tv_receive_hint);
        TextViewUtils.applyStyle(tv_time);
        // Past the start time the packet can be claimed at once, showing 00:00 with the button
        // enabled and no countdown.
        if (currentTime > start) {
            tv_receive_hint.setText("可以领取");
            iv_open.setEnabled(true);
            tv_time.setText("00:00");
        } else if (currentTime > endTime) {
            tv_receive_hint.setText("可以领取");
            iv_open.setEnabled(true);
            tv_time.setText("00:00");
        } else {
            tv_receive_hint.setText("");
            // 不可点击
            iv_open.setEnabled(false);
            iv_open.setClickable(false);
            // 读秒
            long time = (start - currentTime) / 1000;
            long minute = time % 3600 / 60;
            long second = time % 60;
            tv_time.setText(String.format("%02d:%02d", minute, second));
            // 切换领取图
            iv_open.setImageResource(R.mipmap.icon_live__dialog_close_redp);
            // Stops any countdown left over from an earlier red packet, so at most one ticks.
            if (null != countdownDisposable && !countdownDisposable.isDisposed())
                countdownDisposable.dispose();
            // The first tick fires immediately, then one each second; DelayTimeFunction maps every
            // tick to the value stored as the new currentTime, and the UI work runs on the main
            // thread.
            countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(new DelayTimeFunction(this)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        currentTime = aLong;
                        // 读秒
                        long newTime = (start - currentTime) / 1000;
                        long newMinute = newTime % 3600 / 60;
                        long newSecond = newTime % 60;
                        tv_time.setText(String.format("%02d:%02d", newMinute, newSecond));
                        // 倒计时结束后可领取
                        if (currentTime > start || newTime == 0) {
                            tv_receive_hint.setText("可以领取");
                            iv_open.setImageResource(R.mipmap.icon_live__dialog_open_redp);
                            iv_open.setEnabled(true);
                            if (null != countdownDisposable && !countdownDisposable.isDisposed())
                                countdownDisposable.dispose();
                        }
                    });
            // The local copy makes the dismiss listener end this dialog's countdown, not whichever
            // one the field holds later.
            Disposable ticker = countdownDisposable;
            dialog.setOnDismissListener(d -> ticker.dispose());
        }
        // Captured so the cancel and open handlers act on this dialog even after the field is
        // replaced.
        Dialog timedDialog = dialog;
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(view1 -> {
            // The shared countdown is disposed only while the field still refers to this dialog,
            // so cancelling an older dialog leaves a newer countdown running.
            if (dialog == timedDialog && null != countdownDisposable && !countdownDisposable.isDisposed())
                countdownDisposable.dispose();
            timedDialog.dismiss();
        });
        iv_open.setOnClickListener(v -> {
            // A logged-out tap opens login through the presenter's context; a logged-in user
            // without a bound phone gets the bind dialog instead of the claim request.
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(context);
            } else if (AuthSession.isPhoneBound()) {
                // Claims with sendType "2" and the message's send number, using the room id taken
                // from the message rather than from any field.
                sendRedPacket(messageBean.roomId, AuthSession.getCustomerId(), AuthSession.getUserId(), "2", messageBean.sendNo, "");
            } else {
                timedDialog.dismiss();
                DialogUtils.showBindPhoneDialog(activity);
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Same guard as in showRedPacketDialog: an already visible dialog is not shown again.
        if (dialog.isShowing()) return;
        dialog.show();
    }

    /**
     * roomType is fixed at "2"; no minute is sent for room states.
     */
    public void setRoomState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state) {
        Map<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("state", state);
        params.put("roomType", "2");
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().setRoomState(body), new RefreshCallback(this));
    }

    /**
     * Unlike updateMemberState, sends neither room id nor roomType; viewCustomerId and state also
     * go to the callback.
     */
    public void updateMicState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String minute) {
        Map<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("state", state);
        params.put("minute", minute);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().updateMicState(body), new ShutupCallback(this, viewCustomerId, state));
    }

    /**
     * The second argument is sent as chooseCustomerId and the third as type, to the chooseCustomer
     * endpoint; both are also passed to the callback.
     */
    public void sendGift(String chatRoomId, String nickname, String giftId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("loginCustomerId", AuthSession.getCustomerId());
        params.put("chooseCustomerId", nickname);
        params.put("type", giftId);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().chooseCustomer(body), new ChooseCustomerCallback(this,nickname,giftId));
    }

    @Override
    public void setPhase(String chatRoomId, int phase, String num) {
        Map<String, String> params = new HashMap<>();
        params.put("id", num);
        params.put("roomId", chatRoomId);
        params.put("phase", phase + "");
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().setPhase(body), new RoomPhaseCallback(this, phase));
    }

    @Override
    public void setLoveValueSwitch(String chatRoomId, boolean isSwitch) {
        String uid = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        if (!TextUtils.isEmpty(uid)) {
            params.put("loginUid", uid);
            params.put("loginCustomerId", customerId);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomMicInfo(body), new MicListCallback(this, isSwitch, chatRoomId));
    }

    @Override
    public void loadLocalMusic(Context context) {
        List<LiveMusicCacheEntity> cacheEntities = ImMessageSender.listMusicCache();
        view.onLocalMusicLoaded(cacheEntities);
    }

    @Override
    public void banMember(String loginCustomerId, String chooseCustomerId, String type, String roomId,int minute) {
        JSONObject object = new JSONObject();
        object.put("loginCustomerId", loginCustomerId);
        object.put("customerId", chooseCustomerId);
        object.put("type", type);
        object.put("roomId", roomId);
        object.put("minute", minute);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        Logger2.info(object.toJSONString());
        subscribe(HttpClientManager.getApiD().banMember(body),new KickOutCallback(this,type));
    }

    public void sendBatchGift(List<Map<String, Object>> prizeAppOutputInfoList) {
        Map<String, Object> params = new HashMap<>();
        params.put("paramList", prizeAppOutputInfoList);
        params.put("sendUser", StatUploader.buildSendUser());
        // An empty list returns before any body is built, so nothing is sent.
        if(prizeAppOutputInfoList.size()==0) return;
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().sendBatchGift(body), new BatchGiftCallback(this));
    }

    /**
     * The Object map keeps loveValueSwitch a JSON boolean rather than text; the callback also
     * receives the flag.
     */
    public void setLoveValueSwitchForUser(String chatRoomId, String customerId, boolean isSwitch) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("customerId", customerId);
        params.put("loveValueSwitch", isSwitch);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().setLoveValueSwitch(body), new LoveInfoCallback(this, isSwitch));
    }

    @Override
    public void inviteToRoom(String chatRoomId,
                             String roomAvatar,
                             String invitedChatRoomId,
                             String duration,
                             String crowdDynamicId) {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("roomId", chatRoomId);
        params.put("roomName", roomAvatar);
        params.put("invitedRoomId", invitedChatRoomId);
        params.put("duration", duration);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().inviteToRoom(body), new PartyPkInviteCallback(this, crowdDynamicId));
    }

    public void joinMicSeat(String chatRoomId, int position, String customerId, String invitedCustomerId, int operate
            , int tag, int isSelfMic) {
        String loginUid = AuthSession.getUserId();
        String loginCustomerId = AuthSession.getCustomerId();
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("type", operate + "");
        // micType is added only when isSelfMic is positive.
        if(isSelfMic>0) params.put("micType",isSelfMic + "");
        // The customerId argument is sent as "uid", and invitedCustomerId as "customerId"; each is
        // left out when empty.
        if (!TextUtils.isEmpty(customerId)) {
            params.put("uid", customerId);
        }
        if (!TextUtils.isEmpty(invitedCustomerId)) {
            params.put("customerId", invitedCustomerId);
        }
        if (!TextUtils.isEmpty(loginUid)) {
            params.put("loginUid", loginUid);
            params.put("loginCustomerId", loginCustomerId);
        }
        // Position 0 leaves out "number", letting the server choose the seat.
        if (position != 0) {
            params.put("number", position + "");
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        // Reads the view's room info, so the view and its room info must be set; mode 0 uses
        // joinMicSeat and any other value the link mode endpoint, and the mode is passed to the
        // callback.
        int linkMicMode = view.getRoomInfo().linkMicMode;
        subscribe(linkMicMode == 0 ? HttpClientManager.getApiD().joinMicSeat(body) : HttpClientManager.getApiD().joinMicSeatInLinkMode(body),
                new MicAnchorUpdateCallback(this, loginUid, loginCustomerId, customerId, invitedCustomerId, operate, chatRoomId, tag, linkMicMode));
    }

    public void joinMic(String chatRoomId, int position, int operate, int isSelfMic, int roomMicMode) {
        String uid = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        params.put("type", operate + "");
        // A non-zero roomMicMode is sent as micType; isSelfMic is not sent here and only reaches
        // the callback.
        if(roomMicMode!=0) params.put("micType",roomMicMode + "");
        if (!TextUtils.isEmpty(uid)) {
            params.put("loginUid", uid);
            params.put("loginCustomerId", customerId);
        }
        if (position != 0) {
            params.put("number", position + "");
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        // Only linkMicMode 1 picks the link mode endpoint here; any other value, 0 included, uses
        // joinMic.
        subscribe(
                view.getRoomInfo().linkMicMode == 1 ? HttpClientManager.getApiD().joinMicInLinkMode(body) : HttpClientManager.getApiD().joinMic(body),
                new MicUserUpdateCallback(this, operate, uid, customerId, position, chatRoomId, isSelfMic)
        );
    }

    /**
     * Delegates to joinMicSeat with roomMicMode in the operate slot, so it becomes the "type"
     * field, and with tag and isSelfMic both 0.
     */
    public void joinMicWithUser(String chatRoomId, int position, String customerId,
                                String invitedCustomerId, int roomMicMode) {
        joinMicSeat(chatRoomId, position, customerId, invitedCustomerId, roomMicMode, 0, 0);
    }

    @Override
    public void uploadFootprint(String
                                        crowdDynamicId, String dynamicAuthor, String crowdId, String customerId) {
        //上传足迹
        String myUid = AuthSession.getUserId();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(myUid)) {
            params.put("myUid", myUid);
        }
        params.put("anchorUid", dynamicAuthor);
        params.put("roomId", crowdId);
        params.put("footmarkPath", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().uploadFootprint(body), new FootprintCallback(this));
    }

    // 直接进入房间
    // The chat room screen's loads (ChatRoomFragment); results go to its ChatRoomContract.ChatRoomView.

    private com.quatatec.plus.statistic.contract.ChatRoomContract.ChatRoomView chatRoomView() {
        // Throws ClassCastException if the view is not a ChatRoomView; each caller below checks
        // the view for null before casting.
        return (com.quatatec.plus.statistic.contract.ChatRoomContract.ChatRoomView) view;
    }

    /** The room's settings; its chat state (0 open) sets the input bar. */
    public void loadRoomConfig() {
        // Sends the chatRoomId field, so bindActivity must have run first.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        subscribe(HttpClientManager.getApiD().getRoomSetting(HttpClientManager.toRequestBody(params)),
                new HttpCallback<com.cybetra.yami.ui.chatroom.model.ChatRoomSettingBean>() {
                    @Override
                    protected void onSuccess(com.cybetra.yami.ui.chatroom.model.ChatRoomSettingBean bean) {
                        // Only a non-empty, all-digit chatState is parsed ("0" gives 0); "-1" or
                        // "" are skipped without calling the view.
                        if (view != null && bean != null && !TextUtils.isEmpty(bean.chatState) && TextUtils.isDigitsOnly(bean.chatState)) {
                            chatRoomView().onBanAllChat(Integer.parseInt(bean.chatState));
                        }
                    }
                });
    }

    /**
     * Same callback type as loadRoomAdmins, here for the rank endpoint.
     */
    public void loadRankInfo(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        subscribe(HttpClientManager.getApiD().getRoomRankInfo(HttpClientManager.toRequestBody(params)), new RoomRankCallback(this));
    }

    public void loadMedalInfo() {
        // Skipped when logged out; on success the view receives the medal info as returned,
        // possibly null.
        if (!AuthSession.hasCustomerId()) return;
        Map<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getCurrentWearMedal(HttpClientManager.toRequestBody(params)),
                new HttpCallback<com.cybetra.yami.ui.live.model.CurrentMedalInfo>() {
                    @Override
                    protected void onSuccess(com.cybetra.yami.ui.live.model.CurrentMedalInfo info) {
                        if (view != null) {
                            chatRoomView().onMedalInfo(info);
                        }
                    }
                });
    }

    /**
     * Same callback type as loadMicPosition; skipped when logged out.
     */
    public void loadFlowerSwitch() {
        if (!AuthSession.hasCustomerId()) return;
        Map<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiB().checkWaterFlowerPermission(HttpClientManager.toRequestBody(params)), new FlowerSwitchCallback(this));
    }

    public void loadPartyPkConfig() {
        // Uses the chatRoomId field from bindActivity, not an argument, and the same callback type
        // as loadRoomStatus.
        subscribe(HttpClientManager.getApiD().getCrossPkConfigDetail(chatRoomId), new PkConfigCallback(this));
    }

    public void loadPkRankSwitch(String roomId) {
        // The ids are call arguments, and "2" is the fixed third argument; there is no login
        // check, so the customer id may be empty.
        subscribe(HttpClientManager.getApiB().getRankSwitch(AuthSession.getCustomerId(), roomId, "2"), new RankSwitchCallback(this));
    }

    public void loadMicSelectResult(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        subscribe(HttpClientManager.getApiD().queryPal(HttpClientManager.toRequestBody(params)),
                new HttpCallback<com.cybetra.yami.ui.chatroom.model.CRSelectResultBean>() {
                    @Override
                    protected void onSuccess(com.cybetra.yami.ui.chatroom.model.CRSelectResultBean bean) {
                        // A null result is dropped without reaching the view.
                        if (view != null && bean != null) {
                            chatRoomView().onSelectResult(bean);
                        }
                    }
                });
    }

    /** Share data of the room, then the share panel. */
    public void loadShareInfo(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        subscribe(HttpClientManager.getApiD().getShareInfo(HttpClientManager.toRequestBody(params)),
                new HttpCallback<com.cybetra.yami.ui.game.bean.GameShareBean>() {
                    @Override
                    protected void onSuccess(com.cybetra.yami.ui.game.bean.GameShareBean bean) {
                        // Shares only while an activity is bound, reusing shareRoom with the
                        // launcher icon as its resource.
                        if (bean != null && activity != null) {
                            shareRoom(bean.shareTitle, bean.shareLinkUrl, bean.shareContent, bean.shareIcon, R.mipmap.iv_launcher);
                        }
                    }
                });
    }

    /** The wedding's last phase: the room starts the next round, whose id the view keeps. */
    public void endWedding(String roomId) {
        subscribe(HttpClientManager.getApiD().nextWeddingRound(roomId), new HttpCallback<String>() {
            @Override
            protected void onSuccess(String roundId) {
                // The round id reaches the view as returned, which may be null.
                if (view != null) {
                    chatRoomView().onWeddingRoundId(roundId);
                }
            }
        });
    }

    public void exitRoom(String roomId) {
        // The callback overrides nothing, so the reply is not acted on here.
        subscribe(HttpClientManager.getApiD().exitRoom(roomId), new HttpCallback<Object>() {
        });
    }

    public void leaveLiveRoom(String roomId) {
        // Sends the session customer id without a login check, and the reply is not read here.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().leaveRoom(HttpClientManager.toRequestBody(params)), new HttpCallback<String>() {
        });
    }

    void enterRoomAfterPassword(SetPwDialog dialog, String chatRoomId) {
        // Does nothing once the activity is missing or finishing, since a new screen cannot be
        // started from it.
        if (activity == null || activity.isFinishing()) return;
        // The new screen takes its source page from the view, and the code entry is reset after it
        // starts.
        ChatRoomActivity.start(activity, chatRoomId, view.getSourcePage());
        VerificationCodeEditText.reset(activity);
        // The dialog is dismissed last and only while the activity is still alive, so a finishing
        // activity's window is left alone.
        if (null != dialog && !activity.isFinishing()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    // 验证房间密码
    public void verifyRoomPassword(SetPwDialog dialog, String roomId, String password) {
        // The entered password and the session ids are sent; the callback gets the password, room
        // and dialog so it can act on the outcome.
        Map<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        params.put("roomId", roomId);
        params.put("password", password);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().verifyRoomPassword(body), new CheckStatusCallback(this, password, roomId, dialog));
    }

    void showPasswordDialog(Context context, final String chatRoomId) {
        // Like enterRoomAfterPassword, refuses to show anything once the activity is gone or
        // finishing.
        if (activity == null || activity.isFinishing()) return;
        SetPwDialog.showDialog(context, "输入派对密码", new VerificationListener(this, chatRoomId));
    }

    private void loadAvatar(String url, ImageView image) {
        // The same man icon is given to both drawable slots of ImageLoader.
        ImageLoader.loadImage(image, url, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    // 仅 state 为 3 时按区间映射，其余为 0
    final int mapRewardType(int state, int integer) {
        // Worked cases for state 3: 7 falls in 6–9 and gives 2, 10 gives 3, 11 gives 4, while 1
        // and 12 fall outside every range and give 0.
        if (state == 3) {
            if (integer >= 2 && integer <= 5) {
                return 1;
            } else if (integer >= 6 && integer <= 9) {
                return 2;
            } else if (integer == 10) {
                return 3;
            } else if (integer == 11) {
                return 4;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Listener for ImMessageSender that holds the view weakly, so a pending fetch does not keep a
     * destroyed view alive.
     */
    private static class RoomViewCallback implements ImMessageSender.StateListener {

        private WeakReference<LiveRoomView> viewRef;

        public RoomViewCallback(LiveRoomView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(int size) {
            // The count is dropped once the view has been collected or the user has logged out.
            if (viewRef != null && viewRef.get() != null && AuthSession.hasCustomerId()) {
                viewRef.get().updateCount(size);
            }
        }
    }

    /**
     * A page of the rooms of a type (PartyModeTask asks for the party rooms): the request the home
     * pages send as loadLiveRooms; the room page shows no list of them, so the answer is not read.
     */
    /**
     * Another user's card from a mode view's seat (the auction's): the card the head view opens
     * through setMemberManager; the IM session id plays no part in it.
     */
    public void openUserCard(String viewUid, String viewCustomerId, String sessionId, String loginCustomerId,
                             String roomId, int manageLevel) {
        // The login uid is taken from the session, while the login customer id and manage level
        // come from the caller.
        setMemberManager(viewUid, viewCustomerId, AuthSession.getUserId(), loginCustomerId, roomId, manageLevel);
    }

    /** The user's own request for a seat from a mode view (the auction's): joinMic. */
    public void requestMic(String chatRoomId, int position, int operate, int isSelfMic, int micType) {
        // Passes micType on as roomMicMode, so only a non-zero value adds micType to the request.
        joinMic(chatRoomId, position, operate, isSelfMic, micType);
    }

    public void requestRoomList(String liveTypeId, int pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        // Uses AuthSession.getUid rather than getUserId, unlike the other requests here.
        params.put("uid", AuthSession.getUid());
        params.put("liveTypeId", liveTypeId);
        params.put("pageIndex", "" + pageIndex);
        // The page size is fixed at 40, and pageIndex is sent as text; the plain HttpCallback adds
        // no handling of its own.
        params.put("pageSize", "40");
        subscribe(HttpClientManager.getApiD().getLiveRooms(HttpClientManager.toRequestBody(params)), new HttpCallback<>());
    }

}

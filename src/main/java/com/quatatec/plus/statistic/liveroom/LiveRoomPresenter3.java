/*
 * Presenter for the live room page. Most request methods pack their arguments into a form or JSON
 * body, pass the API call to subscribe, and leave the reply to a named callback built with this
 * presenter. attachView registers it with EventBus and onDestroy unregisters it and stops both
 * tickers, so the tagged events (the recommend dialog closing, the level-decrease prompt) reach it
 * only in between. Two dialogs carry timers: the red packet dialog counts down to its opening
 * time, and the recommend dialog shown when a broadcast ends jumps to a random room after ten
 * seconds. operateMember turns each member-management type into one state request.
 */
package com.quatatec.plus.statistic.liveroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.quatatec.plus.statistic.contract.LiveAudienceContract;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.live.fragment.dialog.GiftDailyDialog;
import com.cybetra.yami.ui.live.fragment.dialog.LevelDecreaseDialog;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.GiftAndDecreaseTipDialogBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.StatUploader;
import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.ui.home.bean.HomeDialogBean;
import com.cybetra.yami.common.utils.DeviceUtils;

/**
 * Builds on BasePresenter, whose activity and view fields the methods below use; attach sets
 * activity, which every dialog method needs.
 */
public class LiveRoomPresenter3 extends BasePresenter<LiveRoomContract2.View2> implements LiveRoomContract2.Presenter {
    /**
     * Ticker of the recommend dialog's auto-jump; DialogDismissListener reads it through a weak
     * reference and disposes it when that dialog closes, and onDestroy and resetRoom dispose it
     * too.
     */
    public Disposable recommendCountdown;
    /**
     * Last timing value compared against startReceiveTime in showRedPacketDialog; each countdown
     * tick overwrites it. It is in the same unit as startReceiveTime, because their difference is
     * divided by 1000 to get seconds.
     */
    long elapsedSeconds;
    /**
     * Countdown of the newest red packet dialog; starting a new countdown disposes the old one
     * first.
     */
    Disposable countdownDisposable;
    /**
     * Newest red packet dialog of either kind; both show methods replace it, so
     * dismissRedPacketDialog only reaches the latest one.
     */
    Dialog redPacketDialog;
    /**
     * Adapter of the open recommend dialog; while it is non-null, showRecommendDialog only swaps
     * its data, and the SHOW_GIFT_AND_DECRESE_DIALOG event sets it back to null.
     */
    BaseQuickAdapter<LiveRoomBean, BaseViewHolder> recommendAdapter;
    /**
     * Length of the recommend auto-jump cycle in seconds, set to 10 before each recommend dialog
     * shows.
     */
    int countdownSeconds;
    /**
     * Room id read from the intent extra "live_room_id" in attach.
     */
    private String liveRoomId;

    @Override
    public void onDestroy() {
        // Stopping both tickers ends their once-a-second main-thread writes into dialog views.
        if (recommendCountdown != null) {
            recommendCountdown.dispose();
        }
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // Pairs with the register in attachView; without it EventBus keeps delivering the tagged
        // events below to this presenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 隐藏红包弹窗
     */
    public void dismissRedPacketDialog() {
        // Does nothing when no red packet dialog was created yet or the newest one is already
        // closed.
        if (redPacketDialog != null && redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }
    }

    @Override
    public void joinRoom(String roomId) {
        // Login ids go up only for a logged-in user: an empty uid leaves out both loginUid and
        // loginCustomerId, so a guest joins with roomId alone.
        String uid = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        if (!TextUtils.isEmpty(uid)) {
            params.put("loginUid", uid);
            params.put("loginCustomerId", customerId);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().joinRoom(body), new TaStringCallback(this));
    }

    public void fetchCommonBubbleList() {
        // The body is built as raw JSON with content type application/json instead of through
        // toRequestBody, and the same string is logged under the LogInterceptor tag. No login
        // check is made here.
        JSONObject object = new JSONObject();
        object.put("customerId", AuthSession.getCustomerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        LogUtils.log("LogInterceptor", "getUserCommonBubbleList, body=" + object.toJSONString());
        subscribe(HttpClientManager.getApiF().getUserCommonBubbleList(body), new MyBubblesCallback(this));
    }

    public void fetchPrivilegeList() {
        // Guests are skipped; for logged-in users the body is built from an empty parameter map.
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getPrivilegeList(body), new StringListCallback(this));
    }

    public void fetchUserInfo() {
        // Only requested for a logged-in customer; the getFirstCharge reply goes to
        // FirstChargeCallback.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getFirstCharge(body), new FirstChargeCallback(this));
    }

    @Override
    public void notifyNotice(String roomId, String customerId) {
        // type is always "1", sent alongside the given room and customer.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("customerId", customerId);
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().notifyNotice(body), new StringResultCallback(this));
    }

    public void fetchCustomerWealth() {
        String customerId = AuthSession.getCustomerId();
        // Returns early for guests, so FirstChargeBonusCallback only runs for a known customer id.
        if (TextUtils.isEmpty(customerId)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getFirstChargeBonus(body), new FirstChargeBonusCallback(this));
    }

    public void fetchRoomRecommend() {
        // Asks for room gifts with the fixed argument "30"; there is no login check, so guests
        // request it too.
        subscribe(HttpClientManager.getApiD().getRoomGifts("30"), new RoomGiftsCallback(this));
    }

    public void fetchUserTitle() {
        // Sends only the customer id to queryVcar; guests are skipped.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().queryVcar(body), new VcarInfoCallback(this));
    }

    /**
     * 显示红包弹窗
     *
     * @param roomId 房间id
     */
    public void showCommonRedPacketDialog(String roomId, String redSign) {
        // Stored in redPacketDialog at once so dismissRedPacketDialog and resetRoom can close it.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        redPacketDialog = dialog;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_commd_redp, null);
        ImageView ivOpen = view.findViewById(R.id.iv_open);
        // Cancel only dismisses; this dialog has no countdown to stop.
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        ivOpen.setOnClickListener(v -> {
            // Claiming needs a bound phone; without one the bind-phone dialog opens and no request
            // is made. A claim here uses sendType "1" with redSign.
            if (AuthSession.isPhoneBound()) {
                //领取
                sendRedPacket(roomId, AuthSession.getCustomerId(), AuthSession.getUserId(), "1", "", redSign);
            } else {
                DialogUtils.showBindPhoneDialog(activity);
            }
        });
        // Both back press and outside taps close the dialog.
        redPacketDialog.setCancelable(true);
        redPacketDialog.setCanceledOnTouchOutside(true);
        redPacketDialog.setContentView(view);
        if (redPacketDialog.isShowing()) {
            return;
        }
        redPacketDialog.show();
    }

    public void fetchUserLevel() {
        // Guests get no tail light request; the reply goes to TailLightCallback2.
        if (!AuthSession.hasCustomerId()) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getTailLight(body), new TailLightCallback2(this));
    }

    /**
     * Posted by DialogDismissListener when the recommend dialog closes; clearing recommendAdapter
     * lets the next showRecommendDialog build a fresh dialog, and exit then runs the once-a-day
     * gift tip check.
     */
    @Subscriber(tag = "SHOW_GIFT_AND_DECRESE_DIALOG")
    public void onAlertCloseDlgDismiss(String tag) {
        recommendAdapter = null;
        exit();
    }

    /**
     * Posted by GiftDismissListener when the tip bean carries an intimacy hint; it only arrives
     * while this presenter is registered.
     */
    @Subscriber(tag = "SHOW_LEVEL_DECRESE_DIALOG")
    public void showLevelDecreaseDialog(GiftAndDecreaseTipDialogBean dialogBean) {
        // An event can arrive after the page started closing, so a finishing or destroyed activity
        // gets no dialog.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        LevelDecreaseDialog decreaseDialog = LevelDecreaseDialog.newInstance();
        // Only the intimacy detail of the tip bean is passed to the dialog.
        decreaseDialog.setData(dialogBean.getIntimacyLessDetail());
        // Tapping the gift button posts intimacyHint "0" for the current customer to
        // updateIntimacyHint.
        decreaseDialog.setOnGiftClickListener(() -> {
            JSONObject object = new JSONObject();
            object.put("customerId", AuthSession.getCustomerId());
            object.put("intimacyHint", "0");
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
            Logger2.info("body=" + object.toJSONString());
            subscribe(HttpClientManager.getApiD().updateIntimacyHint(body), new BaseResponseCallback(this));
        });
        decreaseDialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Sends the given customer id to getUserInfo; UserInfoCallback handles the reply.
     */
    public void fetchMedalList(String customerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getUserInfo(body), new UserInfoCallback(this));
    }

    public void fetchRoomEntryInfo(String roomId) {
        // Guests skip the entry info request; logged-in users send roomId only.
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomEntryInfo(body), new ChatEmptyCallback(this));
    }

    @Override
    public void followUser(String roomId, String customerId) {
        // Sends the room and the target customer to followUser; VoiceNumberCallback gets the
        // reply.
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().followUser(body), new VoiceNumberCallback(this));
    }

    /**
     * Same parameter rule as joinRoom: login ids only when uid is non-empty.
     */
    public void fetchRoomOnlineUsers(String roomId) {
        String uid = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        if (!TextUtils.isEmpty(uid)) {
            params.put("loginUid", uid);
            params.put("loginCustomerId", customerId);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRoomOnlineUsers(body), new TaStringCallbackAlt(this));
    }

    /**
     * 抢红包
     *
     * @param sendType 为 1 时提交 envelopeSign，否则提交 sendNo
     */
    public void sendRedPacket(String roomId, String customerId, String uid, String sendType, String cdk, String redSign) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", customerId);
        params.put("uid", uid);
        params.put("sendType", sendType);
        // sendType picks the code sent with the claim: "1" (from showCommonRedPacketDialog) sends
        // redSign as envelopeSign, any other value, such as "2" from showRedPacketDialog, sends
        // cdk as sendNo; the other key is left out of the body.
        if (TextUtils.equals("1", sendType)) {
            params.put("envelopeSign", redSign);
        } else {
            params.put("sendNo", cdk);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        // ReceiveRedpCallback receives sendType together with the presenter.
        subscribe(HttpClientManager.getApiD().receiveRedPacket(body), new ReceiveRedpCallback(this, sendType));
    }

    @Override
    public void kickUser(String appId, String liveTypeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("liveTypeId", liveTypeId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getLiveAdvertising(body), new LiveAdvertisingCallback2(this));
    }

    /**
     * 更新用户状态
     *
     * @param state           状态，为 1 或 3 时附带时长
     * @param duration        时长（单位：分钟）
     */
    public void updateViewerState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String duration) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);//操作自己的id
        params.put("loginCustomerId", loginCustomerId);//操作自己的id
        params.put("state", state);
        // minute is attached only for states "1" and "3", which operateMember sends for types 9
        // and 13; states "0" and "2" go without it.
        if (TextUtils.equals("1", state) || TextUtils.equals("3", state)) {
            params.put("minute", duration);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().updateViewerState(body), new TaObjectCallbackC(this));
    }

    public void updateSpeakState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String duration) {
        // Unlike updateViewerState, duration is always sent, under the key "duration", to
        // getApiF's updateSpeakState.
        HashMap<String, String> params = new HashMap<>();
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginCustomerId", loginCustomerId);//操作自己的id
        params.put("viewUid", viewUid);
        params.put("loginUid", loginUid);//操作自己的id
        params.put("state", state);
        params.put("duration", duration);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().updateSpeakState(body), new TaObjectCallback(this));
    }

    @Override
    public void fetchRoomInfo(String roomId) {
        // The room id is passed as a plain argument, not a body.
        subscribe(HttpClientManager.getApiD().getRoomInfo(roomId), new LevelCallback(this));
    }

    @Override
    public void hideBanner(String adSign) {
        // Sends adSign to getHotContests; HotContestsCallback2 handles the reply.
        subscribe(HttpClientManager.getApiB().getHotContests(adSign), new HotContestsCallback2(this));
    }

    @Override
    public void loadAvatar(String roomId) {
        // customerId and uid are added only when a customer id exists; a guest asks with roomId
        // alone.
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        if (!TextUtils.isEmpty(AuthSession.getCustomerId())) {
            params.put("customerId", AuthSession.getCustomerId());
            params.put("uid", AuthSession.getUserId());
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getWaitRedPacketInfo(body), new WaitRedpInfoCallback2(this));
    }

    public void fetchTaskRewards(String customerId, int completedTaskId) {
        // The session's customer id goes as the first argument, the given customerId second and
        // completedTaskId third.
        String uid = AuthSession.getCustomerId();
        subscribe(HttpClientManager.getApiF().getGuideLiveRoom(uid, customerId, completedTaskId), new GuideLiveRoomCallback(this));
    }

    @Override
    public void transferMoney(String uid, String customerId, String anchorCustomerId) {
        // The second argument is sent as liveTypeId and the third as roomId.
        HashMap<String, String> params = new HashMap<>();
        params.put("liveTypeId", customerId);
        params.put("roomId", anchorCustomerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getLiveHotWords(body), new LiveHotWordsCallback(this));
    }

    @Override
    public void unbindRoom() {
        JSONObject object = new JSONObject();
        // The anchor comes from ImUserState's current anchor info, so it must be set before this
        // runs.
        object.put("anchorCustomerId", ImUserState.getCurrentAnchorInfo().getCustomerId());
        object.put("customerId", AuthSession.getCustomerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        Logger2.info("body=" + object.toJSONString());
        subscribe(HttpClientManager.getApiD().getMedalInfo(body), new MedalInfoCallback(this));
    }

    @Override
    public void exit() {

        // Guests never get the gift tip; the guide views are hidden right away.
        if (!AuthSession.hasCustomerId()) {
            view.hideGuideViews();
            return;
        }

        // Shows the gift tip at most once per calendar day: the stored time and now are both
        // formatted as yyyy-MM-dd in the default time zone and compared. With nothing stored, the
        // default 0L formats as 1970-01-01, which differs from today, so the first call goes on; a
        // second call later that day hides the guide views and returns.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lastModifiedTimeStr = simpleDateFormat.format(new Date(SpHelper.getLong(App.getInstance(), "medal_gift_show_time", 0L)));
        String currentTimeStr = simpleDateFormat.format(new Date());
        if (TextUtils.equals(lastModifiedTimeStr, currentTimeStr)) {
            view.hideGuideViews();
            return;
        }

        // The time is saved before the request, so the day counts as used even if getGiftTip
        // fails.
        SpHelper.putLong(App.getInstance(), "medal_gift_show_time", System.currentTimeMillis());
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getGiftTip(body), new GiftTipCallback(this));
    }

    public void registerNetworkListener() {
        // NetworkStateListener holds the view weakly and forwards the reported state to setCoin.
        ImMessageSender.fetchUnreadCount(new NetworkStateListener(view));
    }

    @Override
    public void attachView(LiveRoomContract2.View2 view) {
        super.attachView(view);
        // Registers for the tagged @Subscriber methods in this class; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Member state request that also carries roomId; TaObjectErrorCallback gets the reply.
     */
    public void updateMemberState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("state", state);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().updateMemberState(body), new TaObjectErrorCallback(this));
    }

    @Override
    public void attach(Activity activity) {
        liveRoomId = activity.getIntent().getStringExtra("live_room_id");
        if (activity != null) {
            // The activity field is set only for a BaseActivity; any other activity leaves it as
            // it was.
            if (activity instanceof BaseActivity) {
                this.activity = (BaseActivity) activity;
            }
        }
    }

    /**
     * @param viewUid         被操作的uid
     * @param viewCustomerId  被操作的customerId
     * @param loginUid        自己token的uid
     * @param loginCustomerId 自己token的customerId
     * @param state           操作状态
     * @param minute          持续时间(单位:分钟)
     */
    public void updateMuteState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String minute) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("state", state);
        params.put("minute", minute);
        RequestBody body = HttpClientManager.toRequestBody(params);
        // ShutupCallback also receives the target customer id and the state that was sent.
        subscribe(HttpClientManager.getApiD().updateMuteState(body), new ShutupCallback(this, viewCustomerId, state));
    }

    @Override
    public void unbindUser(String adSign) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", adSign);
        RequestBody body = HttpClientManager.toRequestBody(params);
        // Sends adSign as roomId to getPkState.
        subscribe(HttpClientManager.getApiD().getPkState(body), new PkStateCallback2(this));
    }

    /**
     * Shows a timed red packet: the open button stays disabled until the timing value passes
     * startReceiveTime, while a per-second ticker updates the mm:ss label. Replacing
     * redPacketDialog here means dismissRedPacketDialog only reaches this newest dialog.
     */
    public void showRedPacketDialog(MessageGiftRedPacketBean bean, long elapsedSeconds) {
        this.elapsedSeconds = elapsedSeconds;
        redPacketDialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_redp, null);
        long startReceiveTime = bean.getStartReceiveTime();
        long endReceiveTime = bean.getEndReceiveTime();
        ImageView iv_avatar = view.findViewById(R.id.iv_headImage);
        TextView tv_name = view.findViewById(R.id.tv_nickname);
        loadAvatar(bean.headPortraitUrl, iv_avatar);
        // The title is the sender's nickname followed by "的红包".
        tv_name.setText(bean.nickName + "的红包");
        ImageView iv_open = view.findViewById(R.id.iv_open);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_receive_hint = view.findViewById(R.id.tv_receive_hint);
        TextViewUtils.applyStyle(tv_time);

        // Already past the start time: the packet can be claimed at once and the timer reads
        // 00:00.
        if (this.elapsedSeconds > startReceiveTime) {
            tv_receive_hint.setText("可以领取");
            iv_open.setEnabled(true);
            tv_time.setText("00:00");
        } else if (this.elapsedSeconds > endReceiveTime) {
            tv_receive_hint.setText("可以领取");
            iv_open.setEnabled(true);
            tv_time.setText("00:00");
        } else {
            // Not open yet: the button is disabled and shows the closed image until the countdown
            // ends.
            tv_receive_hint.setText("");
            iv_open.setEnabled(false);
            iv_open.setClickable(false);
            // Whole seconds left, shown as minutes and seconds with hours dropped:
            // startReceiveTime 125000 and elapsed 5000 give 120 s, shown "02:00"; 3725 s would
            // show "02:05".
            long receivelong = (startReceiveTime - this.elapsedSeconds) / 1000;
            tv_time.setText(String.format("%02d:%02d", (receivelong % 3600) / 60, receivelong % 60));
            iv_open.setImageResource(R.mipmap.icon_live__dialog_close_redp);
            // An earlier packet's ticker is stopped, so only one countdown writes to views.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            // Ticks every second starting at zero; TimeOffsetFunction2 maps each tick before it
            // reaches the main thread, where the views are updated.
            countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(new TimeOffsetFunction2(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long tick) -> {
                        // The mapped tick replaces elapsedSeconds, so the time left is
                        // startReceiveTime minus that tick.
                        long time = (startReceiveTime - tick);
                        this.elapsedSeconds = tick;
                        long showTime = time / 1000;
                        tv_time.setText(String.format("%02d:%02d", (showTime % 3600) / 60, showTime % 60));
                        // Integer division makes showTime reach 0 while up to 999 units remain, so
                        // the packet opens as soon as the label first reads 00:00; the ticker then
                        // disposes itself.
                        if (this.elapsedSeconds > startReceiveTime || showTime == 0) {
                            tv_receive_hint.setText("可以领取");
                            iv_open.setImageResource(R.mipmap.icon_live__dialog_open_redp);
                            iv_open.setEnabled(true);
                            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                                countdownDisposable.dispose();
                            }
                        }
                    });
            // A local copy is captured so dismissing this dialog stops its own ticker even after a
            // newer dialog has replaced countdownDisposable.
            Disposable ticker = countdownDisposable;
            redPacketDialog.setOnDismissListener(d -> ticker.dispose());
        }

        //关闭
        Dialog timedDialog = redPacketDialog;
        // The close button disposes countdownDisposable only while this dialog is still the
        // newest, so closing an old dialog leaves a newer packet's countdown running.
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> {
            if (redPacketDialog == timedDialog && countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            timedDialog.dismiss();
        });

        // Claims with sendType "2" and the packet's sendNo; without a bound phone the bind-phone
        // dialog opens instead.
        iv_open.setOnClickListener(v -> {
            if (AuthSession.isPhoneBound()) {
                //领取
                sendRedPacket(bean.roomId, AuthSession.getCustomerId(), AuthSession.getUserId(), "2", bean.sendNo, "");
            } else {
                DialogUtils.showBindPhoneDialog(activity);
            }

        });

        redPacketDialog.setCancelable(true);
        redPacketDialog.setCanceledOnTouchOutside(true);
        redPacketDialog.setContentView(view);
        if (redPacketDialog.isShowing()) {
            return;
        }
        redPacketDialog.show();
    }

    @Override
    public void stopLive() {
        // Only switches audio off in MediaEngine; no request is made.
        MediaEngine.getInstance().setAudioEnabled(false);
    }

    /**
     * 获取入口数据
     */
    public void fetchEntranceInfo(String customerId, int entranceIndex) {
        // entranceIndex is sent as its decimal string under entranceType.
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("entranceType", String.valueOf(entranceIndex));
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getUserTaskPoint(body), new UserTaskPointCallback(this));
    }

    @Override
    public void setMute(String roomId, boolean mute) {
        String uid = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        if (!TextUtils.isEmpty(uid)) {
            params.put("loginUid", uid);
            params.put("loginCustomerId", customerId);
        }
        RequestBody body = HttpClientManager.toRequestBody(params);
        // Asks for the current live info with the same login-id rule as joinRoom; mute is not sent
        // but handed to CurrentLiveInfoCallback.
        subscribe(HttpClientManager.getApiD().getCurrentLiveInfo(body), new CurrentLiveInfoCallback(this, mute));
        // Right after, clearChat requests the room's rank photos; the two requests run
        // independently, so their replies can come back in either order.
        clearChat(roomId);
    }

    public void enterRoom(String uid, String roomId, String liveType, int index) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("roomId", roomId);
        params.put("liveTypeId", liveType);//直播间类型
        RequestBody body = HttpClientManager.toRequestBody(params);
        // LiveRoomListCallback keeps uid, roomId, liveType and index alongside the reply.
        subscribe(HttpClientManager.getApiF().getLiveRoomList(body), new LiveRoomListCallback(this, uid, roomId, liveType, index));
    }

    @Override
    public void reportRoom(String anchorCustomerId, String customerId, String roomId, String liveType, String minute) {
        // liveType goes up as taskType and minute as watchTime; DailyTaskCallback also keeps
        // liveType.
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorCustomerId", anchorCustomerId);
        params.put("customerId", customerId);
        params.put("roomId", roomId);
        params.put("taskType", liveType);
        params.put("watchTime", minute);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().reportDailyTask(body), new DailyTaskCallback(this, liveType));
    }

    /**
     * 提交参数列表，列表为空时不请求
     */
    public void sendGiftBatch(List<Map<String, String>> params) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("paramList", params);
        maps.put("sendUser", StatUploader.buildSendUser());
        // An empty list returns before any request, and the map built above is dropped.
        if (params.size() == 0) {
            return;
        }
        RequestBody body = HttpClientManager.toRequestBody2(maps);

        // Sent through its own LifecycleSubscriber instead of subscribe; ClearAudienceCallback
        // handles the reply.
        LifecycleSubscriber lifecycleSubscriber = new LifecycleSubscriber();
        lifecycleSubscriber.bindLifecycle(HttpClientManager.getApiD().sendGiftBatch(body), new ClearAudienceCallback(this));
    }

    @Override
    public void clearChat(String customerId) {
        HashMap<String, String> params = new HashMap<>();
        // The argument is sent as roomId to getRankPhotos.
        params.put("roomId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getRankPhotos(body), new RankPhotosCallback(this));
    }

    @Override
    public void banUser(String roomId, String typeId, String liveTypeId) {
        // liveTypeId is sent under the key liveType next to roomId and typeId.
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("typeId", typeId);
        params.put("liveType", liveTypeId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getBackground(body), new BackgroundCallback2(this));
    }

    @Override
    public void updateCount(String customerId, int entranceIndex) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("entranceType", String.valueOf(entranceIndex));
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getTaskConfig(body), new TaskConfigCallback2(this));
    }


    private void loadAvatar(String url, ImageView imgView) {
        // The same icon is used as placeholder and as fallback.
        ImageLoader.loadWithPlaceholderAndSize(imgView, url, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    @Override
    public void sendGift(String uid, String number, String sendNo, String type) {
        String userId = AuthSession.getUserId();
        HashMap<String, String> params = new HashMap<>();

        // myUid is left out for guests; anchorUid, roomId and footmarkPath are always sent.
        if (!TextUtils.isEmpty(userId)) {
            params.put("myUid", userId);
        }
        params.put("anchorUid", uid);
        // number goes up as roomId and type as footmarkPath.
        params.put("roomId", number);
        params.put("footmarkPath", type);

        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().saveTrack(body), new TrackSaveCallback(this));
    }

    @Override
    public void operateMember(OperateMemberInfo memberInfo) {
        // Each type sets state and picks one request: 3/4 member update with level (1/0), 5/6 mute
        // (1/0), 1/2 speak (1/0), 8/7 member state (1/2), 9/10/11/13 viewer state (1/0/2/3). Type
        // 12 and any unlisted type send nothing. state is written back into memberInfo, so the
        // caller sees the value sent.
        if (memberInfo.type == 3) {
            memberInfo.state = 1;
            // showUserCard sends the member update together with the operator's loginManageLevel.
            showUserCard(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.roomId, memberInfo.state + "", memberInfo.minute + "", memberInfo.loginManageLevel + "");
            return;
        }

        if (memberInfo.type == 4) {
            memberInfo.state = 0;
            showUserCard(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.roomId, memberInfo.state + "", memberInfo.minute + "", memberInfo.loginManageLevel + "");
            return;
        }

        if (memberInfo.type == 5) {
            memberInfo.state = 1;
            // Mute requests always carry minute, whatever the state.
            updateMuteState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.state + "", memberInfo.minute + "");
            return;
        }

        if (memberInfo.type == 6) {
            memberInfo.state = 0;
            updateMuteState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.state + "", memberInfo.minute + "");
            return;
        }

        if (memberInfo.type == 1) {
            memberInfo.state = 1;
            // Speak requests carry minute under the key duration.
            updateSpeakState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.state + "", memberInfo.minute + "");
            return;
        }

        if (memberInfo.type == 2) {
            memberInfo.state = 0;
            updateSpeakState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.state + "", memberInfo.minute + "");
            return;
        }

        if (memberInfo.type == 8) {
            memberInfo.state = 1;
            // Member state requests send roomId and no minute.
            updateMemberState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.roomId, memberInfo.state + "");
            return;
        }

        if (memberInfo.type == 7) {
            memberInfo.state = 2;
            updateMemberState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.roomId, memberInfo.state + "");
            return;
        }

        if (memberInfo.type == 9) {
            memberInfo.state = 1;
            // Viewer state 1 is one of the two states that also carry minute.
            updateViewerState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.state + "", memberInfo.minute + "");
            return;
        }

        if (memberInfo.type == 10) {
            memberInfo.state = 0;
            updateViewerState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.state + "", memberInfo.minute + "");
            return;
        }
        if (memberInfo.type == 11) {
            memberInfo.state = 2;
            updateViewerState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.state + "", memberInfo.minute + "");
            return;
        }

        if (memberInfo.type == 12) {
            return;
        }
        if (memberInfo.type == 13) {
            memberInfo.state = 3;
            // Type 13 reuses the viewer request with state 3, which carries minute as well.
            updateViewerState(memberInfo.viewUid, memberInfo.viewCustomerId, memberInfo.loginUid, memberInfo.loginCustomerId, memberInfo.state + "", memberInfo.minute + "");
        }


    }

    /**
     * 校验房间密码
     */
    public void verifyRoomPassword(SetPwDialog dialog, String picutre, String pullUrl) {
        //校验房间密码是否正确
        HashMap<String, String> params = new HashMap<>();
        // The session's ids identify who enters; picutre is sent as roomId and pullUrl as
        // password.
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        params.put("roomId", picutre);
        params.put("password", pullUrl);
        RequestBody body = HttpClientManager.toRequestBody(params);
        // CheckStatusCallback keeps the password, room id and dialog alongside the reply.
        subscribe(HttpClientManager.getApiD().checkRoomPassword(body), new CheckStatusCallback(this, pullUrl, picutre, dialog));

    }

    void openChatRoom(SetPwDialog dialog, String roomId) {
        // Nothing opens while the activity is finishing or was never set.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The page's gift animation and red packet marquee views are handed on to the chat room.
        ChatRoomActivity.start(activity, roomId, null, view.getGiftAnimation(), view.getRedPackageMarquee());
        VerificationCodeEditText.hideKeyboard(activity);

        // The password dialog is closed only after the chat room was started, and only if it is
        // still showing.
        if (dialog != null && !activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 显示房间密码输入
     */
    void showPasswordDialog(Context context, String roomId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The entered code reaches VerificationCodeCallback together with roomId.
        SetPwDialog.showDialog(context, "输入派对密码", new VerificationCodeCallback(this, roomId));
    }

    /**
     * Shows the recommendation grid after a room closes. No recommendations falls through to exit;
     * while a dialog is open, only its data is replaced.
     */
    public void showRecommendDialog(String roomId, String uid, String liveType, int from, List<LiveRoomBean> recommends) {
        if (recommends == null || recommends.size() == 0) {
            exit();
            return;
        }
        if (recommendAdapter != null) {
            recommendAdapter.setNewData(recommends);
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = View.inflate(activity, R.layout.dialog_live_close_recommend, null);
        dialog.setContentView(view);
        View iv_close = view.findViewById(com.huancai.shuangyu.R.id.iv_close);
        iv_close.setOnClickListener(v -> dialog.dismiss());
        RecyclerView rv_live = view.findViewById(R.id.rv_live);
        TextView title = view.findViewById(com.huancai.shuangyu.R.id.tv_title);
        TextView content = view.findViewById(com.huancai.shuangyu.R.id.tv_content);
        // For from == 1 the close button is hidden and the text announces a 10-second jump; other
        // values keep the layout's own text and the close button.
        if (from == 1) {
            //隐藏关闭按钮
            iv_close.setVisibility(View.GONE);
            title.setText("本场直播已结束");
            content.setText(new SpanUtils()
                    .append("10")
                    .setForegroundColor(activity.getResources().getColor(com.libalum.R.color.red_F94474))
                    .append("秒后跳转至下个直播间")
                    .setForegroundColor(activity.getResources().getColor(R.color.color_727375))
                    .create());
        }
        rv_live.setLayoutManager(new GridLayoutManager(activity, 2));
        // LiveRoomListAdapter receives the presenter, the item layout, the list twice and the
        // dialog.
        recommendAdapter = new LiveRoomListAdapter(this, R.layout.item_live_close_recommend, recommends, recommends, dialog);
        rv_live.setAdapter(recommendAdapter);
        recommendAdapter.notifyDataSetChanged();

        // Reset before showing so each new dialog starts a full 10-second cycle.
        countdownSeconds = 10;
        dialog.show();
        // Closing the dialog any way stops recommendCountdown and posts the event that clears
        // recommendAdapter and runs exit.
        dialog.setOnDismissListener(new DialogDismissListener(this));
        if (from == 1) {
            // Ticks every second from zero, mapped through IdentityLongFunction and handled on the
            // main thread.
            recommendCountdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(new IdentityLongFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long aLong) -> {
                        // Label is countdownSeconds - value % countdownSeconds: value 0 shows 10,
                        // 3 shows 7, 9 shows 1, and 10 shows 10 again as the jump fires.
                        content.setText(new SpanUtils()
                                .append(countdownSeconds - aLong % countdownSeconds + "")
                                .setForegroundColor(activity.getResources().getColor(com.libalum.R.color.red_F94474))
                                .append("秒后跳转至下个直播间")
                                .setForegroundColor(activity.getResources().getColor(R.color.color_727375))
                                .create());
                        // The aLong > 0 test keeps the first tick, where 0 % 10 is also 0, from
                        // firing. At value 10 the dialog is dismissed, which stops this ticker
                        // through DialogDismissListener, and a random recommended room opens with
                        // "9" as its last argument.
                        if (aLong % countdownSeconds == 0 && aLong > 0) {
                            countdownSeconds = 10;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            //随机跳转下个直播间
                            if (recommends != null && recommends.size() > 0) {
                                Random random = new Random();
                                // nextInt(size) picks an index from 0 to size - 1; size is at
                                // least 1 here.
                                int index = random.nextInt(recommends.size());
                                AudienceActivity.start(activity, null, recommends.get(index).roomId, "9");
                            }
                        }
                    });
        }
    }

    @Override
    public void sendGiftWithCount(String url, String title, String imgUrl, String desc, int maxIndex) {
        //分享直播间
        DialogUtils.ShareParams params = new DialogUtils.ShareParams(activity, null, false, "", url, title, imgUrl, desc, maxIndex);
        // Opens the share dialog with the given link, title, image and description under "live",
        // titled "分享到".
        DialogUtils.showShareDialog(params, "live", "分享到", "live_room_page");
    }

    @Override
    public void showUserCard(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel) {
        // Member update that also sends loginManageLevel; ShutupCallback2 keeps the target
        // customer id and state.
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("state", state);
        params.put("minute", minute);
        params.put("loginManageLevel", loginManageLevel);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().updateMemberStateWithLevel(body), new ShutupCallback2(this, viewCustomerId, state));
    }

    /**
     * 查看用户信息
     */
    @Override
    public void showRedPacket(String viewUid, String viewCoustomerId, String loginUid, String loginCustomerId, String roomId, int operType) {
        // Built as raw JSON so loginManageLevel goes up as the number operType; the body is logged
        // first.
        JSONObject object = new JSONObject();
        object.put("viewUid", viewUid);
        object.put("viewCustomerId", viewCoustomerId);
        object.put("loginUid", loginUid);
        object.put("loginCustomerId", loginCustomerId);
        object.put("roomId", roomId);
        object.put("loginManageLevel", operType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        Logger2.info("body=" + object.toJSONString());
        // LiveUserCardCallback2 keeps the viewed customer id, room id and operType.
        subscribe(HttpClientManager.getApiD().getUserCard(body), new LiveUserCardCallback2(this, viewCoustomerId, roomId, operType));

    }

    public void fetchUserCardInfo(String roomId, LiveUserCardBean cardBean, String uid, int manageLevel) {
        HashMap<String, String> params = new HashMap<>();
        // roomId is sent under the key customerId; NobleWearCallback keeps cardBean, uid and
        // manageLevel alongside the reply.
        params.put("customerId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getNobleWear(body), new NobleWearCallback(this, cardBean, uid, manageLevel));
    }

    @Override
    public void sendMessage(String s, String coinName, String number) {
    }

    /**
     * The viewer's role in the voice channel (1: audience).
     */
    public void setLiveRole(int role) {
        // Passes the role to MediaEngine unchanged.
        MediaEngine.getInstance().setRole(role);
    }

    /**
     * Stops the stream pulled for a live room the viewer is leaving.
     */
    public void stopPull(String roomId) {
        MediaEngine.getInstance().stop();
    }

    /**
     * Leaves the voice channel of a voice room the viewer is leaving.
     */
    public void stopVoiceRoom(String roomId) {
        MediaEngine.getInstance().leaveChannel();
    }

    /**
     * Tells the server the viewer left the room; status only decides what the view does next.
     */
    public void leaveRoom(String uid, String roomId, String liveTypeId, int status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("roomId", roomId);
        params.put("liveTypeId", liveTypeId);
        // The reply goes to a plain HttpCallback with no override.
        subscribe(HttpClientManager.getApiD().leaveRoom(HttpClientManager.toRequestBody(params)), new HttpCallback<String>());
    }

    /**
     * The anchor's star nameplate banner.
     */
    public void fetchXingGuanBanner(String anchorCustomerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorCustomerId", anchorCustomerId);
        subscribe(HttpClientManager.getApiC().getStarNameplateAd(HttpClientManager.toRequestBody(params)), new HttpCallback<XingGuanBannerBean>() {
            @Override
            protected void onSuccess(XingGuanBannerBean bean) {
                // The view must implement LiveAudienceContract.AudienceView, since it is cast to
                // that type; a missing view or null reply shows nothing.
                if (view != null && bean != null) {
                    ((LiveAudienceContract.AudienceView) view).showXingGuanBanner(bean);
                }
            }
        });
    }

    /**
     * Whether the viewer may send water and flowers in this room.
     */
    public void fetchFlowerSwitch() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiB().checkWaterFlowerPermission(HttpClientManager.toRequestBody(params)), new HttpCallback<FlowerSwitchBean>() {
            @Override
            protected void onSuccess(FlowerSwitchBean bean) {
                // Same cast rule as fetchXingGuanBanner: the view must be an AudienceView, and a
                // null bean changes nothing.
                if (view != null && bean != null) {
                    ((LiveAudienceContract.AudienceView) view).setFlowerSwitch(bean);
                }
            }
        });
    }

    @Override
    public void setMode(int position) {
        HashMap<String, Object> params = new HashMap<>();
        // position is sent as an integer through toRequestBody2, the Object-valued body builder.
        params.put("position", position);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiB().switchFlower(body), new FlowerSwitchCallback2(this));
    }

    /**
     * Clears what the last room left behind before a room is (re)entered.
     */
    public void resetRoom() {
        // Same timer cleanup as onDestroy plus closing the newest red packet dialog, while
        // EventBus registration stays in place.
        if (recommendCountdown != null) {
            recommendCountdown.dispose();
        }
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        dismissRedPacketDialog();
    }

    public void registerEvents() {
        // Registers the same way attachView does; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * The viewer's own data the room page shows once it is first visible.
     */
    public void loadLazyData() {
        // Three independent requests: fetchUserLevel and fetchUserTitle return early for guests,
        // while fetchCommonBubbleList sends the session's customer id as is.
        fetchCommonBubbleList();
        fetchUserLevel();
        fetchUserTitle();
    }

    /**
     * Ends the game running in the room (asked before the room is minimized).
     */
    public void endGame(String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        // The reply goes to a plain HttpCallback with no override.
        subscribe(HttpClientManager.getApiD().forceEndRoomGame(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>());
    }

    /**
     * The popups configured for a page; the first one is shown as an image that opens its link.
     */
    public void queryPopup(String popupLocation, int deviceType) {
        // The device id, version name, deviceType as a string and the popup location go as call
        // arguments.
        subscribe(HttpClientManager.getApiA().getPopWindows(DeviceUtils.getDeviceId(App.getInstance()), DeviceUtils.getVersionName(),
                String.valueOf(deviceType), popupLocation), new HttpCallback<List<HomeDialogBean>>() {
            @Override
            protected void onSuccess(List<HomeDialogBean> list) {
                // No activity, a null list or an empty list means no popup.
                if (activity == null || list == null || list.isEmpty()) {
                    return;
                }
                HomeDialogBean bean = list.get(0);
                Dialog dialog = new Dialog(activity, R.style.custom_dialog);
                View content = LayoutInflater.from(activity).inflate(R.layout.dialog_home, null);
                // The popup image comes from headPortraitUrl, with icon_man as fallback.
                ImageLoader2.load((ImageView) content.findViewById(R.id.iv_dialog), bean.headPortraitUrl, R.mipmap.icon_man);
                content.findViewById(R.id.iv_cancel).setOnClickListener(v -> dialog.dismiss());
                content.findViewById(R.id.iv_dialog).setOnClickListener(v -> {
                    // An empty sourceUrl only closes the popup; otherwise the link opens before it
                    // closes.
                    if (!TextUtils.isEmpty(bean.sourceUrl)) {
                        UrlJumpUtils.jump(v.getContext(), bean.sourceUrl);
                    }
                    dialog.dismiss();
                });
                dialog.setContentView(content);
                dialog.show();
            }
        });
    }

    /**
     * 弹窗销毁后
     */
    static class GiftDismissListener implements GiftDailyDialog.OnDismissListener {

        /**
         * The reference holds the view, not a presenter; being weak, it lets the view be collected
         * while the dialog listener lives on.
         */
        private WeakReference<LiveRoomContract2.View2> presenterRef;
        private GiftAndDecreaseTipDialogBean tipBean;

        public GiftDismissListener(GiftAndDecreaseTipDialogBean tipBean, LiveRoomContract2.View2 view) {
            presenterRef = new WeakReference<>(view);
            this.tipBean = tipBean;
        }

        @Override
        public void onDismiss() {
            // With an intimacy hint, the level-decrease dialog follows through the tagged event;
            // without one, the guide views are hidden if the view still exists.
            if (tipBean.isIntimacyLessHint()) {
                EventBusUtils.post("SHOW_LEVEL_DECRESE_DIALOG", tipBean);
            } else {
                if (presenterRef == null || presenterRef.get() == null) {
                    return;
                }
                presenterRef.get().hideGuideViews();
            }
        }
    }

    /**
     * Callback for ImMessageSender.fetchUnreadCount that forwards its state to the view.
     */
    private static class NetworkStateListener implements ImMessageSender.StateListener {

        private WeakReference<LiveRoomContract2.View2> presenterRef;

        public NetworkStateListener(LiveRoomContract2.View2 view) {
            presenterRef = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(int state) {
            // The view may already be collected when the state arrives.
            if (presenterRef == null || presenterRef.get() == null) {
                return;
            }
            // Guests never get setCoin.
            if (!AuthSession.hasCustomerId()) {
                return;
            }
            presenterRef.get().setCoin(state);
        }
    }

    /**
     * 推荐弹窗关闭后停止倒计时并发送事件
     */
    private static class DialogDismissListener implements DialogInterface.OnDismissListener {

        /**
         * Weak so an open recommend dialog does not keep the presenter reachable.
         */
        private WeakReference<LiveRoomPresenter3> presenterRef;

        public DialogDismissListener(LiveRoomPresenter3 presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onDismiss(DialogInterface dialog1) {
            // The presenter may already be gone; the event is posted either way.
            if (presenterRef != null && presenterRef.get() != null && presenterRef.get().recommendCountdown != null) {
                presenterRef.get().recommendCountdown.dispose();
            }
            // Received by onAlertCloseDlgDismiss, which clears recommendAdapter and runs exit.
            EventBusUtils.post("SHOW_GIFT_AND_DECRESE_DIALOG", "hide_tag");
        }
    }


}

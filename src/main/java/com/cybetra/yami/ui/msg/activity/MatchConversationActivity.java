/*
 * Runs the screen for a one-to-one voice match built on an order (MakeOrderBean) passed in the
 * intent. initViews2 reads the order, decides which side is the peer and which role this user
 * plays, registers for events and call callbacks, checks permissions and binds names and avatars.
 * The call callbacks start the elapsed-time ticker on connect and report order status through the
 * presenter, while hall messages for the same order drive the finished, low-balance and cancelled
 * cases. orderBean, isMatchPage, isCallConnected and timerTask on the shared handler are the state
 * these paths share. The chat-list methods required by the plugin and view contracts are empty or
 * return null because this screen shows no message list.
 */
package com.cybetra.yami.ui.msg.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.framework.res.view.DialogNormalView;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import com.quatatec.plus.statistic.chat.ConversationPresenter;
import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.dialog.NormalDialog;
import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.permission.PermissionChecker;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.InputMethodLeakFixer;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.home.bean.TryChatBean;
import com.cybetra.yami.ui.home.bean.UserCardBean;
import com.cybetra.yami.ui.home.module.matching.HeadsetReceiver;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;
import com.cybetra.yami.ui.msg.adapter.ChatMessageAdapter;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.dialog.MatchFinishFragment;
import com.cybetra.yami.ui.msg.dialog.MatchUserCardDialogFragment;
import com.cybetra.yami.ui.msg.plugins.MessagePlugin;
import com.cybetra.yami.ui.msg.plugins.media.callkit.CallListenerDispatcher;
import com.cybetra.yami.ui.msg.plugins.media.callkit.CallNotifications;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RCNotification;
import com.cybetra.yami.ui.user.utils.MqttManager;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class MatchConversationActivity extends BaseActivity<ConversationPresenter> implements TryChatContract.TryChatView, MessagePlugin, IRongCallListener {
    private static final String TAG = "My:MatchConversationActivity";
    @BindView(R.id.her_icon_avatar)
    DynamicImageView mPortraitRight;
    @BindView(R.id.my_icon_avatar)
    DynamicImageView mPortraitLeft;//我
    @BindView(R.id.button_close)
    ImageView buttonClose;
    @BindView(R.id.my_nick)
    TextView mTextLeftName;
    @BindView(R.id.her_nick)
    TextView mTextRightName;
    @BindView(R.id.image_control_mike)
    ImageView mImageMike;
    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.ll_charge)
    LinearLayout mTextCharge;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.vPrice)
    LinearLayout vPrice;

    /**
     * Incremented once per ElapsedTimeTask run; startTimer does not reset it, so a second start
     * continues from the current count.
     */
    private  long elapsedSeconds = 0; // 已经过时间
    /**
     * Created with the activity on its thread, and shared by the ticker and by every
     * removeCallbacks call that stops it.
     */
    protected Handler handler = new Handler(); // 定时器
    /**
     * Set in initViews2: false when the current user is the order's voice actor, true otherwise.
     * It chooses the tracking source string, whether this side starts the call, and whether the
     * price and charge rows are used.
     */
    boolean isMatchPage = true;  // true：我·叫· false：叫我

    /**
     * Set at the start of initViews2; handleCloseClick measures the close delay from here.
     */
    private long startTime;
    /**
     * Becomes true only in onCallConnected; endCall uses it to decide whether to report an
     * unconnected order and whether to close at once.
     */
    private boolean isCallConnected = false;
    String peerUserId; // 对方id
    private MakeOrderBean orderBean;
    /**
     * Keeps the finish dialog to one showing when more than one finished message arrives for this
     * order.
     */
    private boolean matchFinishShown;

    /**
     * Compared with the order type, both on the order in the intent and on orders parsed from hall
     * messages.
     */
    public final static int TYPE_CANCELLED = 2;
    public final static int TYPE_FINISHED = 3;
    public final static int TYPE_CHARGE = 4;
    /**
     * Acquired in onResume and released in onPause, so the screen is held on only while this
     * activity is in front.
     */
    PowerManager.WakeLock wakeLock;
    /**
     * Written by showStatus and returned by isRecording.
     */
    boolean speakable;
    boolean isGlobalBanned = false;
    private HeadsetReceiver headsetReceiver;
    private ElapsedTimeTask timerTask;
    private UserCardBean userCard;

    /**
     * Creates a screen-dim wake lock that also turns the screen on when it is acquired. It also
     * registers this activity with the call dispatcher, which is how the IRongCallListener
     * callbacks below reach it.
     */
    private void initWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "My:MatchConversationActivity");
        }
        if (CallListenerDispatcher.getInstance() != null) {
            CallListenerDispatcher.getInstance().addListener(this);
        }
    }

    // 点击关闭，判断时间，大于2秒即可，否则显示toast提示
    private void handleCloseClick() {
        // Example: a close 1500 ms after startTime takes the else branch and passes the "call
        // being set up" text to trackEvent; at 2500 ms the leave dialog opens and a click event
        // carrying this user's customer id is tracked.
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1000 * 2) {
            showLeaveDialog();
            JSONObject obj = new JSONObject();
            try {
                obj.put("anchor_user_id", AuthSession.getCustomerId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.trackClickEventWithExtra("close_detail_match_click", "点击挂断速配", isMatchPage ? "match_page" : "message_order_lobby", "detail_match_page", obj);
        } else {
            trackEvent("通话建立中，请稍后再试");
        }
    }

    /**
     * CheckResult is suppressed because the RxPermissions subscription is not kept.
     */
    @SuppressLint("CheckResult")
    @TargetApi(23)
    private void checkPermissions() {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
        };
        // When all three permissions are already held, only the voice-actor side (isMatchPage
        // false) starts the call, aimed at the order's customer. Otherwise RxPermissions asks for
        // them and onPermissionResult gets one combined boolean.
        boolean hasPermissions = PermissionChecker.hasPermissions(this, permissions);
        if (hasPermissions) {
            // 已有权限
            if (!isMatchPage && orderBean != null && presenter != null) {
                presenter.startVoiceCall(orderBean.getCustomerId());
            }
        } else {
            new RxPermissions(this).request(permissions).subscribe(
                    granted -> onPermissionResult(granted)
            );
        }
    }

    /**
     * 点击关闭，弹框提示
     * 1.确定要离开你的小可爱吗
     * 2.狠心离开(取消按钮)
     * 3.我点错了(确定按钮)
     */
    public void showLeaveDialog() {
        NormalDialog dialog = null;
        DialogNormalView.Builder builder = new DialogNormalView.Builder();
        builder.setTitle("确定要离开你的小可爱吗")
                .setTitleCancel("狠心离开")
                .setTitleConfirm("我点错了")
                .setTitleConfirmColor(R.color.color_262626);
        // The button texts map to the dialog's cancel and confirm roles; what each one does is
        // decided by DismissCancelListener.
        dialog = NormalDialog.newInstanceWithBuilder(builder);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new DismissCancelListener(this, dialog));
    }

    /**
     * Does nothing until showUserCard has cached the peer's card. Following from the card sets
     * attentionStatus on that same object, which is the one later handed to the finish dialog.
     */
    @Override
    public void showEmptyTip() {
        if (userCard == null) {
            return;
        }
        MatchUserCardDialogFragment fragment = MatchUserCardDialogFragment.newInstance(userCard);
        fragment.setFollowListener(() -> userCard.attentionStatus = 1);
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public boolean isInputEnabled() {
        // The global-ban flag is read from prefs on every call, so a change takes effect on the
        // next input check, and a banned user gets the toast each time.
        isGlobalBanned = AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN");
        if (isGlobalBanned) {
            ToastUtils.showToast("你已被全平台禁言~");
        }
        return !isGlobalBanned;
    }

    public CharSequence getPeerUserId() {
        return peerUserId;
    }

    /**
     * Forwards the height value unchanged to the presenter.
     */
    @Override
    public void setPanelHeight(int statusHeight) {
        presenter.sendStatusCode(statusHeight);
    }

    /**
     * Returns without acting when there is no call client. If granted it follows the same path as
     * permissions already held. If denied it reports status 2 for the order, the same code used
     * when a call drops for a reason other than a network error.
     */
    public void onPermissionResult(boolean granted) {
        RongCallClient rongCallClient = RongCallClient.getInstance();
        if (rongCallClient == null) {
            return;
        }
        if (granted) {
            if (!isMatchPage && orderBean != null && presenter != null) {
                presenter.startVoiceCall(orderBean.getCustomerId());
            }
        } else {
            if (orderBean != null && presenter != null) {
                presenter.updateOrderStatus(orderBean.getOrderId(), 2);
            }
        }
    }

    /**
     * The headset receiver gets the audio manager and stays registered until onDestroy unregisters
     * it.
     */
    public void begin() {
        AudioManager statusManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        headsetReceiver = new HeadsetReceiver(statusManager);
        headsetReceiver.register(this);
    }

    /**
     * Needs a non-null orderBean. An order whose call never connected is first reported with
     * status 3.
     */
    public void endCall() {
        // 通话未建立时更新订单状态
        if (!isCallConnected) {
            presenter.updateOrderStatus(orderBean.getOrderId(), 3);
        }
        RongCallClient rongCallClient = RongCallClient.getInstance();
        if (rongCallClient == null) {
            finish();
            return;
        }
        RongCallSession session = rongCallClient.getCallSession();
        // With a live session the call is hung up and the ticker stopped. The activity closes here
        // only if the call never connected; in every other case it finishes at once.
        if (!isFinishing() && session != null) {
            rongCallClient.hangUpCall(session.getCallId());
            handler.removeCallbacks(timerTask);
            if (!isCallConnected) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void setEmojiProvider(EmojiItem provider) {
    }

    /**
     * The emoji panel's delete key; like setEmojiProvider, nothing here takes typed text.
     */
    @Override
    public void resetPanel() {
    }

    /**
     * Applies the back transition after every finish, including the ones triggered by hall
     * messages and onNewIntent.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.a_back_b_of_in, R.anim.a_back_b_of_out);
    }


    @Override
    public boolean isRecording() {
        return speakable;
    }

    @Override
    public void countTime(long seconds) {
        super.countTime(seconds);
    }

    /**
     * The match side asks the presenter for the order's wait state. The voice-actor side hides the
     * price row, since showTryChat only fills that row with a per-minute price.
     */
    @Override
    public void initListeners() {
        if (isMatchPage) {
            presenter.loadOrderWaitState();
        } else {
            vPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallOutgoing(RongCallSession rongCallSession, SurfaceView surfaceView) {
    }

    @Override
    public void onCallConnected(RongCallSession rongCallSession, SurfaceView localVideo) {
        // The flag is set first so that a later endCall no longer reports status 3 for this order.
        isCallConnected = true;
        startTimer(mTextTime);
        presenter.updateOrderStatus(orderBean.getOrderId(), 1);
        if (RongCallClient.getInstance() != null) {
            // Turns the local microphone on, which matches the selected state the mike button is
            // given in initViews2.
            RongCallClient.getInstance().setEnableLocalAudio(true);
        }
        // Publishes this user's id with the order id over MQTT once the call is live.
        MqttManager.getInstance().publishOrder(AuthSession.getCustomerId(), orderBean.getOrderId());
    }

    @Override
    public void onCallDisconnected(RongCallSession rongCallSession, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        // Stops event delivery and call callbacks for this activity, and cancels MQTT
        // resubscription, before deciding what to do next.
        EventBus.getDefault().unregister(this);
        UmengEventReporter.reportRongYunCallError(callDisconnectedReason.getValue(), "", "onCallDisconnected", rongCallSession.getCallerUserId());
        CallListenerDispatcher.getInstance().removeListener(this);
        MqttManager.getInstance().cancelResubscribe();
        // A network error routes the user to the home tab through UrlJumpUtils. Any other reason
        // reports status 2 for the order. Neither branch finishes the activity here.
        if (callDisconnectedReason == RongCallCommon.CallDisconnectedReason.NETWORK_ERROR) {
            UrlJumpUtils.openUrl(this, "yami://com.cybetra.yami/native?name=home&extra_jump_tab_home=0");
        } else {
            presenter.updateOrderStatus(orderBean.getOrderId(), 2);
        }
    }

    @Override
    public void onRemoteUserRinging(String s) {
    }

    @Override
    public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {
    }

    @Override
    public void onRemoteUserJoined(String s, RongCallCommon.CallMediaType callMediaType, int i, SurfaceView surfaceView) {

    }

    @Override
    public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
    }

    @Override
    public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode callErrorCode) {
        // Each error code is reported with a stage label and no user id.
        UmengEventReporter.reportRongYunCallError(callErrorCode.getValue(), "", "onError", "");

    }

    @Override
    public void onRemoteCameraDisabled(String s, boolean b) {
    }

    @Override
    public void onRemoteMicrophoneDisabled(String s, boolean b) {
    }

    @Override
    public void onNetworkReceiveLost(String s, int i) {
        // The two network-loss callbacks report fixed codes with different stage labels; only
        // receive loss includes the user id string it was given.
        UmengEventReporter.reportRongYunCallError(101, s, "onNetworkReceiveLost", "");

    }

    @Override
    public void onNetworkSendLost(int i, int i1) {
        UmengEventReporter.reportRongYunCallError(102, "", "onNetworkSendLost", "");
    }

    @Override
    public void onFirstRemoteVideoFrame(String s, int i, int i1) {
    }

    @Override
    public void onAudioLevelSend(String s) {
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> map) {
    }

    @Override
    public void onRemoteUserPublishVideoStream(String s, String s1, String s2, SurfaceView surfaceView) {
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String s, String s1, String s2) {
    }

    @OnClick({R.id.button_close, R.id.her_icon_avatar, R.id.ll_charge, com.huancai.shuangyu.R.id.ivBack})
    public void onChargeViewClick(View view) {
        // isQuickTap filters rapid repeat taps before any branch runs.
        int id = view.getId();
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (id) {
            case R.id.her_icon_avatar:
                showEmptyTip();
                break;
            // The back button's id comes from another module's R class and shares the close
            // handling.
            case com.huancai.shuangyu.R.id.ivBack:
            case R.id.button_close:
                handleCloseClick();
                break;
            case R.id.ll_charge:
                // The recharge dialog and the tracking event are both tagged with the same source
                // string chosen by isMatchPage.
                RechargeDialogFragment.newInstance(isMatchPage ? "match_page" : "message_order_lobby").show(getSupportFragmentManager(), "");
                TrackingHelper.trackClickEvent("recharge_detail_match_click", "点击速配去充值", !isMatchPage ? "message_order_lobby" : "match_page", "detail_match_page");
                break;
        }
    }

    @Override
    public ChatMessageAdapter getAdapter() {
        // There is no message list, so there is no adapter to return.
        return null;
    }

    /**
     * 动画
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition is set right after super.onCreate, as the counterpart of the back
        // transition in finish.
        overridePendingTransition(R.anim.a_to_b_of_in, R.anim.a_to_b_of_out);
    }

    protected boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Always false, so a touch on any view is never a reason to hide the keyboard.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Tears down the state begin, initWakeLock and initViews2 set up. headsetReceiver is
        // assumed non-null, which holds once begin has run from initViews2.
        CallListenerDispatcher.getInstance().release();
        presenter.clearUnreadUntil(System.currentTimeMillis());
        handler.removeCallbacks(timerTask);
        InputMethodLeakFixer.clearInputMethodLeak(this);
        EventBus.getDefault().unregister(this);
        headsetReceiver.unregister(this);
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent naming a different, non-empty user closes this screen and opens a normal
        // conversation with that user. No user, or the same peer, leaves the screen as it is.
        UserInfo userInfo = CallNotifications.parseUserInfo(this, intent);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId()) && !TextUtils.equals(peerUserId, userInfo.getUserId())) {
            finish();
            SayHiHelper.startConversation(this, userInfo.getName(), userInfo.getUserId(), userInfo.getPortraitUri().toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unread counts are cleared on pause and, up to the current time, again on resume and
        // destroy.
        presenter.clearUnreadCount();
        if (wakeLock != null) {
            wakeLock.release();
        }
        //停止计时
        TrackingHelper.onPageEnd("detail_match_view_page", "进入一键速配详情页", isMatchPage ? "match_page" : "message_order_lobby", "detail_match_page");
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (presenter != null) {
            presenter.clearUnreadUntil(System.currentTimeMillis());
        }
        if (wakeLock != null) {
            // Acquired without a timeout; the release in onPause is what ends it.
            wakeLock.acquire();
        }
        //开始计时
        TrackingHelper.onPageStart("detail_match_view_page", "进入一键速配详情页", "detail_match_page");

    }

    /**
     * Sticky delivery means a CALL_RECEIVE posted before initViews2 registers this activity still
     * arrives, and the presenter then accepts the call.
     */
    @Subscribe(sticky = true)
    public void receiveCall(String event) {
        if ("CALL_RECEIVE".equals(event)) {
            presenter.acceptCall();
        }
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        MessageEntity messageEntity = new ConversationMessage(message).getEntity();
        // Only messages whose sender's remark name is the hall tag are handled; their content is
        // parsed as an order.
        if ("SNATH_HALL".equals(messageEntity.getSendUser().getRemarkName())) {
            MakeOrderBean orderBean = GsonUtils.fromJson(messageEntity.getContent(), MakeOrderBean.class);
            // Example: a message for order X while this screen holds order Y returns here, so only
            // the order in progress can end, charge or cancel this screen.
            if (orderBean == null || !TextUtils.equals(this.orderBean.getOrderId(), orderBean.getOrderId())) {
                return;
            }
            if (orderBean.getType() == TYPE_FINISHED) {
                // Finished: the ticker is stopped before hanging up so the time label stops at the
                // final count.
                handler.removeCallbacks(timerTask);
                RongCallClient rongCallClient = RongCallClient.getInstance();
                RongCallSession session = rongCallClient.getCallSession();
                if (session != null && !isFinishing()) {
                    rongCallClient.hangUpCall(session.getCallId());
                    handler.removeCallbacks(timerTask);
                }
                // The finish dialog is built each time but shown at most once, and only while the
                // activity is not finishing; presenter.onFail still runs on every finished
                // message.
                MatchFinishFragment fragment = MatchFinishFragment.createWithArgs(orderBean, userCard, isMatchPage);

                fragment.setOnClickListener(new MatchFinishListener(this, orderBean));

                if (!isFinishing() && !matchFinishShown) {
                    fragment.show(getSupportFragmentManager(), ""); // 速配结束dialog
                    matchFinishShown = true;
                }
                presenter.onFail(orderBean.getNotifyRequestId());
            } else if (orderBean.getType() == MatchConversationActivity.TYPE_CHARGE) { // 余额不足
                // Low balance: only the match side sees the charge row, but both sides append a
                // local charge message whose extra is "1" for the match side and "2" otherwise.
                if (isMatchPage) {
                    mTextCharge.setVisibility(View.VISIBLE);
                }
                MessageEntity msgEntity = new MessageEntity();
                msgEntity.setExtra(isMatchPage ? "1" : "2");
                msgEntity.setType(MessageType.TYPE_MATCH_CHARGE.getValue());
                PickMessage messageContent = PickMessage.obtain(GsonUtils.toJson(msgEntity));
                Message customMessage = Message.obtain(peerUserId, Conversation.ConversationType.PRIVATE, messageContent);
                presenter.appendMessage(customMessage, true);
            } else if (orderBean.getType() == TYPE_CANCELLED) {
                // Cancelled: stops the ticker, hangs up any live session, notifies the presenter
                // with the request id and closes the screen.
                com.blankj.utilcode.util.ToastUtils.showShort("订单被取消");
                handler.removeCallbacks(timerTask);
                RongCallSession session = RongCallClient.getInstance().getCallSession();
                if (session != null && !isFinishing()) {
                    RongCallClient.getInstance().hangUpCall(session.getCallId());
                    handler.removeCallbacks(timerTask);
                }
                presenter.onFail(orderBean.getNotifyRequestId());
                finish();
            }
        }
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        presenter.attachView(this);
        presenter.setActivity(this);
        // startTime is taken before anything else so that the close delay counts from the start of
        // setup.
        startTime = System.currentTimeMillis();
        // Registering here is what lets the sticky CALL_RECEIVE event reach receiveCall.
        EventBus.getDefault().register(this);
        orderBean = (MakeOrderBean) getIntent().getSerializableExtra("match_order");
        if (orderBean != null) {
            // If this user is the order's customer the peer is the voice actor, and otherwise the
            // peer is the customer.
            if (TextUtils.equals(AuthSession.getCustomerId(), orderBean.getCustomerId())) {
                peerUserId = orderBean.getVoiceActorId();
            } else {
                peerUserId = orderBean.getCustomerId();
            }
        }
        RCNotification.cancelNotification(this, peerUserId);
        // 请求用户信息
        presenter.loadAnchorInfo(peerUserId);
        presenter.registerCallListener();
        begin();
        initWakeLock();
        // isMatchPage is decided after the wake lock and listener setup but before
        // checkPermissions and bindPeerInfo, both of which depend on it.
        if (TextUtils.equals(AuthSession.getCustomerId(), orderBean.getVoiceActorId())) {
            isMatchPage = false;
        } else {
            isMatchPage = true;
        }
        checkPermissions();
        bindPeerInfo(orderBean);
        presenter.onSelect(peerUserId);
        //挂断
        if (orderBean.getType() == TYPE_CANCELLED) {
            com.blankj.utilcode.util.ToastUtils.showShort("订单被取消");
            handler.removeCallbacks(timerTask);
            RongCallSession session = RongCallClient.getInstance().getCallSession();
            if (session != null && !isFinishing()) {
                RongCallClient.getInstance().hangUpCall(session.getCallId());
                handler.removeCallbacks(timerTask);
            }
            finish();
        }
        // Selected means local audio is on. Example: a tap while selected calls
        // setEnableLocalAudio(false) and then clears selected; the next tap turns audio back on.
        mImageMike.setSelected(true);
        mImageMike.setOnClickListener(v -> {
            if (RongCallClient.getInstance() != null) {//判断单例是否存在
                //判断是否开麦，开麦在关，关麦再开
                RongCallClient.getInstance().setEnableLocalAudio(!mImageMike.isSelected());
                mImageMike.setSelected(!mImageMike.isSelected());
            }
            TrackingHelper.trackClickEvent("microphone_detail_match_click", "点击速配麦克风", isMatchPage ? "match_page" : "message_order_lobby", "detail_match_page");
        });
    }

    /**
     * Any event on this tag hides the charge row that the TYPE_CHARGE handling shows.
     */
    @Subscriber(tag = "update_gift_money")
    public void updateGiftMoney(String var) {
        mTextCharge.setVisibility(View.GONE);
    }

    public static void start(Context context, MakeOrderBean orderBean) {
        Intent intent = new Intent(context, MatchConversationActivity.class);
        intent.putExtra("match_order", orderBean);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void moveToLast() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_match;
    }

    /**
     * ui绑定数据
     *
     * @param bean
     */
    private void bindPeerInfo(MakeOrderBean bean) {
        if (bean == null) {
            return;
        }
        if (AuthSession.getCustomerId().equals(bean.getCustomerId())) {
            mTextLeftName.setText(bean.getCustomerNickname());
            mPortraitLeft.loadImage(bean.getCustomerAvatar(), R.mipmap.app_logo_common, R.mipmap.app_logo_common);

            mTextRightName.setText(bean.getVoiceActorNickname());
            mPortraitRight.loadImage(bean.getVoiceActorAvatar(), R.mipmap.app_logo_common, R.mipmap.app_logo_common);
        } else {
            mTextLeftName.setText(bean.getVoiceActorNickname());
            mPortraitLeft.loadImage(bean.getVoiceActorAvatar(), R.mipmap.app_logo_common, R.mipmap.app_logo_common);

            mTextRightName.setText(bean.getCustomerNickname());
            mPortraitRight.loadImage(bean.getCustomerAvatar(), R.mipmap.app_logo_common, R.mipmap.app_logo_common);
        }
    }

    @Override
    public void finishLoad() {
    }


    @Override
    public void addMessage(ConversationMessage message) {
    }

    @Override
    public void updateMessage(boolean flag, ConversationMessage message) {

    }

    @Override
    public void replaceMessage(int position, ConversationMessage message) {
    }


    @Override
    public void removeMessage(ConversationMessage message) {

    }

    @Override
    public void resendMessage(ConversationMessage message) {

    }

    @Override
    public ConversationMessage getLastMessage() {
        return null;
    }

    @Override
    public void appendMessage(ConversationMessage message) {

    }

    @Override
    public void appendMessages(List<ConversationMessage> messages) {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showLoading4() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void sendTextWithMode(String text, int mode) {
        // Forwards the text and mode unchanged to the presenter.
        presenter.sendOrderMessage(text, mode);
    }

    @Override
    public void showTryChat(TryChatBean bean) {
        if (bean == null) {
            return;
        }
        // The product price is shown followed by the per-minute unit text.
        tvPrice.setText(bean.getProductPrice() + "音符/分钟");
    }

    @Override
    public void showStatus(boolean speakable, String... args) {
        // Only the boolean is kept; the extra arguments are ignored.
        this.speakable = speakable;
    }

    @Override
    public void showUserCard(UserCardBean bean) {
        // The cached card feeds the avatar tap and the finish dialog; until it arrives, tapping
        // the avatar does nothing.
        userCard = bean;
    }

    /**
     * 计时
     */
    private class ElapsedTimeTask implements Runnable {
        private TextView timeView;

        public ElapsedTimeTask(TextView timeView) {
            this.timeView = timeView;
        }

        @Override
        public void run() {
            elapsedSeconds++;

            // 更新TextView显示的时间
            if (timeView != null) {
                // 格式化时间
                String time = String.format("%02d:%02d:%02d", elapsedSeconds / 3600, (elapsedSeconds % 3600) / 60, elapsedSeconds % 60);
                timeView.setText(time);
            }

            // 设置下一次任务的执行时间
            handler.postDelayed(this, 1000);
        }
    }

    /**
     * Removing the old task first means only one ticker runs at a time. The new task is posted
     * without delay, so the label reads 00:00:01 right after a start from zero.
     */
    public  void startTimer(TextView timeView){

        // 启动计时任务
        if (timerTask != null) {
            handler.removeCallbacks(timerTask);
        }
        timerTask = new ElapsedTimeTask(timeView);
        handler.post(timerTask);
    }


}

/*
 * Shows a live-room red-packet badge that counts down to the first queued timed packet, and opens
 * dialogs that let the user claim a packet through a receive request. The view keeps a local
 * server clock, serverTime, in milliseconds; startCountdown advances it once per second and calls
 * refreshCountdown on each tick, which drops the head packet once its end time has passed and
 * otherwise shows either a claimable state or the minutes and seconds left. Packets arrive through
 * setWaitReceiveInfo, which replaces both queues, and addRedPacket, which appends broadcasts not
 * already present by sendNo; removeRedPacket takes them out. setParams has to run before any
 * dialog is shown, because dialogs are built on the stored activity and requests carry the stored
 * room id. Tapping the badge opens a dialog for the head packet with its own countdown, and its
 * open button checks login and real-name status before requestOpenRedPacket.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter2;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.quatatec.plus.statistic.contract.LiveAudienceContract;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoForIMBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.view.activity.ReceiveRedPackageActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class RedPackageViewNewSecond extends RelativeLayout implements ChatMessageCallbacks.ViewCallback {
    private static final String TAG = "RedPackageView";
    /**
     * Host for dialogs, the login screen and the result page; it stays null until setParams is
     * called.
     */
    private Activity activity;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(com.huancai.shuangyu.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_receiverCount)
    TextView tvReceiverCount;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.lay_parent)
    RelativeLayout lay_parent;
    /**
     * Only the most recently built dialog; every show creates a new one and replaces this
     * reference, so dismissDialog reaches the latest one only.
     */
    Dialog dialog;
    BasePresenter2 presenter;
    /**
     * Badge clock that moves serverTime; startCountdown replaces it and hideCountdown stops it.
     */
    private Disposable timerDisposable;
    /**
     * Countdown inside the timed-packet dialog; it never writes serverTime.
     */
    Disposable countDownTimerDisposable;
    /**
     * Compared against each packet's startReceiveTime and endReceiveTime; the badge timer,
     * setmServerTime and showRedPacketDialog all write it.
     */
    long serverTime;
    private String roomId = "";
    /**
     * Packets with sendType "1"; it can be null after setWaitReceiveInfo, and addRedPacket
     * recreates it.
     */
    private List<MessageGiftRedPacketBean> commandEnvelopes;
    /**
     * Packets with sendType "2"; index 0 is the one counted down and opened from the badge, and it
     * may be the very list held by waitReceiveInfo, so removals here change that list too.
     */
    List<MessageGiftRedPacketBean> countDownEnvelopes;
    WaitReceiveRedpInfoBean waitReceiveInfo;
    private HttpRequester apiClient;

    /**
     * Reference point for reportElapsedStage; syncBaseTime moves it to the current serverTime.
     */
    long baseTime;

    /**
     * Both constructors inflate the same layout, so the view works from code and from XML.
     */
    public RedPackageViewNewSecond(Context context) {
        super(context);
        initView();
    }

    public RedPackageViewNewSecond(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates into this view, binds the badge fields and makes a tap open the head of the
     * countdown queue at the current serverTime; a tap on an empty queue does nothing.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_live_redp_new, this);
        ButterKnife.bind(this, view);
        ivRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownEnvelopes != null && countDownEnvelopes.size() > 0) {
                    showRedPacketWithRoom(countDownEnvelopes.get(0), serverTime);
                }
            }
        });
        apiClient = new HttpRequester();
    }

    /**
     * Runs on every clock tick: an empty or null queue hides the badge; otherwise the head packet
     * is shown as expired, claimable or waiting.
     */
    final void refreshCountdown() {
        if (countDownEnvelopes != null && countDownEnvelopes.size() != 0) {
            // The size check above is on the queue itself, so it reflects removals made here.
            MessageGiftRedPacketBean packetBean = countDownEnvelopes.get(0);
            long startRobTime = packetBean.startReceiveTime; //  开始时间
            long endReceiveTime = packetBean.endReceiveTime; //  结束时间
            // End time is checked first, so a packet past both its start and end is dropped rather
            // than shown as claimable.
            if (serverTime > endReceiveTime) {
                // Only the head is removed per tick; the next packet's time appears on the
                // following tick.
                countDownEnvelopes.remove(0);
                if (countDownEnvelopes.size() > 0) {
                    if (getVisibility() != VISIBLE) {
                        lay_parent.setVisibility(VISIBLE);
                    }
                } else {
                    if (getVisibility() == VISIBLE) {
                        lay_parent.setVisibility(GONE);
                    }
                }
                updateReceiverCount();
                return;
            } else if (serverTime > startRobTime) { //  直接显示 可领取
                tvHint.setText("抢");
                tvTime.setText("可领取");
                return;
            } else {
                // The remainder within the hour gives minutes and the remainder within the minute
                // gives seconds; for example 125000 ms left gives 125 s, shown as 02:05.
                long second = (startRobTime - serverTime) / 1000;
                int hour = (int) (second % 3600 / 60);
                int minus = (int) (second % 60);
                tvHint.setText("");
                tvTime.setText(String.format("%02d:%02d", hour, minus));
            }
        } else {
            lay_parent.setVisibility(GONE);
        }
    }

    /**
     * Measures whole seconds between baseTime and serverTime, sign ignored, and reports task 3
     * with stage "1", "2" or "3" only when that value is exactly 300, 900 or 1800; presenter is
     * cast to LiveAudienceContract.AudienceView, so it has to implement that type.
     */
    private void reportElapsedStage() {
        long halfAnHour = Math.abs((baseTime - serverTime) / 1000);
        if (halfAnHour == 5 * 60) {
            ((LiveAudienceContract.AudienceView) presenter).reportDailyTask(3, "1");
        } else if (halfAnHour == 15 * 60) {
            ((LiveAudienceContract.AudienceView) presenter).reportDailyTask(3, "2");
        } else if (halfAnHour == 30 * 60) {
            ((LiveAudienceContract.AudienceView) presenter).reportDailyTask(3, "3");
        }
    }

    /**
     * Formats serverTime with the library's default pattern and resets the daily tasks when the
     * text ends in 00:00:00, the first second of a day.
     */
    private void checkCountdownEnd() {
        String formatTime = TimeUtils.millis2String(serverTime);
        if (!TextUtils.isEmpty(formatTime) && formatTime.endsWith("00:00:00")) {
            ((LiveAudienceContract.AudienceView) presenter).resetDailyTask();
        }
    }

    /**
     * The count shows only when more than one timed packet is queued, and anything above 99 reads
     * "99+", so 150 packets show "99+"; countDownEnvelopes must be non-null here.
     */
    private void updateReceiverCount() {
        if (countDownEnvelopes.size() > 1) {
            tvReceiverCount.setVisibility(VISIBLE);
        } else {
            tvReceiverCount.setVisibility(GONE);
        }
        tvReceiverCount.setText(countDownEnvelopes.size() > 99 ? "99+" : countDownEnvelopes.size() + "");
    }

    public long getmServerTime() {
        return serverTime;
    }

    /**
     * Must be called before the badge is tapped or any dialog is opened, since the dialogs and the
     * receive request read these three values.
     */
    public void setParams(BasePresenter2 presenter, String roomId, Activity activity) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.activity = activity;
    }

    /**
     * Does not restart the clock; the next tick overwrites this value with one derived from the
     * base time the timer was started with.
     */
    public void setmServerTime(long mServerTime) {
        this.serverTime = mServerTime;
    }

    /**
     * Writes the room id onto the caller's packet object so the receive request sends it.
     */
    private void showRedPacketWithRoom(MessageGiftRedPacketBean packetBean, long serverTime) {
        packetBean.roomId = roomId;
        showRedPacketDialog(packetBean, serverTime);
    }

    /**
     * Queues are kept; only startCountdown brings the clock back.
     */
    public void hideCountdown() {
        lay_parent.setVisibility(GONE);
        disposeQuietly(timerDisposable);
    }


    /**
     * Hides the keyboard before the command-packet dialog appears.
     */
    private void showReceiveDialog(String waitReceiveId) {
        ScreenUtils.hideSoftInput(activity);
        showCommonRedPacketDialog(roomId, waitReceiveId);
    }

    /**
     * A serverTime of 0 means the clock was never set, so baseTime is left as it is.
     */
    public void syncBaseTime() {
        if (serverTime != 0l) {
            baseTime = serverTime;
        }
    }

    /**
     * Sets both clock fields to the given value and replaces any earlier timer, so only one badge
     * clock ticks; from 1000000 it sets serverTime to 1001000, 1002000 and so on.
     */
    public void startCountdown(long baseTime) {
        this.baseTime = baseTime;
        this.serverTime = baseTime;

        disposeQuietly(timerDisposable);
        timerDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // The first emission (0) is already one second ahead: baseTime + 1000.
                        // Each tick is computed from the captured parameter, so syncBaseTime does
                        // not move a running timer.
                        return baseTime + (aLong + 1) * 1000;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long millisUntilFinished) throws Exception {
                        // Written on the main thread right before the refresh, which reads it.
                        serverTime = millisUntilFinished;
                        refreshCountdown();
                    }
                });

    }

    @Override
    public void onLoginChecked(String action) {
        if (!UserUtils.isLoggedIn()) {
        }
    }

    /**
     * Command-packet dialog: no countdown, sendType "1", and the wait-receive id is sent as
     * envelopeSign.
     */
    public void showCommonRedPacketDialog(String roomId, String waitReceiveId) {
        dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_commd_redp, null);
        ImageView ivOpen = (ImageView) view.findViewById(R.id.iv_open);
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        showDialogWithClick(view, ivOpen, roomId, "1", "", waitReceiveId);
    }

    /**
     * Accepts null and prints rather than throws any exception from dispose.
     */
    private void disposeQuietly(Disposable timerDisposable) {
        try {
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces both queues: a null bean or list gives an empty countdown queue, and a null bean
     * gives a null command queue; the badge shows only when the bean's countdown list has entries.
     */
    public void setWaitReceiveInfo(WaitReceiveRedpInfoBean waitReceiveInfo) {
        this.waitReceiveInfo = waitReceiveInfo;
        if (this.waitReceiveInfo != null && this.waitReceiveInfo.envelopeCountDownList != null
                && this.waitReceiveInfo.envelopeCountDownList.size() != 0) {
            lay_parent.setVisibility(VISIBLE);
        } else {
            lay_parent.setVisibility(GONE);
        }
        countDownEnvelopes = this.waitReceiveInfo != null && this.waitReceiveInfo.envelopeCountDownList != null
                ? this.waitReceiveInfo.envelopeCountDownList : new ArrayList<>();
        commandEnvelopes = this.waitReceiveInfo != null ? this.waitReceiveInfo.envelopeCommandList : null;
        updateReceiverCount();
    }


    //  判断广播
    public void addRedPacket(MessageGiftRedPacketBean packetBean) {
        if (countDownEnvelopes == null) {
            countDownEnvelopes = new ArrayList<>();
        }
        if (commandEnvelopes == null) {
            commandEnvelopes = new ArrayList<>();
        }
        if (TextUtils.equals("1", packetBean.sendType)) {
            boolean isExist = false;
            for (MessageGiftRedPacketBean bean : commandEnvelopes) {
                if (bean.sendNo.equals(packetBean.sendNo)) {
                    isExist = true;
                }
            }
            if (!isExist) {  //  指令红包不存在才添加
                commandEnvelopes.add(packetBean);
            }
        } else if (TextUtils.equals("2", packetBean.sendType)) {
            boolean isExist = false;
            for (MessageGiftRedPacketBean bean : countDownEnvelopes) {
                if (bean.sendNo.equals(packetBean.sendNo)) {
                    isExist = true;
                }
            }
            if (!isExist) {  //  倒计时红包不存在才添加
                countDownEnvelopes.add(packetBean);
            }
            lay_parent.setVisibility(VISIBLE);
            updateReceiverCount();
        }
    }

    //  领取抽奖后移除红包
    public void removeRedPacket(String sendNo, String sendType) {
        if (TextUtils.isEmpty(sendNo)) {
            return;
        }
        if (TextUtils.equals("1", sendType)) {
            if (commandEnvelopes == null || commandEnvelopes.size() <= 0) {
                return;
            }
            MessageGiftRedPacketBean delPacket = null;
            for (MessageGiftRedPacketBean bean : commandEnvelopes
            ) {
                if (sendNo.equals(bean.sendNo)) {
                    delPacket = bean;
                    break;
                }
            }
            commandEnvelopes.remove(delPacket);
        } else if (TextUtils.equals("2", sendType)) {
            if (countDownEnvelopes == null || countDownEnvelopes.size() <= 0) {
                return;
            }
            MessageGiftRedPacketBean delPacket = null;
            for (MessageGiftRedPacketBean bean : countDownEnvelopes
            ) {
                if (sendNo.equals(bean.sendNo)) {
                    delPacket = bean;
                    break;
                }
            }
            countDownEnvelopes.remove(delPacket);
            if (countDownEnvelopes.size() == 0) {
                lay_parent.setVisibility(GONE);
            } else {
                lay_parent.setVisibility(VISIBLE);
            }
            updateReceiverCount();
        }
    }


    /**
     * Overwrites the shared serverTime with the given time, then fills in the sender's head image
     * and name; if the start time has passed the open button is enabled at once, otherwise it is
     * disabled and a dialog-only countdown runs.
     */
    public void showRedPacketDialog(MessageGiftRedPacketBean packetBean, long serverTime) {
        this.serverTime=serverTime;
        dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_redp, null);
        long startRobTime = packetBean.getStartReceiveTime(); //  开始时间
        long endReceiveTime = packetBean.getEndReceiveTime(); //  结束时间

        ImageView ivHeadImage = (ImageView) view.findViewById(R.id.iv_headImage);
        TextView tvNickName = (TextView) view.findViewById(R.id.tv_nickname);
        loadHeadImage(packetBean.headPortraitUrl, ivHeadImage);
        tvNickName.setText(packetBean.nickName + "的红包");

        ImageView ivOpen = (ImageView) view.findViewById(R.id.iv_open);
        TextView tvTime = (TextView) view.findViewById(com.huancai.shuangyu.R.id.tv_time);
        TextView tvReceiveHint = (TextView) view.findViewById(R.id.tv_receive_hint);

        ViewUtils.applyTimeTypeface(tvTime);

        if (serverTime > startRobTime) { //  直接显示 可领取
            tvReceiveHint.setText("可以领取");
            ivOpen.setEnabled(true);
            tvTime.setText("00:00");
        } else if (serverTime > endReceiveTime) {
            tvReceiveHint.setText("可以领取");
            ivOpen.setEnabled(true);
            tvTime.setText("00:00");
        } else {
            tvReceiveHint.setText("");
            ivOpen.setEnabled(false);
            ivOpen.setClickable(false);
            // For example, a start time 65000 ms ahead shows 01:05.
            long second = (startRobTime - serverTime) / 1000;
            int hour = (int) (second % 3600 / 60);
            int minus = (int) (second % 60);
            tvTime.setText(String.format("%02d:%02d", hour, minus));

            ivOpen.setImageResource(R.mipmap.icon_live__dialog_close_redp);

            // Stops the countdown of any earlier dialog before a new one starts.
            disposeQuietly(countDownTimerDisposable);
            countDownTimerDisposable = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            // Counts from the time the dialog opened with, independent of the
                            // badge timer.
                            return serverTime + (aLong + 1) * 1000;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        //  对话框使用自己的时间，不改全局时间
                        long second22 = (startRobTime - time) / 1000;
                        int hour22 = (int) (second22 % 3600 / 60);
                        int minus22 = (int) (second22 % 60);
                        tvTime.setText(String.format("%02d:%02d", hour22, minus22));
                        if (time > startRobTime) {
                            tvReceiveHint.setText("可以领取");
                            ivOpen.setImageResource(R.mipmap.icon_live__dialog_open_redp);
                            ivOpen.setEnabled(true);
                            disposeQuietly(countDownTimerDisposable);
                            return;
                        } else if (second22 == 0) {
                            tvReceiveHint.setText("可以领取");
                            ivOpen.setImageResource(R.mipmap.icon_live__dialog_open_redp);
                            ivOpen.setEnabled(true);
                            disposeQuietly(countDownTimerDisposable);
                            return;
                        }
                    });
            // Captures this dialog's own timer, so dismissing it stops its countdown even after a
            // later dialog has replaced the field.
            final Disposable dialogTimer = countDownTimerDisposable;
            dialog.setOnDismissListener(d -> disposeQuietly(dialogTimer));
        }

        // Cancel stops the countdown before dismissing.
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> {
            disposeQuietly(countDownTimerDisposable);
            dialog.dismiss();
        });
        // Timed packets send their sendNo with type "2" and no wait-receive id.
        showDialogWithClick(view, ivOpen, packetBean.roomId, "2", packetBean.sendNo, "");
    }

    /**
     * Guards run in order: repeated taps are dropped, logged-out users go to the login screen, and
     * a shown real-name dialog stops the claim; only then does the request go out.
     */
    private void showDialogWithClick(View view, ImageView ivOpen, String roomId, String sendType, String sendNo, String waitReceiveId) {
        ivOpen.setOnClickListener(view1 -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (!UserUtils.isLoggedIn()) {
                LoginActivity.start(activity);
                return;
            }
            if (RealNameDialogUtils.showRealNameDialogIfNeeded(activity)) {
                return;
            }
            requestOpenRedPacket(roomId, UserUtils.getCustomerId(), UserUtils.getUid(), sendType, sendNo, waitReceiveId);
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * icon_man serves as both placeholder and error image.
     */
    private void loadHeadImage(String url, ImageView iv) {
        ImageLoader.load(iv, url, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * The body carries room, customer, uid and type; type "1" adds envelopeSign from
     * waitReceiveId, and every other type adds sendNo.
     */
    public void requestOpenRedPacket(String roomId, String customerId, String uid, String sendType, String sendNo, String waitReceiveId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("roomId", roomId);
        param.put("customerId", customerId);
        param.put("uid", uid);
        param.put("sendType", sendType);
        if (TextUtils.equals("1", sendType)) {
            param.put("envelopeSign", waitReceiveId);
        } else {
            param.put("sendNo", sendNo);
        }
        RequestBody params = ApiClient.createRequestBody(param);
        apiClient.request(ApiClient.getApiService().receiveRedPacket(params),
                new HttpCallback<ReceiveRedpInfoForIMBean>() {
                    @Override
                    protected void onSuccess(ReceiveRedpInfoForIMBean eventBusModel) {
                        // The reply of the room's receive request: 200 and 201 are received, and
                        // the red packet's page opens as in the room; any other code shows the
                        // reply's message.
                        if (eventBusModel == null) {
                            return;
                        }
                        if (eventBusModel.resultCode == 200 || eventBusModel.resultCode == 201) {
                            ReceiveRedPackageActivity.start(activity, eventBusModel.sendNo);
                        } else {
                            ToastUtils.showToast(eventBusModel.resultMsg);
                            return;
                        }
                        // Reached only for codes 200 and 201, after the result page is started.
                        dismissDialog();
                    }
                });
    }

    /**
     * Safe to call with no dialog or a closed one.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Shows the live room's red-packet badge and dialogs, and keeps two queues: timed packets
 * (sendType "2") in countDownList, whose head drives the countdown text, and command packets
 * (sendType "1") in commandList, matched against a typed sign in onLoginChecked.
 * setWaitReceiveInfo seeds both lists, and addEnvelope and removeEnvelope edit them; each change
 * toggles lay_parent, posts the shared topBean over EventBusHelper and notifies changeListener.
 * startCountDown sets the shared server clock and starts a per-second timer. setParams must supply
 * the activity and presenter before any dialog, login redirect or daily-task report. Opening a
 * packet posts a receiveRedPacket request whose result goes to OpenResultCallback.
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

import com.garrolia.pick.core.image.ImageLoader;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.contract.LiveAudienceContract;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.base.BasePresenter2;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.model.UpdateTopBean;
import com.cybetra.yami.ui.live.model.UpdateTopRedBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class RedPackageViewNew extends RelativeLayout implements ChatMessageCallbacks.ViewCallback {
    private static final String TAG = "RedPackageView";
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.lay_parent)
    RelativeLayout lay_parent;
    @BindView(com.huancai.shuangyu.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_receiverCount)
    TextView tvReceiverCount;

    /**
     * Timed packets in arrival order; only index 0 is counted down. After setWaitReceiveInfo it is
     * the same list object as waitReceiveInfo.envelopeCountDownList, so removals here also shrink
     * the list handed to the top bar.
     */
    List<MessageGiftRedPacketBean> countDownList;
    /*******
     * 保存指令红包 用于接受指令红包的判断
     ************/
    private List<MessageGiftRedPacketBean> commandList;

    WaitReceiveRedpInfoBean waitReceiveInfo;
    /**
     * Origin for the elapsed-time milestones in reportCountDownMilestone; set by startCountDown
     * and moved forward by syncInitServerTime.
     */
    long initServerTime;
    /**
     * Current server time in milliseconds, shared by the badge and the timed-packet dialog;
     * startCountDown, showRedPacketDialog and each dialog tick overwrite it.
     */
    long serverTime;

    BasePresenter2 presenter;

    /**
     * Main per-second subscription; replaced by startCountDown and stopped by hide.
     */
    private Disposable timerDisposable;
    private HttpRequester httpClient;
    /**
     * Most recently built dialog of either kind; bindOpenClick and dismissDialog act on whatever
     * it holds at call time.
     */
    Dialog dialog;
    private Activity activity;
    private String roomId = "";
    public RedPackageViewNew(Context context) {
        super(context);
        initView();
    }

    private RedPackageChangeListener changeListener;
    /**
     * Countdown of the open timed-packet dialog, kept apart from timerDisposable so that closing a
     * dialog leaves the badge timer running.
     */
    Disposable countDownDisposable;

    private UpdateTopRedBean topRedBean;

    public RedPackageViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * A single UpdateTopBean of type 2, wrapping topRedBean, is built in initView and reused for
     * every EVENT_ROOM_TOP post, so receivers always get the same object with its fields
     * rewritten.
     */
    private UpdateTopBean topBean = new UpdateTopBean();

    private void initView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_live_redp_new, this);
        // Binding must come before the click listener below, since ivRed is only set by
        // ButterKnife.
        ButterKnife.bind(this, mView);
        ivRed.setOnClickListener(new OpenClickHandler(this));
        httpClient = new HttpRequester();

        topBean.setType(2);
        topRedBean = new UpdateTopRedBean();
        topBean.setUpdateTopRedBean(topRedBean);
    }

    /**
     * activity is used to build every dialog and to open LoginActivity, presenter is cast for
     * daily-task reports, and roomId is copied into timed packets and the top-bar state.
     */
    public void setParams(BasePresenter2 presenter, String roomId, Activity activity){
        this.presenter = presenter;
        this.roomId = roomId;
        this.activity = activity;
    }

    public interface RedPackageChangeListener {
        void onChanged();
    }

    public void setRedPackageViewNewChangeListener(RedPackageChangeListener listener) {
        changeListener = listener;
    }

    /*** 刷新倒计时 */
    final void refreshCountDown(){
        // Emptiness is read from countDownList itself, which addEnvelope may have created.
        if (countDownList == null || countDownList.size()==0) {
            // Only lay_parent is hidden; the view itself keeps its visibility.
            lay_parent.setVisibility(GONE);
            if (changeListener!=null) {changeListener.onChanged();}
            return;
        }
        MessageGiftRedPacketBean msg = countDownList.get(0);

        long st = msg.startReceiveTime;
        long et = msg.endReceiveTime;
        long temp = serverTime;
        // The head packet has expired once the clock passes its endReceiveTime. It is dropped, and
        // the next one, if any, takes over on the next refresh.
        if (temp > et) {
            countDownList.remove(0);
            if (countDownList.size() > 0) {
                //两个红包的时候 第一个领取完成后显示第二个 用顶部栏显示
                if (getVisibility() != View.VISIBLE) {
                    lay_parent.setVisibility(VISIBLE);
                    showTopBar();
                }
            } else {
                if (getVisibility() == View.VISIBLE) {
                    lay_parent.setVisibility(GONE);
                    topRedBean.setVivble(0);
                    setUp(topBean);
                }
            }
            updateReceiverCount();
        } else {
            // Between start and end the packet can be grabbed; before the start, the remaining
            // seconds are shown as minutes and seconds.
            if (temp > st) {
                tvHint.setText("抢");
                tvTime.setText("可领取");
            } else {
                // Example: st - temp = 125000 ms gives leftTime 125, shown as 02:05; hours are
                // dropped, so 3725 s also shows 02:05.
                long leftTime = (st - temp) / 1000;
                tvHint.setText("");
                tvTime.setText(String.format("%02d:%02d", leftTime % (60 * 60) / 60, leftTime % 60));
            }
        }
    }

    /*****
     *   上报个数 每300s 900 1800s
     **/
    final void reportCountDownMilestone(){
        // Matches whole seconds since initServerTime in either direction. With initServerTime
        // 1,000,000 and serverTime 1,300,500, the difference truncates to 300 s and step "1" is
        // reported; every call within that second reports again.
        if (Math.abs((initServerTime - serverTime) / 1000) == 300) {
            ((LiveAudienceContract.AudienceView)presenter).reportDailyTask(3,"1");
        } else if (Math.abs((initServerTime - serverTime) / 1000) == 900) {
            ((LiveAudienceContract.AudienceView)presenter).reportDailyTask(3,"2");
        } else if (Math.abs((initServerTime - serverTime) / 1000) == 1800) {
            ((LiveAudienceContract.AudienceView)presenter).reportDailyTask(3,"3");
        }
    }
    /** * 检测是否是0时0分0秒,  是就刷新 */
    final void  checkCountDownEnd(){
        // Resets daily tasks when serverTime, formatted by TimeUtils in the default time zone,
        // ends in 00:00:00, that is, exactly midnight.
        String time  = com.blankj.utilcode.util.TimeUtils.millis2String(serverTime);
        if (!TextUtils.isEmpty(time)) {
            if (time.endsWith("00:00:00")) {
                ((LiveAudienceContract.AudienceView)presenter).resetDailyTask();
            }
        }
    }
    /***  更新红包个数  */
    private void updateReceiverCount() {
        // The badge appears only with two or more packets. The text is capped, so 150 packets show
        // "99+". A null countDownList counts as empty.
        int count = countDownList == null ? 0 : countDownList.size();
        // With one packet the count is still written, but the badge stays hidden.
        if (count > 1) {
            tvReceiverCount.setVisibility(VISIBLE);
        } else {
            tvReceiverCount.setVisibility(GONE);
        }
        tvReceiverCount.setText(count > 99 ? "99+" : count + "");

        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    /********  获取可见性 */
    public int getViewVisibility() {
        // Reports lay_parent, the part that every show and hide here toggles.
        return lay_parent.getVisibility();
    }

    /**  隐藏 */
    public void hide() {
        lay_parent.setVisibility(GONE);
        if (changeListener != null) {
            changeListener.onChanged();
        }
        // hide also stops the main timer, so the countdown only resumes after another
        // startCountDown.
        disposeQuietly(timerDisposable);
    }

    /**  显示 **/
    private void showTopBar() {
        // Copies the current clock, milestone origin, room and waiting info into the shared bean,
        // marks it visible with 1, then posts it.
        topRedBean.setVivble(1);
        topRedBean.setServerTime(serverTime);
        topRedBean.setmInitServerTime(initServerTime);
        topRedBean.setmRoomId(roomId);
        topRedBean.setmWaitReceiveRedpInfoBean(waitReceiveInfo);
        setUp(topBean);
    }

    private void setUp(UpdateTopBean topBean){
        EventBusHelper.post("EVENT_ROOM_TOP",topBean);
    }

    public void setWaitReceiveInfo(WaitReceiveRedpInfoBean waitReceiveInfo) {
        this.waitReceiveInfo = waitReceiveInfo;
        // The badge and top bar show only when the waiting info holds at least one timed packet;
        // otherwise the top bar is told 0.
        if (waitReceiveInfo != null && waitReceiveInfo.envelopeCountDownList!=null &&waitReceiveInfo.envelopeCountDownList.size()!=0  ) {
            lay_parent.setVisibility(VISIBLE);
            showTopBar();
        } else {
            lay_parent.setVisibility(GONE);
            topRedBean.setVivble(0);
            setUp(topBean);
        }
        // The bean's lists are assigned, not copied, so later addEnvelope and removeEnvelope calls
        // edit waitReceiveInfo in place.
        this.countDownList = this.waitReceiveInfo.envelopeCountDownList;
        this.commandList = this.waitReceiveInfo.envelopeCommandList;
        updateReceiverCount();
    }

    /**
     * ********  接收红包
     *
     * @param msg  红包信息
     */
    public void addEnvelope(MessageGiftRedPacketBean msg) {
        // Lists are created here when addEnvelope runs before setWaitReceiveInfo.
        if (countDownList == null) {
            countDownList = new ArrayList<>();
        }

        if (commandList == null) {
            commandList = new ArrayList<>();
        }

        // Command packets are only stored, keyed by sendNo without duplicates, for matching in
        // onLoginChecked; the badge and top bar are left alone.
        if (TextUtils.equals("1",msg.sendType )) {
            //指令红包
            boolean isExist = false;
            for (MessageGiftRedPacketBean bean : commandList) {
                if (bean.sendNo.equals( msg.sendNo)) isExist = true;
            }
            if (!isExist) {
                commandList.add(msg);
            }

        } else if (TextUtils.equals("2", msg.sendType)) {
            //定时  队列里没有的才入列  有的忽略
            boolean isExist = false;
            // A timed packet with a known sendNo is not added again, yet the badge and top bar are
            // still shown and refreshed.
            for (MessageGiftRedPacketBean bean : countDownList) {
                if (bean.sendNo.equals( msg.sendNo)) isExist = true;
            }
            if (!isExist) {
                countDownList.add(msg);
            }
            lay_parent.setVisibility(VISIBLE);
            showTopBar();
            updateReceiverCount();
        }

    }

    /**
     * ************  移除红包信息   红包过期  领取红包 移除
     */
    public void removeEnvelope(String sendNo,String sendType) {
        // An empty sendNo, or a sendType other than "1" or "2", changes nothing.
        if (TextUtils.isEmpty(sendNo)) {
            return;
        }
        if (TextUtils.equals("1", sendType)) {
            //指令红包
            if (commandList == null || commandList.size() <= 0) {
                return;
            }
            MessageGiftRedPacketBean packet = null;
            for (MessageGiftRedPacketBean bean : commandList) {
                if (sendNo.equals( bean.sendNo)) {
                    packet = bean;
                    break;
                }
            }
            // When no sendNo matches, packet stays null and remove(null) can drop only a null
            // entry, so the list is otherwise unchanged.
            commandList.remove(packet);
        } else if (TextUtils.equals("2", sendType)) {
            //定时
            if (countDownList == null || countDownList.size() <= 0) {
                return;
            }
            MessageGiftRedPacketBean packet = null;
            for (MessageGiftRedPacketBean bean : countDownList) {
                if (sendNo.equals( bean.sendNo)) {
                    packet = bean;
                    break;
                }
            }
            countDownList.remove(packet);

            // Removing the last timed packet hides the badge and posts visibility 0; otherwise the
            // top bar is refreshed with what remains.
            if (countDownList.size() == 0) {
                lay_parent.setVisibility(GONE);
                topRedBean.setVivble(0);
                setUp(topBean);
            } else {
                //刷新顶部红包信息
                showTopBar();
                lay_parent.setVisibility(VISIBLE);
            }
            updateReceiverCount();
        }
    }

    /***
     ********* 释放订阅
     */
    private void disposeQuietly(Disposable disposable) {
        // Null-safe; an exception from dispose is printed and swallowed so callers carry on.
        if (disposable != null) {
            try {
                disposable.dispose();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startCountDown(long serverTime) {
        // Both clocks start equal, so milestones count from this call.
        initServerTime = serverTime;
        this.serverTime = serverTime;
        // The old timer is disposed first so only one runs. interval emits at once and then every
        // second; each value is mapped by TimerMapper with the start time and delivered on the
        // main thread to CountDownSubscriber.
        disposeQuietly(timerDisposable);
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new TimerMapper(this, serverTime))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountDownSubscriber(this));
    }

    /** 填入当前房间号后弹出定时红包 */
    void showRoomRedPacketDialog(MessageGiftRedPacketBean info, long curTime) {
        // Writes the current room into the packet bean itself before showing it.
        info.roomId = roomId;
        showRedPacketDialog(info, curTime);
    }

    public void showRedPacketDialog(MessageGiftRedPacketBean info, long curTime) {
        // curTime overwrites the shared clock that the badge countdown also reads.
        this.serverTime = curTime;
        dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_redp, null);
        long startReceiveTime = info.getStartReceiveTime();
        long endReceiveTime = info.getEndReceiveTime();
        ImageView ivHead = view.findViewById(R.id.iv_headImage);
        TextView tvNickName = view.findViewById(R.id.tv_nickname);
        bindHeadImage(info.headPortraitUrl, ivHead);
        tvNickName.setText(info.nickName + "的红包");
        ImageView ivOpen = view.findViewById(R.id.iv_open);
        TextView tvTime = view.findViewById(com.huancai.shuangyu.R.id.tv_time);
        TextView tvReceiveHint = view.findViewById(R.id.tv_receive_hint);
        ViewUtils.styleTimeText(tvTime);
        // Past startReceiveTime the packet can be opened at once; before that, the open button is
        // disabled and a dialog-only countdown starts.
        if (serverTime > startReceiveTime) {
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
            // Example: a startReceiveTime 90000 ms after serverTime gives leftTime 90, shown as
            // 01:30.
            long leftTime = (startReceiveTime - serverTime) / 1000;
            tvTime.setText(String.format("%02d:%02d", leftTime % (60 * 60) / 60, leftTime % 60));
            ivOpen.setImageResource(R.mipmap.icon_live__dialog_close_redp);
            // Disposes any countdown left over from an earlier dialog before starting this one.
            disposeQuietly(countDownDisposable);
            countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(new DialogTimerMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        serverTime = aLong;
                        long leftTime1 = (startReceiveTime - serverTime) / 1000;
                        tvTime.setText(String.format("%02d:%02d", leftTime1 % (60 * 60) / 60, leftTime1 % 60));
                        // Opening is allowed once leftTime1 truncates to 0, so with 800 ms still
                        // to go the button is already enabled; the countdown then stops itself.
                        if (serverTime > startReceiveTime || leftTime1 == 0) {
                            tvReceiveHint.setText("可以领取");
                            ivOpen.setImageResource(R.mipmap.icon_live__dialog_open_redp);
                            ivOpen.setEnabled(true);
                            disposeQuietly(countDownDisposable);
                        }
                    });
            // The local copy lets this dialog's dismiss dispose its own subscription, even if the
            // field is later replaced by another dialog's.
            Disposable ownCountDown = countDownDisposable;
            dialog.setOnDismissListener(d -> disposeQuietly(ownCountDown));
        }
        // Captured so the cancel button dismisses this dialog, not whichever one the field holds
        // later.
        Dialog shownDialog = dialog;
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> {
            disposeQuietly(countDownDisposable);
            shownDialog.dismiss();
        });
        // Timed packets are opened by sendNo, with type "2" and no sign.
        bindOpenClick(view, ivOpen, info.roomId, "2", info.sendNo, "");
    }

    /**
     * ******  抢红包按钮绑定
     */
    private void bindOpenClick(View view, ImageView openTV, String roomId, String type, String no, String sign) {
        // Checks run in order: a fast repeat tap is ignored, a guest is sent to login, and
        // needVerify returning true stops the tap; only then is the open request sent.
        openTV.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (!UserUtils.isLogin()) {
                LoginActivity.start(activity);
                return;
            }
            if(RealNameDialogUtils.needVerify(activity))return;
            requestOpenRedPacket(roomId, UserUtils.getCustomerId(), UserUtils.getUid(), type, no, sign);
        });
        // Configures and shows the dialog field, which both callers assign just before calling; a
        // dialog that is already showing is not shown again.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * ***********  绑定头像
     */
    private void bindHeadImage(String url, ImageView view) {
        ImageLoader.load(view, url, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * 点击打开红包
     *
     * @param sendType  发送类型 1 指令红包 2 定时红包
     * @param envelopeSign  红包口令
     */

    public void requestOpenRedPacket(String roomId, String customerId, String uid,
                                     String sendType, String sendNo, String envelopeSign) {
        // Command packets ("1") are identified by envelopeSign and all others by sendNo; the reply
        // goes to OpenResultCallback with this view and sendType.
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);		//房间ID
        map.put("customerId", customerId);		//用户ID
        map.put("uid", uid);		//用户uid
        map.put("sendType", sendType);  //红包类型
        if (TextUtils.equals("1", sendType)) {
            map.put("envelopeSign", envelopeSign);  //红包口令
        } else {
            map.put("sendNo", sendNo);		//红包序号  //拆定时红包编号
        }
        RequestBody requestBody = ApiClient.createBody(map);
        httpClient.request(ApiClient.getApi().receiveRedPacket(requestBody), new OpenResultCallback(this,sendType));
    }

    /***
     * 进入房间口令红包
     */
    private void enterRoom(String sign) {
        // The soft keyboard is hidden before the command-packet dialog opens for the current room.
        ScreenUtils.hideSoftInput(activity);
        showCommonRedPacketDialog(roomId, sign);
    }

    public void showCommonRedPacketDialog(String roomId, String sign) {
        dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_commd_redp, null);
        ImageView ivOpen = view.findViewById(R.id.iv_open);
        // Cancel dismisses the dialog field as it is when tapped.
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(view1 -> dialog.dismiss());
        bindOpenClick(view, ivOpen, roomId, "1", "", sign);
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        // Only the most recent dialog can be closed here; earlier ones are no longer referenced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onLoginChecked(String sign) {
        // Does nothing for a guest. The sign is trimmed and compared with each stored command
        // packet's envelopeSign, so " abc " matches a packet whose sign is "abc" and opens the
        // command dialog. With no match, an empty sign or no command packets, a daily task of type
        // 1 is reported instead, when the presenter supports it.
        if (!UserUtils.isLogin()) return;
        // 判断是否是房间红包
        if (commandList != null && commandList.size() > 0 && !TextUtils.isEmpty(sign)) {
            String usedSign = sign.trim();
            MessageGiftRedPacketBean obj = null;
            for (MessageGiftRedPacketBean bean : commandList) {
                if (TextUtils.equals(bean.envelopeSign, usedSign)) {
                    obj = bean;
                    break;

                }
            }
            if (obj != null) {
                enterRoom(usedSign);
                return;
            }
        }
        //弹窗
        if (presenter != null && presenter instanceof LiveAudienceContract.AudienceView) {
            ((LiveAudienceContract.AudienceView) presenter).reportDailyTask(1,"");
        }
    }

    public void syncInitServerTime(){
        // Moves the milestone origin to now, so the 300, 900 and 1800 s marks count again from
        // this point; skipped while the clock is still 0.
        if (serverTime!=0) {
            initServerTime = serverTime;
        }
    }

}

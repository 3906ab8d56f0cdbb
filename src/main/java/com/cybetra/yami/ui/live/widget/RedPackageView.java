/*
 * A floating red-packet badge for the live room, fed by two lists keyed by sendNo. Countdown
 * packets (sendType "2") are shown one at a time from the head of redPackets, with a count badge.
 * Command packets (sendType "1") are matched against chat text in onToast. setRedpInfo seeds both
 * lists from the server bean, and addRedPacket and removeRedPacket keep them current.
 * startCountDown sets the shared clock fields baseTime and currentTime and runs a one-second Rx
 * interval. updateCountDown, checkTipTime and checkDayReset read those fields.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.quatatec.plus.statistic.listener.RedPacketListener;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RedPackageView extends RelativeLayout implements LiveRoomContract.ToastCallback {

    private static final String TAG = "RedPackageView";

    /**
     * Receives daily-task reports, of type 1 or 3, and the midnight reset.
     */
    LiveRoomContract2.View2 tipListener;
    /**
     * The running one-second interval. startCountDown replaces it and stopCountDown disposes it.
     */
    private Disposable timerDisposable;

    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_receiverCount)
    TextView tvReceiverCount;
    @BindView(R.id.tv_hint)
    TextView tvHint;


    /**
     * Countdown packets. Index 0 is the one whose timer or grab state updateCountDown displays.
     */
    List<MessageGiftRedPacketBean> redPackets;
    WaitReceiveRedpInfoBean redpInfo;
    /**
     * Packets claimed by typing their envelopeSign. onToast checks a message against these.
     */
    private List<MessageGiftRedPacketBean> commandPackets;
    RedPacketListener grabListener;
    /**
     * Reference time in milliseconds for the elapsed-time thresholds in checkTipTime. It is set by
     * startCountDown and syncBaseTime.
     */
    long baseTime;
    /**
     * Clock in milliseconds that is compared with each packet's start and end receive times.
     */
    long currentTime;

    public RedPackageView(Context context) {
        super(context);
        init();
    }

    public RedPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * The badge is visible only when more than one packet is waiting, so a single packet shows no
     * count. Counts above 99 show "99+", so 150 packets display "99+". This needs redPackets to be
     * non-null, which every caller in this class ensures.
     */
    private void updateReceiverCount() {
        if (this.redPackets.size() > 1) {
            tvReceiverCount.setVisibility(VISIBLE);
        } else {
            tvReceiverCount.setVisibility(INVISIBLE);
        }
        tvReceiverCount.setText(redPackets.size() > 99 ? "99+" : redPackets.size() + "");
    }


    public void setRedPListener(RedPacketListener grabListener, LiveRoomContract2.View2 tipListener) {
        this.tipListener = tipListener;
        this.grabListener = grabListener;
    }


    /**
     * Elapsed whole seconds are computed with truncation before abs. With baseTime 1,000,000 and
     * currentTime 1,300,500 this gives 300, which reports level "1". Because the test is exact
     * equality on 300, 900 and 1800, any evaluation that skips that second never reports that
     * level.
     */
    final void checkTipTime() {

        long cutime = Math.abs((baseTime - currentTime) / 1000);
        if (cutime == (5 * 60)) {
            tipListener.reportDailyTask(3, "1");
        } else if (cutime == 15 * 60) {
            tipListener.reportDailyTask(3, "2");
        } else if (cutime == 30 * 60) {
            tipListener.reportDailyTask(3, "3");
        }


    }

    private void init() {
        // Inflating with this view as root attaches the layout's children directly. The views must
        // be bound before the click listener is set, because ivRed is null until then.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_live_redp, this);
        ButterKnife.bind(this, inflate);

        ivRed.setOnClickListener(new RedPacketClickListener(this));
    }


    /**
     * Acts only on the head packet, and removes at most one expired packet per call. After a
     * removal it returns without drawing the next packet's state; that happens on the following
     * call.
     */
    final void updateCountDown() {
        if (redPackets == null || redPackets.size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        MessageGiftRedPacketBean redpInfo = this.redPackets.get(0);

        // start and end are receive times in milliseconds, compared directly with currentTime.
        long start = redpInfo.startReceiveTime;
        long end = redpInfo.endReceiveTime;
        if (currentTime > end) {
            this.redPackets.remove(0);
            if (redPackets.size() > 0) {
                if (getVisibility() != VISIBLE) {
                    setVisibility(View.VISIBLE);
                }
            } else {
                if (getVisibility() == View.VISIBLE) {
                    setVisibility(View.GONE);
                }
            }
            updateReceiverCount();
            return;
        }

        // Between start and end the packet can be grabbed, so the hint replaces the countdown
        // text.
        if (currentTime > start) {
            tvHint.setText("抢");
            tvTime.setText("");
            return;
        }

        //开抢前显示倒计时
        long cutime = (start - currentTime) / 1000;
        tvHint.setText("");
        tvTime.setText(String.format("%02d:%02d", cutime % 3600 / 60, cutime % 60));
    }

    //是否到了零点
    final void checkDayReset() {
        // Formats currentTime with the library's default date-time pattern. A result ending in
        // 00:00:00 means the clock is exactly at midnight, and like checkTipTime this only matches
        // on that exact second.
        String startTime = TimeUtils.millis2String(currentTime);
        if (!TextUtils.isEmpty(startTime) && startTime.endsWith("00:00:00")) {
            tipListener.resetDailyTask();
        }
    }

    public void syncBaseTime() {
        // Zero means the clock was never started, so the base is kept.
        if (currentTime != 0) {
            baseTime = currentTime;
        }
    }

    public void stopCountDown() {
        setVisibility(View.INVISIBLE);

        if (timerDisposable != null)
            timerDisposable.dispose();
    }

    /**
     * Both clock fields start at the given millisecond value, so the elapsed time is 0. Any
     * earlier interval is disposed so only one ticker runs. interval(0, 1, SECONDS) emits its
     * first value immediately. Each value passes through RedPackageTimeOffsetFunction, which is
     * built with the starting time, and reaches RedPackageCountdownConsumer on the main thread.
     */
    public void startCountDown(long currentTime) {
        baseTime = currentTime;
        this.currentTime = currentTime;

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new RedPackageTimeOffsetFunction(this, currentTime))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedPackageCountdownConsumer(this));
    }


    /**
     * The badge is visible only when the bean carries a non-empty countdown list. redPackets then
     * refers to the bean's own list, so later removals change that list too. A null bean gives an
     * empty countdown list and a null command list.
     */
    public void setRedpInfo(WaitReceiveRedpInfoBean bean) {
        this.redpInfo = bean;
        if (this.redpInfo != null && redpInfo.envelopeCountDownList != null
                && redpInfo.envelopeCountDownList.size() != 0) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.INVISIBLE);
        }

        this.redPackets = redpInfo != null && redpInfo.envelopeCountDownList != null
                ? redpInfo.envelopeCountDownList : new ArrayList<MessageGiftRedPacketBean>();
        this.commandPackets = redpInfo != null ? redpInfo.envelopeCommandList : null;

        updateReceiverCount();

    }


    /**
     * Does nothing for users without a customer id. The trimmed message is compared with each
     * command packet's envelopeSign. The first match, when grabListener is set, is handed to
     * onRedPacketText and ends the call. In every other case, including an empty message, no
     * command packets, no match or a null grabListener, the message counts as daily task type 1.
     */
    @Override
    public void onToast(String message) {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        String redPacketToken;
        if (this.commandPackets != null && commandPackets.size() > 0) {

            if (!TextUtils.isEmpty(message)) {
                redPacketToken = message.trim();
                for (MessageGiftRedPacketBean packet : commandPackets) {
                    if (TextUtils.equals(packet.envelopeSign, redPacketToken)) {
                        if (this.grabListener != null) {
                            grabListener.onRedPacketText(redPacketToken);
                            return;
                        }
                    }
                }
            }
        }

        if (tipListener != null)
            tipListener.reportDailyTask(1, "");
    }


    /**
     * Both lists are created on demand, so this may run before setRedpInfo. A packet whose sendNo
     * is already present is not added again. Type "2" always shows the view and refreshes the
     * badge, even for a duplicate. Any other sendType is ignored.
     */
    public void addRedPacket(MessageGiftRedPacketBean redPacket) {
        if (this.redPackets == null) {
            this.redPackets = new ArrayList<MessageGiftRedPacketBean>();
        }

        if(this.commandPackets ==null){
            this.commandPackets = new ArrayList<MessageGiftRedPacketBean>();
        }
        if (TextUtils.equals("1",redPacket.sendType)) {
            boolean prizeIsAdd = false;
            for (MessageGiftRedPacketBean envelopeVosWrap : this.commandPackets) {
                if (envelopeVosWrap.sendNo.equals(redPacket.sendNo)) {
                    prizeIsAdd = true;
                }
            }
            if (!prizeIsAdd) {
                this.commandPackets.add(redPacket);
            }
        } else if (TextUtils.equals("2",redPacket.sendType)) {
            boolean prizeIsAddWrap = false;
            for (MessageGiftRedPacketBean envelopeVosWrap : this.redPackets) {
                if (envelopeVosWrap.sendNo.equals(redPacket.sendNo)) {
                    prizeIsAddWrap = true;
                }
            }
            if (!prizeIsAddWrap) {
                this.redPackets.add(redPacket);
            }
            setVisibility(View.VISIBLE);
            updateReceiverCount();
        }
    }

    /**
     * Removes only the first packet with this sendNo from the list chosen by sendType. An empty
     * sendNo or an unknown type changes nothing. For countdown packets, visibility then follows
     * whether any remain.
     */
    public void removeRedPacket(String sendNo,String sendType) {
        if (TextUtils.isEmpty(sendNo)){
            return;
        }
        MessageGiftRedPacketBean targetRedPacket = null;
        if (TextUtils.equals("1",sendType)) {
            if (this.commandPackets != null && this.commandPackets.size() > 0) {
                for (MessageGiftRedPacketBean envelopeVos : this.commandPackets) {
                    if (sendNo.equals(envelopeVos.sendNo) ) {
                        targetRedPacket = envelopeVos;
                        break;
                    }
                }
                if (targetRedPacket != null) {
                    this.commandPackets.remove(targetRedPacket);
                }
            }
        } else if (TextUtils.equals("2",sendType)) {
            if (this.redPackets != null && this.redPackets.size() > 0) {
                for (MessageGiftRedPacketBean packet : this.redPackets) {
                    if (sendNo.equals(packet.sendNo) ) {
                        targetRedPacket = packet;
                        break;
                    }
                }
                if (targetRedPacket != null) {
                    this.redPackets.remove(targetRedPacket);
                }
                if (redPackets.size() == 0) {
                    setVisibility(View.INVISIBLE);
                }else {
                    setVisibility(View.VISIBLE);
                }

                updateReceiverCount();

            }
        }
    }

    /**
     * The red packet the room last announced, as showRedPackage passes it; stored only.
     */
    private String redPackageId;
    private String coinsNum;

    public void setRedPackage(String redPackageId, String coinsNum) {
        this.redPackageId = redPackageId;
        this.coinsNum = coinsNum;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }
}

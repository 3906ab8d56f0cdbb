/*
 * A live-room balloon widget that shows a fill percentage, a countdown, a gift count and a
 * spinning record, and flips between the cp panel and the xtg star banner. BalloonPresenter makes
 * the requests and answers through the GiftBalloonView methods here. Each percentage update goes
 * through scheduleUpdate, which drops messages older than the newest one applied. CountdownTimer
 * reports its ticks to onTick and its end to onFinish, and onFinish hands control back to the
 * presenter. The constructor registers with EventBus and starts the bounce. destroy has to run to
 * unregister and to stop the animators and queued flip messages.
 */
package com.cybetra.yami.ui.live.im.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.balloon.BalloonPresenter;
import com.quatatec.plus.statistic.livecallback.GiftBalloonView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.live.fragment.RecordAndRankFragment;
import com.cybetra.yami.ui.live.im.bean.CustomerToQueryBalloonInfo;
import com.cybetra.yami.ui.live.im.bean.FullBall5MinGetPopularityRatioBean;
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean;
import com.cybetra.yami.ui.live.im.bean.ReceiveFreeGiftBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.CountdownTimer;
import com.cybetra.yami.ui.live.im.utils.ElapsedTimeView;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.live.utils.ViewAnimations;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatRoomBalloonView extends RelativeLayout implements CountdownTimer.TickListener, GiftBalloonView {
    String anchorId;
    private AnimationDrawable balloonAnimation;
    /**
     * Drives the cp/xtg flip loop. Every place that arms it first clears its queue, so only one
     * loop is ever pending.
     */
    private final BalloonHandler balloonHandler;
    private CountdownTimer balloonHelper;
    private RelativeLayout balloonLayout;
    private RelativeLayout balloonTouchLayout;
    private ObjectAnimator bounceAnimator;
    public RelativeLayout cpLayout;
    BalloonPresenter controller;
    int downTime;
    int downX;
    int downY;
    int endX;
    int endY;
    private RelativeLayout giftLayout;
    private ImageView giftIconImage;
    private TextView giftTipText;
    private TextView giftNumberText;
    private ElapsedTimeView countDownHelper;
    FragmentManager fragmentManager;
    private ImageView recordImage;
    private ImageView recordBarImage;
    private ObjectAnimator recordRotateAnimator;
    /**
     * Guards the record bar animations, so each start and each stop plays only once per change of
     * state.
     */
    private boolean isRecording;

    /**
     * True while the 1050 ms send-gift animation plays. hideSendGift and scheduleUpdate wait that
     * long whenever it is set.
     */
    boolean isGiftPlaying;

    boolean needsLayoutInit;
    /**
     * The last accepted percentage string, without the "%" sign. It is also passed to
     * onSendGiftFailed.
     */
    String percentage;
    private TextView percentText;
    String rankFragmentTag;

    private View rootView;
    private RelativeLayout sendGiftLayout;
    int startX;
    int startY;
    Handler touchHandler;
    int touchState;
    int screenHeight;
    int screenWidth;
    private View.OnTouchListener touchListener;
    /**
     * Newest message timestamp applied so far. It starts at 0, so the first positive timestamp is
     * always accepted.
     */
    private long latestTimestamp;
    String anchorCustomerId;
    public RelativeLayout xtgLayout;
    Context context;
    private DynamicImageView xtgAvatarImage;
    private ImageView xtgGiftImage;
    private TextView xtgNumText;
    private TextView rankText;

    private ImageView xtgBackgroundImage;
    CurrentLiveInfoBean liveInfo;
    long receivedTimestamp;

    final int initialX;
    final int initialY;

    public ChatRoomBalloonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.percentage = "";
        this.balloonHandler = new BalloonHandler(this);
        this.rankFragmentTag = "RECORD_RANK_FRAGMENT_TAG";
        // The fully qualified name picks the package-level BalloonHandler that runs on the main
        // looper, not the nested flip handler of the same name. isTapValid removes message 4 from
        // this handler.
        this.touchHandler = new com.cybetra.yami.ui.live.im.view.BalloonHandler(this, Looper.getMainLooper());
        this.downX = 0;
        this.downY = 0;
        this.downTime = 0;
        this.initialX = 0;
        this.initialY = 0;
        this.touchState = 0;
        // Makes the first initLayoutBounds call compute the bounds; later calls skip.
        this.needsLayoutInit = true;
        this.touchListener = new ChatRoomBalloonTouchListener(this);
        this.anchorCustomerId = "";
        this.context = context;
        // The screen size is read once here. initLayoutBounds uses it, so a later change in size
        // is not picked up.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.chat_room_balloon_view, this);
        // Registering here is what makes destroy's unregister necessary; otherwise the bus keeps
        // delivering to this view.
        EventBus.getDefault().register(this);
        this.controller = new BalloonPresenter(this);
        this.initViews();
    }

    // Alternates the cp and xtg panels with a flip animation
    private static class BalloonHandler extends Handler {
        /**
         * Each message flips the panels, inverts this flag and posts itself again: 10 s later
         * after the flip that sets the flag, and 20 s later after the flip that clears it. The
         * loop runs until someone clears the queue.
         */
        private boolean toggled;
        /**
         * A weak reference, so queued delayed messages do not keep the view alive. Once the view
         * is collected, messages are ignored.
         */
        private final WeakReference<ChatRoomBalloonView> viewRef;

        @Override
        public void handleMessage(Message msg) {
            ChatRoomBalloonView view = this.viewRef.get();
            if (view != null) {
                switch (msg.what) {
                    case 1: {
                        if (this.toggled) {
                            this.toggled = false;
                            ViewAnimations.playFlipAnimation(view.cpLayout, view.xtgLayout, 500L, true);
                            this.sendEmptyMessageDelayed(1, 20000L);
                        } else {
                            this.toggled = true;
                            ViewAnimations.playFlipAnimation(view.xtgLayout, view.cpLayout, 500L, true);
                            this.sendEmptyMessageDelayed(1, 10000L);
                        }
                        break;
                    }
                }
            }
        }

        /**
         * The no-Looper Handler constructor binds to the current thread's looper, which is the UI
         * thread for a view constructor.
         */
        private BalloonHandler(ChatRoomBalloonView view) {
            this.viewRef = new WeakReference<>(view);
        }
    }

    private void initViews() {
        this.giftIconImage = this.rootView.findViewById(R.id.image_gift);
        this.balloonLayout = this.rootView.findViewById(R.id.rl_balloon);
        this.sendGiftLayout = this.rootView.findViewById(R.id.rl_send_gift);
        this.percentText = this.rootView.findViewById(R.id.tv_percent_1);
        this.balloonTouchLayout = this.rootView.findViewById(R.id.rl_balloon_touch);
        this.giftTipText = this.rootView.findViewById(R.id.tv_gift_tip);
        this.giftLayout = this.rootView.findViewById(R.id.rl_gift);
        this.giftNumberText = this.rootView.findViewById(R.id.tv_gift_number);
        ViewGroup countDownContainer = this.rootView.findViewById(R.id.rl_count_down);
        TextView countDownText = this.rootView.findViewById(R.id.tv_count_down);
        this.recordImage = this.rootView.findViewById(R.id.img_record);
        this.recordBarImage = this.rootView.findViewById(R.id.img_record_bar);
        this.cpLayout = this.rootView.findViewById(R.id.rl_cp);
        this.xtgLayout = this.rootView.findViewById(R.id.rl_xtg);
        TextViewUtils.setNumberFont(this.percentText);
        // The same listener serves all three touch areas. dispatchTouchEvent shields all three
        // from parent interception.
        this.balloonTouchLayout.setOnTouchListener(this.touchListener);
        this.sendGiftLayout.setOnTouchListener(this.touchListener);
        this.xtgLayout.setOnTouchListener(this.touchListener);
        // fillAfter keeps the bar in the end pose of the stop animation, so the record starts out
        // in its stopped look.
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.anim_record_stop);
        animation.setFillAfter(true);
        this.recordBarImage.startAnimation(animation);
        // The countdown writes its text into percentText and reports ticks and the finish back to
        // this view.
        this.balloonHelper = new CountdownTimer(this.percentText, this);
        this.countDownHelper = new ElapsedTimeView(countDownContainer, countDownText);
        // getTop() is read once here, so the bob swings over a fixed 30 px around the value it had
        // at construction. It repeats without end in reverse mode, so it moves down for 1 s and
        // back up for 1 s.
        this.bounceAnimator = ObjectAnimator.ofFloat(this, "translationY", new float[]{(float)(this.getTop() - 15), (float)(this.getTop() + 15)});
        this.bounceAnimator.setInterpolator(new DecelerateInterpolator());
        this.bounceAnimator.setDuration(1000);
        this.bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);
        this.bounceAnimator.start();
        // Star banner views are looked up last; showBanner and bindXingGuanBanner rely on them.
        this.initXtgViews();
    }

    private void initXtgViews() {
        this.xtgAvatarImage = this.rootView.findViewById(R.id.iv_xtg_avatar);
        this.xtgGiftImage = this.rootView.findViewById(R.id.iv_gift);
        this.xtgNumText = this.rootView.findViewById(R.id.tv_xg_num);
        this.rankText = this.rootView.findViewById(R.id.tv_rank);
        this.xtgBackgroundImage=this.rootView.findViewById(R.id.iv_xtg_bg);
    }

    /**
     * Computes the bounds once: x runs from 20 dp left of the screen to 20 dp past its width, and
     * y from 0 to the screen height. For example, with width 1080 and 20 dp = 60 px, startX is -60
     * and endX is 1140.
     */
    final void initLayoutBounds() {
        if (this.needsLayoutInit) {
            this.startX = -DensityUtils.dp2px(this.context, 20);
            this.startY = 0;
            this.endX = this.screenWidth + DensityUtils.dp2px(this.context, 20);
            this.endY = this.screenHeight;
            this.needsLayoutInit = false;
        }
    }

    /**
     * For example, a percentage of "45" shows "45%".
     */
    private void updatePercentText() {
        this.percentText.setText(this.percentage + "%");
    }

    /**
     * The bar animation plays only when moving from not recording to recording. The rotator is
     * built once, on first use, and turns 360 degrees every 1700 ms at a steady speed without end.
     * Its start is delayed 500 ms to match the bar animation.
     */
    private void startRecordAnimation() {
        if (!this.isRecording) {
            this.isRecording = true;
            Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.anim_record_start);
            animation.setFillAfter(true);
            animation.setDuration(500);
            this.recordBarImage.startAnimation(animation);
        }
        if (this.recordRotateAnimator == null) {
            this.recordRotateAnimator = ObjectAnimator.ofFloat(this.recordImage, "rotation", new float[]{0f, 360f});
            this.recordRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            this.recordRotateAnimator.setDuration(1700);
            this.recordRotateAnimator.setInterpolator(new LinearInterpolator());
        }
        new Handler().postDelayed(
                () -> {
                    if (recordRotateAnimator != null) {
                        recordRotateAnimator.start();
                    }
                },
                500);
    }

    /**
     * The rotation is cancelled after 400 ms, while the 500 ms bar stop animation is still
     * running. The bar animation plays only if recording was on.
     */
    private void stopRecordAnimation() {
        if (this.isRecording) {
            this.isRecording = false;
            Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.anim_record_stop);
            animation.setFillAfter(true);
            animation.setDuration(500);
            this.recordBarImage.startAnimation(animation);
        }
        new Handler().postDelayed(
                () -> {
                    if (recordRotateAnimator != null) {
                        recordRotateAnimator.cancel();
                    }
                },
                400);
    }

    /**
     * Detaches the presenter, unregisters from the bus, hides the countdown and stops the timer.
     * cancelBounceAnimation also clears the queued flip messages. Finally the rotator stops.
     */
    @Override
    public void destroy() {
        this.controller.detach();
        EventBus.getDefault().unregister(this);
        this.countDownHelper.hide();
        if (this.balloonHelper != null) {
            this.balloonHelper.cancel();
        }
        this.cancelBounceAnimation();
        if (this.recordRotateAnimator != null) {
            this.recordRotateAnimator.cancel();
        }
    }

    /**
     * Runs before every event is dispatched. requestDisallowInterceptTouchEvent on each touch area
     * asks its ancestors not to take over the gesture, so a scrolling parent cannot steal drags
     * from the shared touch listener.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        this.balloonTouchLayout.requestDisallowInterceptTouchEvent(true);
        this.sendGiftLayout.requestDisallowInterceptTouchEvent(true);
        this.xtgLayout.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stops the rotation at once, without the bar animation, and cancels the countdown before
     * asking for fresh info. The answer comes back through the show callbacks.
     */
    @Override
    public void getBalloonInfoData() {
        if (this.isRecording) {
            this.isRecording = false;
            if (this.recordRotateAnimator != null) {
                this.recordRotateAnimator.cancel();
            }
        }
        if (this.balloonHelper != null) {
            this.balloonHelper.cancel();
        }
        this.controller.requestBalloonInfo();
    }

    /**
     * Does nothing until setAnchorCustomerId has stored a non-empty id.
     */
    public void refreshAnchorInfo() {
        if (!TextUtils.isEmpty(this.anchorCustomerId)) {
            this.controller.requestXingGuanBanner(this.anchorCustomerId, true);
        }
    }

    /**
     * Handles events posted under this tag. Null beans and counts of zero or less are ignored.
     * When the rank fragment is open under rankFragmentTag, its record number is updated too.
     */
    @Subscriber(tag = "LIVE_ROOM_USER_GET_RECORD")
    public void receiveFreeGiftBean(ReceiveFreeGiftBean bean) {
        if (bean != null && bean.getNum() > 0) {
            this.updateGiftCount(bean.getNum());
            if (this.fragmentManager != null) {
                Fragment fragment = this.fragmentManager.findFragmentByTag(this.rankFragmentTag);
                if (fragment != null && fragment instanceof RecordAndRankFragment) {
                    ((RecordAndRankFragment)fragment).setRecordNumber(bean.getNum());
                }
            }
        }
    }

    /**
     * Stores the id so refreshAnchorInfo can ask again later, then requests the banner at once.
     */
    public void setAnchorCustomerId(String anchorCustomerId) {
        this.anchorCustomerId = anchorCustomerId;
        this.controller.requestXingGuanBanner(anchorCustomerId, false);
    }

    public void setData(CurrentLiveInfoBean currentLiveInfoBean, String anchorId) {
        this.liveInfo = currentLiveInfoBean;
        this.anchorId = anchorId;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Restarts the countdown from the given seconds. At 270 s or more the send-gift panel hides at
     * once and the record starts spinning; below that it hides through hideSendGift. For example,
     * 300 starts the record and 120 does not. onTick stops the record at 269 or less, which
     * matches this 270 boundary.
     */
    public void updateProgress(int seconds) {
        this.balloonHelper.start(seconds);
        if (seconds >= 270) {
            this.sendGiftLayout.setVisibility(View.GONE);
            this.startRecordAnimation();
        } else {
            this.hideSendGift();
        }
    }

    @Override
    public void hideAll() {
        this.setVisibility(View.GONE);
    }

    /**
     * While a gift animation plays, hiding waits the same 1050 ms. It then hides only if no new
     * gift has started in the meantime.
     */
    public void hideSendGift() {
        if (this.isGiftPlaying) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!ChatRoomBalloonView.this.isGiftPlaying && ChatRoomBalloonView.this.sendGiftLayout != null) {
                    ChatRoomBalloonView.this.sendGiftLayout.setVisibility(View.GONE);
                }
            }, 1050);
        } else {
            this.sendGiftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * setTarget(null) drops the animator's reference to this view. The flip handler queue is
     * cleared here as well, so the cp/xtg loop stops too.
     */
    public void cancelBounceAnimation() {
        if (this.bounceAnimator != null) {
            if (this.bounceAnimator.isRunning()) {
                this.bounceAnimator.cancel();
            }
            this.bounceAnimator.setTarget(null);
        }
        balloonHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A positive count shows a three-part tip with the number in a highlight colour and hides the
     * countdown. Zero or less hides the tip and shows the countdown.
     */
    public void updateGiftCount(int count) {
        if (count > 0) {
            this.giftLayout.setVisibility(View.VISIBLE);
            CharSequence giftTip = new SpanUtils().append((CharSequence)"礼物积满").setForegroundColor(Color.parseColor("#B3FFFFFF")).append((CharSequence)("" + count)).setForegroundColor(Color.parseColor("#FFD514")).append((CharSequence)"个").setForegroundColor(Color.parseColor("#B3FFFFFF")).create();
            this.giftNumberText.setText(giftTip);
            this.countDownHelper.hide();
        } else {
            this.giftLayout.setVisibility(View.GONE);
            this.countDownHelper.show();
        }
    }

    @Override
    public void onTick(int seconds) {
        this.hideSendGift();
        if (seconds <= 269) {
            this.stopRecordAnimation();
        }
    }

    @Override
    public void showGiftBalloon(MessageGiftBalloonBean message) {
        if (message != null) {
            this.scheduleUpdate(message.timestamp, message.getPercentage(), message.getRecommendTime());
        }
    }

    @Override
    public void onFinish() {
        this.controller.onCountdownFinish();
    }

    /**
     * isGiftPlaying is read when this is called, not when the runnable runs. Even a delay of 0
     * still posts, so the update runs after the current message. The timestamp check happens
     * inside the runnable, so late or out-of-order messages are dropped: after timestamp 5, a
     * message with 3 or 5 is ignored. A percentage of "100" starts the countdown with
     * recommendTime; any other value updates the text.
     */
    private void scheduleUpdate(long timestamp, String percentage, int recommendTime) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    if (timestamp > latestTimestamp) {
                        ChatRoomBalloonView.this.latestTimestamp = timestamp;
                        ChatRoomBalloonView.this.percentage = percentage;
                        if (percentage.equals("100")) {
                            ChatRoomBalloonView.this.updateProgress(recommendTime);
                        } else {
                            ChatRoomBalloonView.this.updatePercentText();
                            ChatRoomBalloonView.this.hideSendGift();
                        }
                    }
                },
                isGiftPlaying ? 1050 : 0);
    }

    /**
     * The gift tip is hidden first. On failure the countdown comes back and the presenter gets the
     * current percentage. On success the one-shot frame animation plays (loaded once and then
     * reused). 1050 ms later the flag clears, and the message's percentage, count and chat entry
     * are applied. Because the flag is already false by then, scheduleUpdate does not add a second
     * delay. The flip loop then restarts with message 1 after 10 s.
     */
    @Override
    public void hideGiftBalloon(MessageGiftBalloonBean message) {
        this.giftLayout.setVisibility(View.GONE);
        if (message == null || !message.isSuccess()) {
            this.countDownHelper.show();
            this.controller.onSendGiftFailed(this.percentage);
        } else {
            this.isGiftPlaying = true;
            this.sendGiftLayout.setVisibility(View.VISIBLE);
            if (this.balloonAnimation == null) {
                this.giftIconImage.setBackgroundResource(R.drawable.anim_chat_room__balloon_songli);
                this.balloonAnimation = ((AnimationDrawable)this.giftIconImage.getBackground());
                this.balloonAnimation.setOneShot(true);
            }
            this.balloonAnimation.start();
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> {
                        isGiftPlaying = false;
                        if (sendGiftLayout != null) {
                            sendGiftLayout.setVisibility(View.GONE);
                        }
                        if (balloonAnimation != null) {
                            balloonAnimation.stop();
                        }
                        scheduleUpdate(message.timestamp, message.getPercentage(), message.getRecommendTime());
                        updateGiftCount(message.getNum());
                        ChatMessageFactory.publishMessage(message);
                    },
                    1050);
            this.balloonHandler.removeCallbacksAndMessages(null);
            this.balloonHandler.sendEmptyMessageDelayed(1, 10000L);
        }
    }

    /**
     * A tap means the pointer moved 10 px or less on each axis and was held at least minDuration.
     * For example, down at (100,100) and up at (105,108) after 600 ms, with a minimum of 500,
     * gives true. Any other case removes pending message 4 from touchHandler.
     */
    final boolean isTapValid(float downX, float downY, float upX, float upY, long downTime, long upTime, long minDuration) {
        float dx = Math.abs(upX - downX);
        float dy = Math.abs(upY - downY);
        if (dx <= 10 && dy <= 10 && upTime - downTime >= minDuration) {
            return true;
        }
        this.touchHandler.removeMessages(4);
        return false;
    }

    /**
     * Lets code in this package set the view's absolute bounds through layout.
     */
    final void layoutAt(int left, int top, int right, int bottom) {
        this.layout(left, top, right, bottom);
    }

    /**
     * Makes the view visible before queuing the percentage update.
     */
    @Override
    public void showPopularityRatio(FullBall5MinGetPopularityRatioBean message) {
        if (message != null) {
            this.setVisibility(VISIBLE);
            this.scheduleUpdate(message.timestamp, message.getPercentage(), message.getRecommendTime());
        }
    }

    /**
     * Here the countdown value is what updateProgress receives for a full balloon. The gift count
     * is applied at once, not after the gift delay.
     */
    @Override
    public void showQueryBalloon(CustomerToQueryBalloonInfo message) {
        if (message != null) {
            this.setVisibility(VISIBLE);
            this.scheduleUpdate(message.timestamp, message.getPercentage(), message.getCountdown());
            this.updateGiftCount(message.getNum());
        }
    }

    @Override
    public void showGiftDetail(RangeGetGiftDetailBean bean) {
        // The bean is not read. The tag is the same one receiveFreeGiftBean uses to find the
        // fragment later.
        RecordAndRankFragment.show(this.fragmentManager, this.rankFragmentTag, 2);
    }

    /**
     * A banner with an anchor id is bound. When it is not random, a 1 ms animator resets
     * xtgLayout's Y rotation to 0, the xtg panel shows and the flip loop restarts after 20 s. A
     * random banner is only bound and leaves the loop alone. A missing banner or id shows cp and
     * stops the loop.
     */
    @Override
    public void showBanner(XingGuanBannerBean banner, boolean isRandom) {
        if (banner != null && !TextUtils.isEmpty(banner.getAnchorCustomerId())) {
            this.bindXingGuanBanner(banner);
            if (!isRandom) {
                ObjectAnimator imageAnimator = ObjectAnimator.ofFloat(this.xtgLayout, "rotationY", new float[]{0f, 0f});
                imageAnimator.setDuration(1L);
                imageAnimator.start();
                this.cpLayout.setVisibility(View.GONE);
                this.xtgLayout.setVisibility(View.VISIBLE);
                this.balloonHandler.removeCallbacksAndMessages(null);
                this.balloonHandler.sendEmptyMessageDelayed(1, 20000L);
            }
        } else {
            this.cpLayout.setVisibility(View.VISIBLE);
            this.xtgLayout.setVisibility(View.GONE);
            this.balloonHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stops the flip loop and returns to the cp panel.
     */
    @Override
    public void reset() {
        this.balloonHandler.removeCallbacksAndMessages(null);
        this.xtgLayout.setVisibility(View.GONE);
        this.cpLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With no star id, the placeholder background shows and the gift icon hides. A rank above 99
     * is capped in the text: 150 shows "99+", while 7 shows 7.
     */
    public void bindXingGuanBanner(XingGuanBannerBean banner) {
        if (TextUtils.isEmpty(banner.getStarCustomerId())) {
            this.xtgBackgroundImage.setImageResource(R.drawable.ic_no_xtg);
            this.xtgGiftImage.setVisibility(View.GONE);
        } else {
            this.xtgBackgroundImage.setImageResource(R.drawable.ic_benqi_xtg_bg);
            this.xtgGiftImage.setVisibility(View.VISIBLE);
        }
        this.xtgAvatarImage.loadImage(banner.getStarHeadImgUrl(), R.mipmap.icon_man);
        ImageLoader.load(this.xtgGiftImage, banner.getGiftIconUrl());
        this.xtgNumText.setText("星光:" + banner.getAnchorScore());
        if (banner.getAnchorRank() > 99) {
            this.rankText.setText("主播排名:99+");
        } else {
            this.rankText.setText("主播排名:" + banner.getAnchorRank());
        }
    }

    /**
     * Set by the video room; stored only.
     */
    private boolean skinViewByType;

    public void setSkinViewByType(boolean skinViewByType) {
        this.skinViewByType = skinViewByType;
    }
}

/*
 * Runs the flower-watering mini game as a dialog inside a chat room. Presenter callbacks supply
 * the game state, the wallet balance and the gifts drawn. Event-bus subscribers supply progress,
 * transformation and sunshine updates. openFlower compares the sunshine held and the local balance
 * copy, then passes the request to the presenter or opens a purchase or recharge dialog. Lottie
 * animations and handler-delayed steps chain the reveal of each draw. The shared flags autoOpen,
 * deferFlowerChange and pendingFlowerChange, plus the mirrored balance fields, tie these paths
 * together.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.quatatec.plus.statistic.chatroom.callback.FlowerCallbacks;
import com.quatatec.plus.statistic.chatroom4.RoomPresenter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.emq.model.FlowerChangeMQMessage;
import com.cybetra.yami.common.emq.model.FlowerProgressMQBean;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.model.FlowerLuckyGiftBean;
import com.cybetra.yami.ui.chatroom.model.FlowerMainInfoBean;
import com.cybetra.yami.ui.chatroom.model.WaterMsg;
import com.cybetra.yami.ui.chatroom.view.fragment.flowergame.BuyAndCollectFragment;
import com.cybetra.yami.ui.chatroom.view.fragment.flowergame.BuySunShineFragment;
import com.cybetra.yami.ui.chatroom.view.fragment.flowergame.FlowerMultiAwardFragment;
import com.cybetra.yami.ui.chatroom.view.view.MarqueeTextView;
import com.cybetra.yami.ui.chatroom.widget.NewGiftDialog;
import com.cybetra.yami.ui.live.fragment.EggAndFlowerRankDialog;
import com.cybetra.yami.ui.live.fragment.EggAndFlowerGiftPoolDialog;
import com.cybetra.yami.ui.live.model.RecommendVO;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;
import com.cybetra.yami.ui.user.activity.ExchangeYfActivity;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's FlowerCallback view. UI state lives in plain fields that package-level
 * listener, timer and runnable classes reach through the fragment reference passed to them.
 */
public class WaterFlowerGameFragment extends BaseDialogFragment<RoomPresenter> implements FlowerCallbacks.FlowerCallback {

    /**
     * ButterKnife binds these views. Callbacks that can arrive after teardown check them for null
     * before use.
     */
    @BindView(R.id.tv_progress)
    TextView mTvProgress;                    //进度条内数字显示
    @BindView(R.id.tv_time)
    TextView mTvTime;                        //剩余时间
    @BindView(R.id.tv_sunshine_num)
    TextView mTvSunshineNum;                //阳光数量
    @BindView(R.id.rl_flower)
    RelativeLayout mRlFlower;                //鲜花
    @BindView(R.id.iv_progress_light)
    ImageView mIvProgressLight;                //进度条光效
    @BindView(R.id.iv_one)
    ImageView mIvOne;                        //奖励1
    @BindView(R.id.iv_two)
    ImageView mIvTwo;                        //奖励2
    @BindView(R.id.rl_lucky)
    RelativeLayout mRlLucky;                //幸运奖励
    @BindView(R.id.iv_gift)
    ImageView mIvGift;                        //单个礼物
    @BindView(R.id.iv_play_one)
    ImageView mIvPlayOne;                    //开花1次
    @BindView(R.id.iv_play_ten)
    ImageView mIvPlayTen;                    //开花10次
    @BindView(R.id.iv_play_hand)
    ImageView mIvPlayHand;                //开花100次
    @BindView(R.id.iv_play_auto)
    ImageView mIvPlayAuto;                //自动播放
    @BindView(R.id.lav_flower)
    LottieAnimationView mLottieAnimationView;
    @BindView(R.id.flower_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.lav_yg)
    LottieAnimationView mLavYg;
    @BindView(R.id.lav_gx)
    LottieAnimationView mLavGx;

    LinearLayout marqueeLayout;
    MarqueeTextView marqueeView;

    private String roomId = "";
    private String roomName = "";
    private int roomType;

    /**
     * Always 0 to 100. It is current/total points as integer division, forced to 100 once current
     * reaches total.
     */
    int progressPercent;

    /**
     * Local sunshine count. Server results replace it, and local buys add to it.
     */
    int sunshineCount;

    /**
     * At most one timer is kept. startCountDown cancels the previous one, and onDestroy cancels
     * the last.
     */
    CountDownTimer changeCountDown;

    private FlowerMainInfoBean mainInfo;

    private BuySunShineFragment sunshineDialog;
    private BuyAndCollectFragment buyCollectDialog;
    private RechargeDialogFragment rechargeDialog;
    private FlowerLuckyGiftBean luckyGift;

    private int giftKind;//1单个礼物 2多个礼物
    /**
     * Turned on by the auto button or the "isAutoOpen" event. Cleared by the auto button or
     * whenever the balance cannot cover a shortfall.
     */
    boolean autoOpen;

    /**
     * Local copies of the two balances. Spending takes from redAmount first and only the remainder
     * from rechargeAmount.
     */
    private double rechargeAmount;
    private double redAmount;

    /**
     * Set true only when the auto button starts auto mode. Every manual play button resets it to
     * false.
     */
    boolean autoTriggered;

    /**
     * Both are in pixels, converted from 132dp and 125dp in initData.
     */
    private int progressRange; //进度条最大值
    private int maxLightOffset; //进度条光效最大值

    // 动画播放中收到变身消息时先记下，不立即播放变身动画
    boolean deferFlowerChange;
    /**
     * Records a transformation that arrived while deferFlowerChange was set, so it can be played
     * later.
     */
    boolean pendingFlowerChange;

    /**
     * Created in initView. All delayed scale steps, hide tasks and jumps go through it, so
     * onDestroy can drop them with one call.
     */
    Handler mHandler;
    //本次开花次数
    int openCount;

    /**
     * The three arguments are read back in initListeners, with "" and 0 as defaults.
     */
    public static WaterFlowerGameFragment newInstance(String roomId, String roomName, int type) {

        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("roomName", roomName);
        args.putInt("roomType", type);
        WaterFlowerGameFragment fragment = new WaterFlowerGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.water_flower_game_layout;
    }

    @Override
    protected void initView(View view) {
        // Guarded so a recreated view reuses the existing handler and its queued tasks.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        marqueeLayout = view.findViewById(R.id.llMarquee);
        // The flower animation loops forever once loaded. Other Lottie views are loaded per play.
        mLottieAnimationView.loop(true);
        marqueeView = view.findViewById(R.id.tvMarqueeOne);
        marqueeView.addMarqueeListener(new WaterFlowerGameCallback(this));
    }

    @Override
    protected void initData() {
        // Attaches first so that callbacks fired by the following presenter calls reach this view.
        presenter.attachView(this);
        // Converted once here. refreshProgress depends on these values and would place the light
        // at 0 if called before this.
        progressRange = DensityUtils.dp2px(132);
        maxLightOffset = DensityUtils.dp2px(125);
        presenter.onCancel();
    }

    @Override
    protected void initListeners() {
        // Room fields stay "" and 0 when no arguments were set. All presenter requests and dialogs
        // pass these values.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId", "");
            roomName = getArguments().getString("roomName", "");
            roomType = getArguments().getInt("roomType", 0);
        }
        presenter.onRetry();
        presenter.onLoading();
    }

    @Override
    public void onWaterMsgs(List<WaterMsg> waterMsgs) {
        // A non-empty list feeds the marquee. An empty or null list hides it and schedules a
        // refresh.
        if (waterMsgs != null && waterMsgs.size() > 0) {
            if (marqueeLayout != null) {
                marqueeLayout.setVisibility(View.VISIBLE);
            }
            if (marqueeView != null) {
                marqueeView.addHttpData(waterMsgs);
            }
        } else {
            if (marqueeLayout != null) {
                marqueeLayout.setVisibility(View.INVISIBLE);
            }
            if (marqueeView != null) {
                // Retries after 20 seconds (20 * 1000 ms) through RefreshPresenterRunnable.
                marqueeView.postHttpDelayed(new RefreshPresenterRunnable(this), 20 * 1000);
            }
        }
    }

    @Override
    public void onFlowerMainInfo(FlowerMainInfoBean data) {
        if (data != null) {
            // Starts loading the matching flower animation before mainInfo is replaced. Loading is
            // asynchronous, so order matters only for the path string.
            loadFlowerAnimation(data.getIsChange());
            mainInfo = data;
            sunshineCount = mainInfo.getWalterSum();
            mTvSunshineNum.setText("" + sunshineCount);

            // Example: current 45 of total 120 gives 4500 / 120 = 37 by integer division. Current
            // 130 of 120 gives 100.
            if (mainInfo.getTotalPoint() <= mainInfo.getCurrentPoint()) {
                progressPercent = 100;
            } else {
                progressPercent = mainInfo.getCurrentPoint() * 100 / mainInfo.getTotalPoint();
            }
            refreshProgress();
            // An isChange value of 1 means a countdown is shown, seeded from changeTime in
            // seconds. Any other value hides the time label.
            if (mainInfo.getIsChange() == 1) {
                mTvTime.setVisibility(View.VISIBLE);
                startCountDown(mainInfo.getChangeTime());
                mTvTime.setText(DateUtils.formatDuration(mainInfo.getChangeTime()));
            } else {
                mTvTime.setVisibility(View.INVISIBLE);
            }
            List<WaterMsg> message = mainInfo.getMessage();
            if (marqueeView != null) {
                if (message != null && message.size() > 0) {
                    // Unlike onWaterMsgs, an empty message list leaves the marquee's visibility
                    // unchanged.
                    marqueeLayout.setVisibility(View.VISIBLE);
                    marqueeView.addHttpData(message);
                }
            }
        }
    }

    @Override
    public void onBalance(MyBalanceBean balanceBean) {
        if (balanceBean != null) {
            rechargeAmount = balanceBean.rechargeAmounts;
            redAmount = balanceBean.redAmounts;
            // Pushes the new balance only into dialogs that are currently on screen. Closed
            // dialogs get fresh values when they are next created.
            if (buyCollectDialog != null) {
                if (buyCollectDialog.getDialog() != null && buyCollectDialog.getDialog().isShowing()) {
                    buyCollectDialog.updateBalance(balanceBean);
                }
            }
            if (sunshineDialog != null) {
                if (sunshineDialog.getDialog() != null && sunshineDialog.getDialog().isShowing()) {
                    sunshineDialog.setRemainYf(redAmount + rechargeAmount);
                }
            }
        }
    }

    @Override
    public void onProgress(int exp, int count) {
        // Adds the bought count, debits its cost from the local balances, then passes the new
        // total to presenter.onError. The label is set to "0" here rather than to the total.
        sunshineCount += count;
        mTvSunshineNum.setText("0");
        // Example: waterNote 10 and count 3 give dValue 30. With red 20 and recharge 50 this
        // leaves red 0 and recharge 40.
        int dValue = count * mainInfo.getWaterNote();
        if (redAmount >= dValue) {
            redAmount -= dValue;
        } else {
            rechargeAmount = rechargeAmount - (dValue - redAmount);
            redAmount = 0;
        }
        presenter.onError(roomId, roomName, sunshineCount, roomType);
    }

    /**
     * Takes the server's sunshine count and picks a reveal path. A multi-draw goes to the award
     * dialog or the pre-open animation. A single draw loads one or two icons, then scales them or
     * plays the pre-open animation.
     */
    @Override
    public void onLuckyGift(FlowerLuckyGiftBean data, int count) {
        // The tracking event below is sent even when data or its gift list is empty.
        if (data != null) {
            if (data.getGifts() != null && data.getGifts().size() > 0) {
                luckyGift = data;
                sunshineCount = data.getCount();
                mTvSunshineNum.setText("" + sunshineCount);
                if (count > 1) {
                    // A per-user flag stored under "CLOSE_EFFECT" plus the customer id, false by
                    // default. When true, the Lottie pre-open animation is skipped.
                    if (SpHelper.getBoolean(context, "CLOSE_EFFECT" + AuthSession.getCustomerId(), false)) {
                        showMultiAward(count);
                    } else {
                        playYgAnimation(count);
                    }
                } else {
                    if (data.getGifts() != null && data.getGifts().size() > 0) {
                        // One gift uses the single icon view. Two or more fill the two-slot layout
                        // from the first two gifts, and any further gifts are not shown.
                        if (data.getGifts().size() == 1) {
                            giftKind = 1;
                            ImageLoader.load(mIvGift, data.getGifts().get(0).getGiftIconUrl());
                        } else {
                            giftKind = 2;
                            ImageLoader.load(mIvOne, data.getGifts().get(0).getGiftIconUrl());
                            ImageLoader.load(mIvTwo, data.getGifts().get(1).getGiftIconUrl());
                        }
                    }

                    if (SpHelper.getBoolean(context, "CLOSE_EFFECT" + AuthSession.getCustomerId(), false)) {
                        //礼物放缩动画
                        playScaleAnimations();
                    } else {
                        playYgAnimation(count);
                    }
                }
            }
        }
        // Records the requested count under "number_order". JSONObject.put only throws for
        // non-finite numbers, so the catch does not run for an int.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("number_order", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("water_flowers_click", "浇花按钮点击", "water_flowers_page", "water_flowers_page", jsonObject);
    }

    @Override
    public void onRefreshed() {
        // Disables the play buttons until another path, such as the award dialog or a shortfall,
        // enables them again.
        setPlayButtonsEnabled(false);
    }

    @Override
    public void onRecommend(List<RecommendVO> rooms) {
        if (rooms != null && rooms.size() != 0) {
            NewGiftDialog newGiftDialog = new NewGiftDialog(getContext(), rooms, 2);
            newGiftDialog.show();
        }
    }

    @Override
    public void onRangeChanged(int exp, int count) {
        // On this result code the fragment posts an event to close the flower entrance and
        // dismisses itself. Any other code only redraws the sunshine count.
        if (exp == 51108) {
            EventBusUtils.post("EVENT_RECEIVE_CLOSE_FLOWER_ENTRANCE", "");
            dismiss();
        } else {
            mTvSunshineNum.setText("" + sunshineCount);
        }
    }

    @Override
    public void onCompleted() {
    }

    private void loadFlowerAnimation(int isChanged) {
        if (isChanged == 1) {
            flowerLottiePath = "lottie/flowerGj/";
        } else {
            flowerLottiePath = "lottie/flowerCj/";
        }

        // Loads data.json from the chosen asset folder off the UI path. WaterFlowerLottieListener
        // receives the finished composition.
        LottieCompositionFactory.fromAsset(context, flowerLottiePath + "data.json")
                .addListener(new WaterFlowerLottieListener(this));
    }

    @Subscriber(tag = "EVENT_RECEIVE_CONTINUE_OPEN_FLOWER")
    public void continueOpenFlower(Object contentBean) {
        // The payload must be a boxed Integer. The cast unboxes it, and any other type throws
        // ClassCastException.
        openFlower((int) contentBean);
    }

    @Subscriber(tag = "isAutoOpen")
    public void isAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    /**
     * Does nothing until onFlowerMainInfo has set mainInfo, since the price per sunshine comes
     * from there.
     */
    final void openFlower(int count) {
        if (mainInfo != null) {
            if (sunshineCount >= count) {
                //阳光充足直接开花
                presenter.onError(roomId, roomName, count, roomType);
            } else {
                //阳光不足
                boolean isFirstBuy = SpHelper.getBoolean(context, "WATER_FLOWER_IS_SHOW_BUY" + AuthSession.getCustomerId(), false);
                // The stored flag, keyed per customer, picks the route. When it is false, a
                // purchase dialog is shown for the shortfall. When it is true, the shortfall goes
                // straight to presenter.onResult.
                if (!isFirstBuy) {
                    double balance = rechargeAmount + redAmount;
                    int buyCount = count - sunshineCount;
                    // Example: count 10, sunshine 4 and waterNote 10 give buyCount 6, so a balance
                    // of at least 60 is needed.
                    if (balance >= (mainInfo.getWaterNote() * buyCount)) {
                        //如果余额够买阳光,显示买阳光浮窗
                        buyCollectDialog = BuyAndCollectFragment.newInstance(mainInfo.getWaterNote(), rechargeAmount, redAmount, buyCount, roomId, roomName, roomType, autoOpen);
                        buyCollectDialog.show(getChildFragmentManager(), "");
                    } else {
                        // A shortfall stops auto mode and re-enables the buttons, so the user is
                        // not left with locked controls behind the recharge dialog.
                        if (autoOpen) {
                            autoOpen = false;
                        }
                        setPlayButtonsEnabled(true);
                        showRechargeDialog();
                    }
                } else {
                    //不需要显示购买阳光浮层,判断余额够不够,够就继续开花
                    double balance = rechargeAmount + redAmount;
                    int buyCount = count - sunshineCount;
                    if (balance >= (mainInfo.getWaterNote() * buyCount)) {
                        presenter.onResult(roomId, roomName, buyCount, roomType);
                    } else {
                        if (autoOpen) {
                            autoOpen = false;
                        }
                        setPlayButtonsEnabled(true);
                        showRechargeDialog();
                    }
                }
            }
        }
    }

    final void showMultiAward(int count) {
        // A null button means the views are unbound, so no dialog is shown.
        if (null == mIvPlayOne) {
            return;
        }
        setPlayButtonsEnabled(true);
        FlowerMultiAwardFragment multiAwardDialog = FlowerMultiAwardFragment.newInstance(luckyGift, count);
        multiAwardDialog.show(getChildFragmentManager(), "");
    }

    @OnClick({R.id.tv_exchange_yf, R.id.iv_rank, R.id.iv_buy, R.id.iv_record,
            R.id.rl_flower, R.id.iv_play_one, R.id.iv_play_ten, R.id.iv_play_hand, R.id.iv_play_auto, R.id.iv_tip, R.id.tv_gfit_pool, R.id.iv_setting})
    public void onClick(View view) {
        // Clicks for which CommonUtils.isQuickTap() returns true are dropped before any dispatch.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_rank:
                //点击排行榜
                EggAndFlowerRankDialog.show(getChildFragmentManager(), false);
                TrackingHelper.trackClickEvent("ranking_list_click", "排行榜按钮点击", "", "water_flowers_page");
                break;
            case R.id.iv_tip:
                //点击浇花规则
                showDialogFragment(JsGameIntroduceFragment.newInstance(), "JSGameIntroduceFragment");
                break;
            case R.id.tv_exchange_yf:
                //点击兑换
                ExchangeYfActivity.start(context, 2, 1);
                break;
            case R.id.tv_gfit_pool:
                //礼物池
                EggAndFlowerGiftPoolDialog.show(getChildFragmentManager(), false);
                break;
            case R.id.iv_record:
                //开出记录
                showDialogFragment(EggGameRewardsFragment.newInstance(2), "GameRewardsFragment");
                break;
            case R.id.iv_setting:
                showDialogFragment(EggGameSettingFragment.newInstance(2), "GameSettingFragment");
                break;
            case R.id.rl_flower:
                // Manual plays clear autoTriggered. The flower area and the one-time button both
                // request a count of 1.
                autoTriggered = false;
                openFlower(1);
                break;
            case R.id.iv_play_one:
                autoTriggered = false;
                openFlower(1);
                break;
            case R.id.iv_play_ten:
                autoTriggered = false;
                openFlower(10);
                break;
            case R.id.iv_play_hand:
                autoTriggered = false;
                openFlower(100);
                break;
            case R.id.iv_buy:
                if (mainInfo != null) {
                    sunshineDialog = BuySunShineFragment.newInstance(roomId, roomName, roomType, mainInfo.getWaterNote(), redAmount + rechargeAmount);
                    sunshineDialog.show(getChildFragmentManager(), "");
                }
                break;
            case R.id.iv_play_auto:
                // Stopping disables the auto button and shows its unavailable icon.
                // setPlayButtonsEnabled(true) re-enables it only while autoOpen is false.
                if (autoOpen) {
                    autoTriggered = false;
                    autoOpen = false;
                    mIvPlayAuto.setEnabled(false);
                    mIvPlayAuto.setImageResource(R.drawable.ic_play_auto_unable);
                } else {
                    autoTriggered = true;
                    autoOpen = true;
                    openFlower(1);
                }
                break;
            default:
                break;
        }
    }

    private void startCountDown(int changeTime) {
        if (changeCountDown != null) {
            changeCountDown.cancel();
        }
        // changeTime is in seconds. The timer gets milliseconds and ticks once a second, so 90
        // seconds gives 90000 ms over 90 ticks.
        changeCountDown = new WaterFlowerTimer(this, changeTime * 1000, 1000).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is created, for the transparent style to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_bg);
        TrackingHelper.onPageStart("water_flowers_page_view_page", "浇花页面浏览", "water_flowers_page");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending runnable, including scale steps, hide tasks,
            // progress tasks and delayed jumps. This keeps them from touching views after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (changeCountDown != null) {
            changeCountDown.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        if (marqueeView != null) {
            marqueeView.resumeScroll();
        }
        TrackingHelper.onPageEnd("water_flowers_page_view_page", "浇花页面浏览", "water_flowers_page", "water_flowers_page");
        super.onDestroyView();
    }

    //收到变身MQ消息,显示变身动画
    @Subscriber(tag = "RECEIVE_FLOWER_CHANGE_MESSAGE")
    public void updateFlowerChange(Object contentBean) {
        // Plays the transformation at once unless deferFlowerChange is set. In that case only the
        // pending flag is raised. The countdown and progress below update either way.
        if (deferFlowerChange) {
            pendingFlowerChange = true;
        } else {
            playChangeAnimation();
        }
        FlowerChangeMQMessage.ContentBean bean = (FlowerChangeMQMessage.ContentBean) contentBean;
        mTvTime.setVisibility(View.VISIBLE);
        // Example: flowerSecond 600 with 45 seconds between now and flowerTime leaves 555 seconds
        // to count down.
        long second = DateUtils.getSecondsBetween(System.currentTimeMillis(), bean.getFlowerTime());
        int changeTime = (int) (bean.getFlowerSecond() - second);
        startCountDown(changeTime);
        mTvTime.setText(DateUtils.formatDuration(changeTime));
        // A transformation forces the progress bar full and switches the flower to the transformed
        // animation folder.
        progressPercent = 100;
        refreshProgress();
        loadFlowerAnimation(1);
    }

    @Subscriber(tag = "RECEIVE_FLOWER_PROGRESS_MESSAGE")
    public void updateFlowerProgress(Object contentBean) {
        FlowerProgressMQBean.ContentBean bean = (FlowerProgressMQBean.ContentBean) contentBean;
        // Uses the same integer-percent rule as onFlowerMainInfo, capped at 100.
        if (bean.getTotalPoint() <= bean.getCurrentPoint()) {
            progressPercent = 100;
        } else {
            //换算百分比
            progressPercent = bean.getCurrentPoint() * 100 / bean.getTotalPoint();
        }
        refreshProgress();
    }

    @Subscriber(tag = "update_gift_money")
    public void updateGiftMoney(String money) {
        // The money value is ignored. Any such event just asks the presenter again, as
        // initListeners does.
        presenter.onLoading();
    }

    @Subscriber(tag = "EVENT_REFRESH_FLOWER_SUNSHINE_NUM")
    public void updateSunshineNum(int num) {
        // Reads mainInfo without a null check, so it expects main info to have loaded before a
        // purchase event arrives.
        sunshineCount += num;
        mTvSunshineNum.setText(sunshineCount + "");
        int dValue = num * mainInfo.getWaterNote();
        if (redAmount >= dValue) {
            redAmount -= dValue;
        } else {
            rechargeAmount = rechargeAmount - (dValue - redAmount);
            redAmount = 0;
        }
    }

    @Subscriber(tag = "EVENT_REFRESH_FLOWER_BUY_SUNSHINE_AND_WATER")
    public void updateSunshineNumAndWater(int num) {
        // The purchased total is only passed to the presenter and not stored in sunshineCount. The
        // label shows "0" until a later result sets the real count.
        int count = sunshineCount + num;
        mTvSunshineNum.setText("0");
        int dValue = num * mainInfo.getWaterNote();
        if (redAmount >= dValue) {
            redAmount -= dValue;
        } else {
            rechargeAmount = rechargeAmount - (dValue - redAmount);
            redAmount = 0;
        }
        presenter.onError(roomId, roomName, count, roomType);
    }

    private void playScaleAnimations() {
        // Five steps, each starting as the previous one ends: 258 + 125 = 383, 383 + 166 = 549,
        // 549 + 125 = 674, 674 + 208 = 882. The last step ends at 882 + 166 = 1048 ms.
        animateScale(0.25f, 1.24f, 125, 258);
        animateScale(1.24f, 0.85f, 166, 383);
        animateScale(0.85f, 1.1f, 125, 549);
        animateScale(1.1f, 0.95f, 208, 674);
        animateScale(0.95f, 1.0f, 166, 882);

        // The hide task runs at 1382 ms, 334 ms after the final scale step, and targets the same
        // view that animateScale used.
        if (giftKind == 1) {
            if (mHandler != null) {
                mHandler.postDelayed(new HideGiftRunnable(this), 1382);
            }
        } else {
            if (mHandler != null) {
                mHandler.postDelayed(new HideLuckyRunnable(this), 1382);
            }
        }
    }

    private void refreshProgress() {
        // Returns early unless the dialog is showing. Progress received while hidden is still kept
        // in progressPercent for the next call.
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        if (progressPercent <= 0) {
            mTvProgress.setText("变身值");
        } else {
            mTvProgress.setText(progressPercent + "%");
        }
        // 光效位移不超过最大值
        int y = progressRange * progressPercent / 100;
        // Example: 94% of 132dp is about 124dp, under the 125dp cap. 95% or more is clamped to the
        // cap.
        if (y >= maxLightOffset) {
            y = maxLightOffset;
        }
        // The negative value moves the light upward from its layout position.
        mIvProgressLight.setTranslationY(-y);
        if (mHandler != null) {
            // Posted rather than run inline, so the progress task runs after the current layout
            // pass.
            mHandler.post(new WaterFlowerProgressTask(this));
        }
    }

    /**
     * Kept as single instances so they can be removed before being re-added. Otherwise repeated
     * plays would stack duplicate callbacks.
     */
    private Animator.AnimatorListener ygListener = new WaterFlowerAnimationListener(this);

    private Animator.AnimatorListener gxListener = new WaterFlowerGainListener(this);

    String flowerLottiePath = "";

    String ygLottiePath = "";

    String gxLottiePath = "";

    private void playYgAnimation(int openCount) {
        //预开花
        this.openCount = openCount;
        // Only counts of 1, 10 and 100 choose a folder. Any other count reuses the previous path,
        // which starts as "" before the first play.
        if (openCount == 1) {
            ygLottiePath = "lottie/flowerOneYg/";
        } else if (openCount == 10) {
            ygLottiePath = "lottie/flowerTenYg/";
        } else if (openCount == 100) {
            ygLottiePath = "lottie/flowerHandYg/";
        }
        if (mLavYg != null) {
            // Remove then add leaves exactly one ygListener attached, whatever order the loads
            // complete in.
            mLavYg.removeAnimatorListener(ygListener);
            LottieCompositionFactory.fromAsset(context, ygLottiePath + "data.json")
                    .addListener(new YgAnimationLoader(this));
            mLavYg.addAnimatorListener(ygListener);
        }
    }

    private void showRechargeDialog() {
        // The recharge page name depends on roomType: 1 maps to the live-room page, and any other
        // value maps to the party-room page.
        rechargeDialog = RechargeDialogFragment.newInstance(roomType == 1 ? "live_room_page" : "party_room_page");
        rechargeDialog.show(getChildFragmentManager(), "");
    }

    //播放开花成功动画
    final void playGainAnimation(int openCount) {
        // Each count has its own follow-up. A count of 1 replays the gift scale, 10 schedules a
        // jump after 2800 ms, and 100 schedules another after 3000 ms. Any other count keeps the
        // last gxLottiePath.
        if (openCount == 1) {
            gxLottiePath = "lottie/flowerOneGx/";
            playScaleAnimations();
        } else if (openCount == 10) {
            gxLottiePath = "lottie/flowerTenGx/";
            if (mHandler != null) {
                mHandler.postDelayed(new WaterFlowerDelayedJump(this, openCount), 2800);
            }

        } else if (openCount == 100) {
            gxLottiePath = "lottie/flowerHandGx/";
            if (mHandler != null) {
                mHandler.postDelayed(new WaterFlowerDelayedJumpAlt(this, openCount), 3000);
            }
        }
        if (mLavGx != null) {
            // Detach then attach keeps a single gxListener on the view across repeated gain
            // animations.
            mLavGx.removeAnimatorListener(gxListener);
            LottieCompositionFactory.fromAsset(context, gxLottiePath + "data.json")
                    .addListener(new GxAnimationLoader(this));
            mLavGx.addAnimatorListener(gxListener);
        }
    }

    //播放变身动画
    final void playChangeAnimation() {
        if (mLavGx != null) {
            // Detaches gxListener before loading the transformation animation and does not re-add
            // it here. GxAnimationFolderLoader receives the folder path along with the
            // composition.
            mLavGx.removeAnimatorListener(gxListener);
            LottieCompositionFactory.fromAsset(context, "lottie/flowerChange/" + "data.json")
                    .addListener(new GxAnimationFolderLoader(this, "lottie/flowerChange/"));
        }
    }

    private void animateScale(float startScale, float endScale, int duration, int delay) {
        // A giftKind of 1 targets the single gift icon. Any other value, including the initial 0,
        // targets the two-gift layout.
        if (giftKind == 1) {
            if (mHandler != null) {
                // Each step is scheduled on mHandler at its delay. X and Y scale run as two
                // separate animators with equal duration, so they stay in step.
                mHandler.postDelayed(() -> {
                    if (mIvGift != null) {
                        mIvGift.setVisibility(View.VISIBLE);
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mIvGift, "scaleX", startScale, endScale);
                        animatorX.setDuration(duration).start();
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mIvGift, "scaleY", startScale, endScale);
                        animatorY.setDuration(duration).start();
                    }
                }, delay);
            }
        } else {
            if (mHandler != null) {
                mHandler.postDelayed(() -> {
                    if (mRlLucky != null) {
                        mRlLucky.setVisibility(View.VISIBLE);
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mRlLucky, "scaleX", startScale, endScale);
                        animatorX.setDuration(duration).start();
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mRlLucky, "scaleY", startScale, endScale);
                        animatorY.setDuration(duration).start();
                    }
                }, delay);
            }
        }
    }

    /**
     * Null buttons mean the views are unbound, so the call does nothing.
     */
    final void setPlayButtonsEnabled(boolean enable) {
        if (mIvPlayOne == null) {
            return;
        }
        mIvPlayOne.setImageResource(enable ? R.drawable.ic_play_onece : R.drawable.ic_play_onece_unable);
        mIvPlayTen.setImageResource(enable ? R.drawable.ic_play_ten : R.drawable.ic_play_ten_unable);
        mIvPlayHand.setImageResource(enable ? R.drawable.ic_play_handred : R.drawable.ic_play_handred_unable);
        mIvPlayOne.setEnabled(enable);
        mIvPlayTen.setEnabled(enable);
        mIvPlayHand.setEnabled(enable);
        mRlFlower.setEnabled(enable);
        // While auto mode runs, the auto button keeps its enabled state so it can stop the loop.
        // Only its icon switches between play and stop.
        if (!autoOpen) {
            mIvPlayAuto.setEnabled(enable);
            mIvPlayAuto.setImageResource(enable ? R.drawable.ic_play_auto : R.drawable.ic_play_auto_unable);
        } else {
            mIvPlayAuto.setImageResource(enable ? R.drawable.ic_play_auto : R.drawable.ic_play_auto_stop);
        }
    }

    public void showDialogFragment(DialogFragment fragment, String tag) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // Removes any fragment with the same tag in the same transaction, so the new dialog
            // replaces it instead of stacking on top.
            Fragment lastFragment = getChildFragmentManager().findFragmentByTag(tag);
            if (lastFragment != null) {
                fragmentTransaction.remove(lastFragment);
            }
            // Adding to the back stack lets a back press pop this dialog. show() commits the
            // transaction, and any exception is caught and dropped.
            fragmentTransaction.addToBackStack((String) null);
            fragment.show(fragmentTransaction, tag);
        } catch (Exception e) {
            //捕获异常
        }
    }
}

/*
 * Runs the egg-smashing game dialog. It reads room type, room name and source page from its
 * arguments, loads the hammer count and price through EggGamePresenter, and lets the user smash 1,
 * 10 or 100 eggs at once, or keep smashing one at a time in auto mode. Each smash checks the
 * network and the hammer count, disables the buttons through updateButtons, then calls
 * presenter.breakEgg; the answer comes back through onBreakEggResult or onBreakEggError.
 * hammerCount, breakEggResult and the flags autoSmashing, resultPending and awaitingAward are
 * shared between click handling, presenter callbacks and the animation code.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.quatatec.plus.statistic.contract.EggGameContract;
import com.quatatec.plus.statistic.presenter3.EggGamePresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.SmashEggsTracker;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.BreakEggBean;
import com.cybetra.yami.ui.chatroom.model.QryHammerBean;
import com.cybetra.yami.ui.chatroom.widget.NewGiftDialog;
import com.cybetra.yami.ui.live.fragment.EggAndFlowerRankDialog;
import com.cybetra.yami.ui.live.fragment.EggAndFlowerGiftPoolDialog;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.RecommendVO;
import com.cybetra.yami.ui.user.activity.ExchangeYfActivity;

import java.util.List;

public class EggGameFragment extends DialogFragment implements View.OnClickListener, EggGameContract.BreakEggView {

    /**
     * Package-private, like giftImage, bgAnimationView and resultPending, so other classes in this
     * package can reach it.
     */
    LottieAnimationView eggAnimationView;
    private TextView openMode1Text; //开1个
    private TextView openMode2Text; //开10个
    private TextView openMode3Text; //开100个
    private TextView autoOpenText; //自动
    private ImageView exchangeImage; //兑换
    private TextView moneyText;  //锤子数量值
    ImageView giftImage;    //中间图片
    private ImageView buyHammerImage; //购买锤子角标
    private ImageView settingImage;  //设置
    private ImageView recordImage; //记录
    private ImageView explainImage; //说明
    private ImageView rankImage;    //排行榜
    private ImageView giftPoolImage;    //礼物池
    LottieAnimationView bgAnimationView; //砸金蛋背景
    private View openView; //砸蛋覆盖层
    private int roomType;
    private String roomName;
    private EggGamePresenter presenter;
    /**
     * -1 means the presenter has not answered yet; hasEnoughHammers then fails, and
     * showBuyHammerPrompt stays silent until both count and price are known.
     */
    private int hammerCount = -1;   //锤子的数量

    private Handler mHandler;
    /**
     * Stays -1 until onHammerInfo; showBuyHammerDialog passes it on as is, so the buy dialog
     * opened before then receives -1.
     */
    private int hammerPrice = -1;   //锤子的价格
    private String sourcePage;
    /**
     * 记录上一次的开蛋结果
     */
    private BreakEggBean breakEggResult;

    /**
     * While true, updateButtons(true) immediately smashes one more egg, which forms the auto loop;
     * the stop button, running out of hammers, or an error clears it.
     */
    private boolean autoSmashing; //是否一直自动砸蛋
    /**
     * Cleared when a multi-egg smash starts its animation and set once that request's result has
     * arrived.
     */
    boolean resultPending; //是否结果返回中
    /**
     * Set only for multi-egg results and cleared for single ones, so showAwardIfReady opens the
     * award dialog only for 10 or 100 egg smashes.
     */
    private boolean awaitingAward;//（一次砸的蛋个数转)等待显示中奖窗口


    //第一次播放状态监听
    private Animator.AnimatorListener firstOpenListener = new SwitchVisibilityAnimatorListener(this);
    //第二次播放状态监听
    private Animator.AnimatorListener secondOpenListener = new LoopRepeatAnimatorListener(this);

    /**
     * The values go into the arguments Bundle, which the framework keeps when it recreates the
     * fragment; onCreateView reads them back.
     */
    public static EggGameFragment newInstance(int roomType, String roomName,String sourcePage) {
        EggGameFragment fragment = new EggGameFragment();
        Bundle args = new Bundle();
        args.putInt("roomType", roomType);
        args.putString("roomName", roomName);
        args.putString("sourcePage",sourcePage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_egg_game_fragment, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Read without a null check, so the fragment must be created through newInstance.
        Bundle bundle = getArguments();
        roomType = bundle.getInt("roomType");
        roomName = bundle.getString("roomName");
        sourcePage = bundle.getString("sourcePage");
        // Views are bound before the presenter is created, so moneyText and autoOpenText exist
        // when onHammerInfo arrives.
        this.bindViews(view);
        this.eggAnimationView.loop(true);
        presenter = new EggGamePresenter(this);
        // The count and price come back later in onHammerInfo; until then both stay -1.
        presenter.queryHammerInfo(AuthSession.getCustomerId());
        presenter.loadInitialData();
        TrackingHelper.onPageStart("smash_eggs_view_page", "弹出砸蛋页面","smash_eggs_page");
        return view;
    }

    /**
     * Every clickable view gets this fragment as its listener, and onClick tells them apart by
     * object identity.
     */
    private void bindViews(View view) {
        //转动动画
        eggAnimationView = view.findViewById(R.id.animation_view);
        openMode1Text = view.findViewById(R.id.tv_open_mode1);
        openMode2Text = view.findViewById(R.id.tv_open_mode2);
        openMode3Text = view.findViewById(R.id.tv_open_mode3);
        autoOpenText = view.findViewById(R.id.tv_open_mode4);
        exchangeImage = view.findViewById(R.id.tv_exchange_yf);
        openView = view.findViewById(R.id.view_open);

        giftImage = view.findViewById(R.id.img_gift);
        moneyText = view.findViewById(R.id.tv_money);

        buyHammerImage = view.findViewById(R.id.img_buy);
        settingImage = view.findViewById(R.id.img_setting);
        recordImage = view.findViewById(R.id.img_record);
        explainImage = view.findViewById(R.id.img_explain);
        rankImage = view.findViewById(R.id.img_rank);
        giftPoolImage = view.findViewById(R.id.tv_gfit_pool);
        bgAnimationView = view.findViewById(R.id.animation_view_bg);

        openMode1Text.setOnClickListener(this);
        openMode2Text.setOnClickListener(this);
        openMode3Text.setOnClickListener(this);
        autoOpenText.setOnClickListener(this);
        openView.setOnClickListener(this);
        buyHammerImage.setOnClickListener(this);
        settingImage.setOnClickListener(this);
        recordImage.setOnClickListener(this);
        explainImage.setOnClickListener(this);
        rankImage.setOnClickListener(this);
        giftPoolImage.setOnClickListener(this);
        exchangeImage.setOnClickListener(this);

        // Loads the eggOpen2 composition from assets; the result goes to EggOpen2FrameListener,
        // which holds this fragment.
        LottieCompositionFactory.fromAsset(getContext(), "lottie/eggOpen2/data.json")
                .addListener(new EggOpen2FrameListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undarkened; the width is fixed
        // at 340 dp and the height follows the content.
        params.dimAmount = 0.f;
        window.setAttributes(params);
        getDialog().getWindow().setLayout(DensityUtils.dpToPx(getContext(), 340), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The body is empty and super is not called, so nothing is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //保存的情况下不保存Fragment状态
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The page-end event is sent first. The cleanup after it removes every pending Handler
        // callback, including queued scale steps and the delayed hide of giftImage. It also stops
        // the egg animation and releases the presenter. Any exception during cleanup is swallowed.
        TrackingHelper.onPageEnd("smash_eggs_view_page", "弹出砸蛋页面",sourcePage,"smash_eggs_page");
        super.onDismiss(dialog);
        try {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            if (eggAnimationView != null) {
                eggAnimationView.cancelAnimation();
            }
            if(presenter!=null){
                presenter.onDestroy();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Any exception thrown while showing is swallowed; this overload then returns -1 instead
        // of a back stack entry id.
        try {
            return super.show(transaction, tag);
        } catch (Exception e) {
        }
        return -1;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // As with the transaction overload, any exception from showing is swallowed and the dialog
        // simply does not appear.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    /**
     * 砸蛋
     *
     * @param times 1为连续锤一次，10次为连续锤10次,N次为循环锤N次
     */
    private void smashEggs(int times) {
        // The network is checked again here because auto mode reaches this method from
        // updateButtons without going through onClick. Without a network, onBreakEggError resets
        // auto mode and the buttons, and the user sees the "network unavailable" toast.
        if (NetworkUtils2.isNetworkAvailable(App.getInstance())) {
            // With false, normal mode disables every smash button. In auto mode the call only
            // disables buttons and does not start another smash.
            updateButtons(false);
            // Multi-egg smashes start the looping eggOpen3 animation right away. A single smash
            // waits for its result before animating.
            if (times > 1) {
                resultPending = false;
                this.playOpenAnimation3();
            }

            presenter.breakEgg(ImUserState.roomId, roomName, AuthSession.getCustomerId(), times,roomType);
        }else{
            onBreakEggError(times);
            ToastUtils.showToast("网络不可用");
        }
    }

    /**
     * Passes only for a positive count the user can afford. For example, hammerCount 9 with cnt 10
     * fails and shows the buy prompt. hammerCount -1 fails for any cnt, but the prompt is
     * suppressed.
     */
    private boolean hasEnoughHammers(int cnt) {
        if (cnt > 0 && hammerCount >= cnt) {
            return true;
        }
        //提示购买锤子
        showBuyHammerPrompt();
        return false;
    }

    private void showBuyHammerDialog() {
        // Registers this fragment with the buy dialog through setPresenter.
        EggGameBuyHammerFragment dialogFragment = EggGameBuyHammerFragment.newInstance(hammerPrice, roomType, roomName);
        dialogFragment.setSourcePage(sourcePage);
        dialogFragment.setPresenter(this);
        showDialog(dialogFragment, "EggGameBuyHammerFragment");
    }

    /**
     * 中间的图标放大效果
     */
    private void playScaleAnimations() {
        // Each step's delay equals the previous delay plus the previous duration: 558+125=683,
        // 683+166=849, 849+125=974, 974+208=1182. The image pops from 0.25 to 1.24 scale, bounces,
        // and settles at 1.0.
        scaleAnimation(0.25f, 1.24f, 125, 558);
        scaleAnimation(1.24f, 0.85f, 166, 683);
        scaleAnimation(0.85f, 1.10f, 125, 849);
        scaleAnimation(1.10f, 0.95f, 208, 974);
        scaleAnimation(0.95f, 1.0f, 166, 1182);

        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Posted on the same Handler as the scale steps, so the removeCallbacksAndMessages call in
        // onDismiss also cancels it.
        mHandler.postDelayed(() -> {
            giftImage.setVisibility(View.GONE);
        }, 1282);
    }

    /**
     * 砸蛋结果回调
     */
    @Override
    public void onBreakEggResult(BreakEggBean response, int breakEggType) {
        breakEggResult = response;
        // Only the field is updated here. moneyText changes the next time updateButtons or
        // onHammerInfo runs.
        hammerCount = response.getCount();
        // Type 1 animates the result at once. Types above 1 only store it and raise the flags for
        // the later award dialog. Any other type just stores the result and the count.
        if (breakEggType == 1) {
            awaitingAward = false;
            showBreakEggResult(response);
        } else if (breakEggType > 1) {
            awaitingAward = true;
            resultPending = true;
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void requestCustomerService(String data) {

    }

    @Override
    public void shareRoom(String extra, String configSource) {

    }

    @Override
    public String getSourcePage() {
        return null;
    }

    /**
     * 锤子数量与价格结果
     *
     * @param qryHammerBean
     */
    @Override
    public void onHammerInfo(QryHammerBean qryHammerBean) {
        // The auto button's label is left alone during auto mode, because it then reads "停止砸蛋" and
        // is the stop button.
        hammerCount = qryHammerBean.getCount();
        hammerPrice = qryHammerBean.getPrice();
        moneyText.setText(hammerCount + "");
        if (!autoSmashing) {
            autoOpenText.setText("自动砸蛋x" + hammerCount);
        }
    }

    @Override
    public void showRecommendGifts(List<RecommendVO> recmds) {
        // The gift dialog opens only for a non-empty list; null and empty lists are ignored.
        if (recmds != null && recmds.size() != 0) {
            NewGiftDialog newGiftDialog = new NewGiftDialog(getContext(), recmds, 1);
            newGiftDialog.show();
        }
    }

    @Override
    public void showTitledMessage(String msg, String title) {

    }

    @Override
    public void onRequestComplete() {

    }

    /**
     * 刷新砸蛋按钮状态
     * 用于循环连续开蛋处理
     *
     * @param changeBtnText
     */
    final void updateButtons(boolean changeBtnText) {
        // The argument means "enable" in normal mode and "continue" in auto mode. For example,
        // auto mode with 3 hammers and true calls smashEggs(1), which calls back here with false
        // and then sends the request. With 0 hammers, auto mode ends and the recursive call with
        // true re-enables the buttons through the normal branch. In auto mode the auto button is
        // left enabled so the user can stop.
        if (!isDetached() || getContext() != null || isAdded()) {
            if (autoSmashing) {
                this.openMode1Text.setEnabled(false);
                this.openMode2Text.setEnabled(false);
                this.openMode3Text.setEnabled(false);
                this.openView.setEnabled(false);
                if (changeBtnText) {
                    if (hasEnoughHammers(1)) {
                        this.smashEggs(1);
                    } else {
                        autoSmashing = false;
                        this.autoOpenText.setText("自动砸蛋x" + hammerCount);
                        this.updateButtons(true);
                    }
                }
            } else if (this.isAdded()) {
                this.autoOpenText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_text_open_egg_btn));
                this.autoOpenText.setBackgroundResource(R.drawable.selector_auto_open_egg_bg);
                this.autoOpenText.setEnabled(changeBtnText);
                this.openMode1Text.setEnabled(changeBtnText);
                this.openMode2Text.setEnabled(changeBtnText);
                this.openMode3Text.setEnabled(changeBtnText);
                this.openView.setEnabled(changeBtnText);
                this.autoOpenText.setText("自动砸蛋x" + hammerCount);
            }

        } else {
            return;
        }
        // Every path that does not return refreshes the displayed count here.
        this.moneyText.setText("" + hammerCount);
    }

    /**
     * 点击监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any dispatch.
        if (CommonUtils.isQuickTap()) return;
        if (view == this.settingImage) {
            this.showDialog(EggGameSettingFragment.newInstance(1), "EggGameSettingFragment");//设置
        } else if (view == this.recordImage) {
            this.showDialog(EggGameRewardsFragment.newInstance(1), "EggGameRewardsFragment");//中奖记录
        } else if (view == this.explainImage) {//说明
            this.showDialog(EggGameIntroduceFragment.newInstance(), "EggGameIntroduceFragment");
        } else if (view == rankImage) {
            EggAndFlowerRankDialog.show(getChildFragmentManager(), true);
            TrackingHelper.trackClickEvent("ranking_smash_eggs_click", "砸蛋排行榜",sourcePage,"smash_eggs_page");
        } else if (view == this.giftPoolImage) {
            EggAndFlowerGiftPoolDialog.show(getChildFragmentManager(), true);
        } else if (view == this.buyHammerImage) {
            this.showBuyHammerDialog();
            TrackingHelper.trackClickEvent("buy_hammer_smash_eggs_click", "购买锤子（左上角图标）",sourcePage,"smash_eggs_page");
        } else if (view == this.openMode1Text || view == this.openView) {  //点击单次开蛋
            if (checkNetwork()) {
                if (hasEnoughHammers(1)) {
                    this.smashEggs(1);
                    SmashEggsTracker.trackSmashEggs(1,sourcePage);
                }
            }
        } else if (view == this.openMode2Text) {    //点击循环10次一次性砸完10次
            if (checkNetwork()) {
                if (hasEnoughHammers(10)) {
                    this.smashEggs(10);
                    SmashEggsTracker.trackSmashEggs(10,sourcePage);
                }
            }
        } else if (view == this.openMode3Text) {    //点击循环100次一次性砸完100次
            if (checkNetwork()) {
                if (hasEnoughHammers(100)) {
                    this.smashEggs(100);
                    SmashEggsTracker.trackSmashEggs(100,sourcePage);
                }
            }
        } else if (view == autoOpenText) {
            //自动砸蛋
            //点击循环N次无上限（锤子数量减为0），点击自动砸蛋，显示停止砸蛋
            TrackingHelper.trackClickEvent("auto_smash_eggs_click", "砸蛋自动按钮",sourcePage,"smash_eggs_page");
            if (checkNetwork()) {
                // Stopping only clears the flag; any request already sent still completes. The
                // button shows "停止中..." and stays disabled until the normal branch of
                // updateButtons restores it with the hammer count.
                if (autoSmashing) {
                    autoSmashing = false;
                    autoOpenText.setText("停止中...");
                    autoOpenText.setEnabled(false);
                } else {
                    // Starting auto mode needs just one hammer; each later round checks for one
                    // more.
                    if (hasEnoughHammers(1)) {
                        autoSmashing = true;
                        autoOpenText.setText("停止砸蛋");
                        autoOpenText.setTextColor(Color.parseColor("#ffffff"));
                        autoOpenText.setBackgroundResource(R.drawable.shape_egg_stop_bg);
                        this.smashEggs(1);
                    }
                }
            }
        } else if (view == exchangeImage) {
            //点击兑换
            ExchangeYfActivity.start(getContext(), 2,1);
        }

    }

    /**
     * Shows the "network unavailable" toast and returns false when there is no connection.
     */
    private boolean checkNetwork(){
        if (NetworkUtils2.isNetworkAvailable(App.getInstance())) {
            return true;
        }
        ToastUtils.showToast("网络不可用");
        return false;
    }

    /**
     * 展示中奖结果弹窗
     */
    final void showAwardIfReady() {
        // All three conditions must hold, and the fragment must be visible. Clearing
        // breakEggResult afterwards keeps the same result from opening twice. awaitingAward stays
        // set until the next result arrives.
        if (breakEggResult != null && awaitingAward && isVisible()) {
            BreakEggAwardDialogFragment dialog = BreakEggAwardDialogFragment.newInstance(breakEggResult);
            showDialog(dialog, "EggGameAwardFragment");
            breakEggResult = null;
        }
    }

    /**
     * 播放开蛋动画
     */
    final void playOpenAnimation4() {
        // Removing all listeners first means only firstOpenListener reacts to this playback, never
        // secondOpenListener left over from an earlier one.
        eggAnimationView.removeAllAnimatorListeners();
        eggAnimationView.addAnimatorListener(firstOpenListener);
        giftImage.setVisibility(View.GONE);
        LottieCompositionFactory.fromAsset(getContext(), "lottie/eggOpen4/data.json")
                .addListener(new EggOpen4PlayListener(this));
    }

    private void playOpenAnimation3() {
        // Swaps in secondOpenListener in place of firstOpenListener before the eggOpen3
        // composition loads.
        eggAnimationView.removeAllAnimatorListeners();
        eggAnimationView.addAnimatorListener(secondOpenListener);
        giftImage.setVisibility(View.GONE);
        LottieCompositionFactory.fromAsset(getContext(), "lottie/eggOpen3/data.json")
                .addListener(new EggOpen3LoopPlayListener(this));
    }

    /**
     * The Handler is created on the calling thread the first time it is needed, and is shared with
     * playScaleAnimations. Each step makes giftImage visible again and animates X and Y with the
     * same values, so the scaling is uniform.
     */
    private void scaleAnimation(float startScale, float endScale, int during, int delayMilliseconds) {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(() -> {
            giftImage.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(giftImage, "scaleX", startScale, endScale).setDuration(during).start();
            ObjectAnimator.ofFloat(giftImage, "scaleY", startScale, endScale).setDuration(during).start();
        }, delayMilliseconds);
    }

    private void showBreakEggResult(BreakEggBean response) {
        eggAnimationView.removeAllAnimatorListeners();
        //砸蛋动画
        eggAnimationView.addAnimatorListener(firstOpenListener);
        // The egg animation loads even when the gift list is empty. Only the prize image step
        // below depends on gifts.
        LottieCompositionFactory.fromAsset(getContext(), "lottie/eggOpen2/data.json")
                .addListener(new EggOpen2PlayListener(this));
        if (response.getGifts().size() > 0) {
            // Only the first gift is shown. Type 1 uses a bundled icon and type 2 loads the gift's
            // URL. Other types keep the previous image but still run the scale animation.
            BreakEggBean.GiftsBean giftsBean = response.getGifts().get(0);
            //余蛋
            if (giftsBean.getType() == 1) {
                giftImage.setImageResource(R.mipmap.icon_hyf_3x);
            } else if (giftsBean.getType() == 2) { //礼物
                ImageLoader.load(giftImage, giftsBean.getGiftIconUrl());
            }
            playScaleAnimations();
        }
    }

    private void showBuyHammerPrompt() {
        // Returns silently before the first onHammerInfo, so no buy prompt appears before the
        // count and price are known.
        if (hammerCount == -1 || hammerPrice == -1) {
            return;
        }
        PromptDialog.builder(getContext())
                .setTitle("请购买锤子")
                .setContent("锤子数量不足,去购买锤子", R.color.color_262626, R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_6dp, R.dimen.dimen_6dp, R.dimen.dimen_6dp, R.dimen.dimen_25dp)
                .setContentGravity(Gravity.CENTER)
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("确认", (dialog1, which) -> {
                    showBuyHammerDialog();
                    dialog1.dismiss();
                }).getDialog().show();
    }

    public void showDialog(DialogFragment dialogFragment, String tag) {
        try {
            // Any child dialog with the same tag is removed in the same transaction, so only one
            // copy is shown. Using the child manager ties these dialogs to this fragment. show
            // commits the transaction, and any failure is swallowed.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.addToBackStack(null);
            dialogFragment.show(transaction, tag);
        } catch (Exception e) {

        }
    }

    @Override
    public void refreshHammerCount() {
        // The new count and price arrive through onHammerInfo.
        this.presenter.queryHammerInfo(AuthSession.getCustomerId());
    }

    /**
     * 砸蛋请求未完成时恢复按钮状态
     */
    @Override
    public void onBreakEggError(int times) {
        // Only multi-egg smashes start the looping animation before the request, so only they have
        // one to cancel.
        if (times > 1) {
            eggAnimationView.cancelAnimation();
        }
        // autoSmashing must be cleared before updateButtons(true); otherwise that call would treat
        // true as "continue" and smash again straight away.
        if (autoSmashing) {
            autoSmashing = false;
            autoOpenText.setText("自动砸蛋x" + hammerCount);
        }
        updateButtons(true);
    }
}

/*
 * Shows a crystal lottery page: up to nine crystal slots, a scrolling carousel of prizes and the
 * user's two balances, all filled from a presenter that it asks for balance and gift data. The
 * lottery bean arrives serialized in the arguments. onInitilizeView pairs each of its icons with a
 * crystal view and an overlay view, and starts shuffleOrder as the identity. updateGifts then
 * fills the carousel and, on its first call, lays opened gifts into their slots, after which
 * bindGiftViews maps each slot to a gift through shuffleOrder. Shuffle and icon animations move
 * the slot views and reorder shuffleOrder, and their timing follows a persisted Hawk flag.
 */
package com.cybetra.yami.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Lists;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.core.home.contract.CrystalLotteryContract;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.ui.community.bean.CrystalGiftBean;
import com.cybetra.yami.ui.community.bean.CrystalGiftListBean;
import com.cybetra.yami.ui.community.bean.CrystalLotteryBean;
import com.cybetra.yami.ui.home.adapter.CrystalLotteryGiftAdapter;
import com.cybetra.yami.ui.home.dialog.CrystalReceiveDialogFragment;
import com.cybetra.yami.ui.home.presenter.CrystalLotteryPresenter;
import com.cybetra.yami.ui.home.widget.AutoPollRecyclerView3;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CrystalLotteryFragment extends BasePagerFragment<CrystalLotteryPresenter> implements CrystalLotteryContract.CrystalLotteryView {

    /**
     * Nine crystal slot views; each holds children with ids crystal, lay_gift, giftImage and
     * giftPrice, which bindGiftViews looks up per slot.
     */
    @BindView(R.id.crystal1)
    View crystal1;
    @BindView(R.id.crystal2)
    View crystal2;
    @BindView(R.id.crystal3)
    View crystal3;
    @BindView(R.id.crystal4)
    View crystal4;
    @BindView(R.id.crystal5)
    View crystal5;
    @BindView(R.id.crystal6)
    View crystal6;
    @BindView(R.id.crystal7)
    View crystal7;
    @BindView(R.id.crystal8)
    View crystal8;
    @BindView(R.id.crystal9)
    View crystal9;
    @BindView(R.id.gride_bg)
    View gride_bg;
    @BindView(R.id.tv_redyf_count)
    TextView mTvRedYfCount;
    @BindView(R.id.tv_yf_count)
    TextView mTvYfCount;
    /**
     * Overlay images, one per slot, that playIconAnimation fills with gift icons and slides down;
     * overlay i pairs with crystal i.
     */
    @BindView(R.id.animationView1)
    ImageView animationView1;
    @BindView(R.id.animationView2)
    ImageView animationView2;
    @BindView(R.id.animationView3)
    ImageView animationView3;
    @BindView(R.id.animationView4)
    ImageView animationView4;
    @BindView(R.id.animationView5)
    ImageView animationView5;
    @BindView(R.id.animationView6)
    ImageView animationView6;
    @BindView(R.id.animationView7)
    ImageView animationView7;
    @BindView(R.id.animationView8)
    ImageView animationView8;
    @BindView(R.id.animationView9)
    ImageView animationView9;
    @BindView(R.id.text_lottery_change)
    TextView text_lottery_change;
    @BindView(R.id.text_lottery_random)
    TextView text_lottery_random;
    @BindView(R.id.img_lottery_change)
    ImageView img_lottery_change;
    @BindView(R.id.img_lottery_random)
    ImageView img_lottery_random;
    @BindView(com.huancai.shuangyu.R.id.recycleView)
    AutoPollRecyclerView3 mRecyclerView;
    @BindView(R.id.img_cartoon)
    ImageView img_cartoon;
    @BindView(R.id.crystal_record)
    TextView mCrystalRecord;

    private LinearLayoutManager layoutManager;
    /**
     * Backing list of the carousel adapter; updateGifts clears and refills it in place, so the
     * adapter keeps the same list instance.
     */
    private List<CrystalGiftListBean> giftList;
    private CrystalLotteryGiftAdapter adapter;
    /**
     * Latest gift data; after the first update its list holds slot-ordered copies rather than the
     * beans shown in the carousel.
     */
    CrystalGiftBean giftBean;
    /**
     * Read from the arguments; when it is null, initData skips the gift request and
     * onInitilizeView builds nothing, so the crystal lists stay null.
     */
    CrystalLotteryBean lotteryBean;
    /**
     * Crystal views in icon order, one per icon up to nine; index i means slot i in every method
     * below.
     */
    private List<View> crystalViews;
    private List<ImageView> animationViews;
    /**
     * Set on the first non-empty updateGifts, so opened gifts are laid into slots once; later
     * updates only refresh the carousel unless they animate.
     */
    boolean giftsInitialized = false;

    /**
     * Static, so the guide is posted at most once per process across all instances of this
     * fragment, on top of the persisted Hawk flag.
     */
    public static boolean guideShown = false;
    int[] firstColumn = new int[]{1, 4, 7};
    int[] secondColumn = new int[]{2, 5, 8};
    int[] thirdColumn = new int[]{3, 6, 9};


    private static final String EVENT_REFRESH_CARTOON = "EVENT_REFRESH_CARTOON";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_crystal_lottery;
    }

    @Override
    public void initViews() {
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Balance is always requested, but gifts need the lottery id, so they are skipped when no
        // bean arrived.
        mPresenter.requestBalance();
        if (lotteryBean != null) {
            mPresenter.requestGifts(lotteryBean.id, true, false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered each time the view is created and unregistered in onDestroyView, so the
        // cartoon refresh subscription spans the life of the view.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The lists are null when onInitilizeView built nothing, such as when no lottery bean
        // arrived, hence the null checks.
        if (crystalViews != null && crystalViews.size() > 0) {
            for (View view : crystalViews) {
                view.clearAnimation();
            }
        }

        if (animationViews != null && animationViews.size() > 0) {
            for (ImageView view : animationViews) {
                view.clearAnimation();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscriber(tag = EVENT_REFRESH_CARTOON)
    public void refreshCartoon(String isSet) {
        img_cartoon.setImageResource(Hawk.get("show_crystal_lottery_animation", true) ? R.drawable.icon_cartoon_button_unselect : R.drawable.icon_cartoon_button_select);
    }

    @Override
    public void handleStatusCode(int code) {
        // Maps presenter status codes to UI: the real-name and age codes open dialogs through the
        // child fragment manager, the reviewing code only shows a toast, and unmatched codes are
        // ignored.
        if (code == AppConfig.CODE_NEED_REAL_NAME) {
            RealNameDialogUtils.showVerifyDialog(getActivity(), getChildFragmentManager(), "根据国家相关规定，您必须进行实名认证才能进行游玩哦~");
        } else if (code == AppConfig.CODE_UNDERAGE) {
            RealNameDialogUtils.showUnderageDialog(getActivity(), getChildFragmentManager(), "根据国家相关规定，未满18周岁未成年人不能进行游玩。");
        } else if (code == AppConfig.CODE_REAL_NAME_REVIEWING) {
            ToastUtils.showShort("当前实名认证审核中");
        } else if (code == AppConfig.CODE_REAL_NAME_FAILED) {
            RealNameDialogUtils.showVerifyDialog(getActivity(), getChildFragmentManager(), "很抱歉，您的实名认证未通过，请您重新进行实名认证。");
        } else if (code == 800) {
            EventBusHelper.postEvent("EVENT_CY_NO_MONEY", "");
        } else if (code == AppConfig.CODE_CRYSTAL_OFF_SHELF) {
            ToastUtils.showShort("当前水晶已下架");
            EventBusHelper.postEvent("EVENT_CRYSTAL_UNDER_CARRIAGE", "");
        }
    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        // Everything below, including the click listeners and the crystal lists, is set up only
        // when a bean with at least one icon exists.
        if (lotteryBean != null && lotteryBean.crystalBaseIconList != null && lotteryBean.crystalBaseIconList.size() > 0) {

            // The page-turn amount is parsed as a double; zero or a negative amount shows the free
            // label instead of a price.
            if (Double.parseDouble(lotteryBean.pageTurningAmounts) > 0) {
                text_lottery_change.setText(lotteryBean.pageTurningAmounts + "鱼翅");
            } else {
                text_lottery_change.setText("免费");
            }
            text_lottery_random.setText(lotteryBean.openAmounts + "鱼翅");
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);

            mCrystalRecord.setOnClickListener(new RecordClickListener(this));
            crystalViews = new ArrayList<>();
            animationViews = new ArrayList<>();
            shuffleOrder = new ArrayList<>();
            // Each icon index i pairs crystal view i with overlay i and adds i to shuffleOrder, so
            // four icons give [0, 1, 2, 3]; the switch covers indices 0 to 8.
            for (int i = 0; i < lotteryBean.crystalBaseIconList.size(); i++) {
                switch (i) {
                    case 0:
                        crystalViews.add(crystal1);
                        animationViews.add(animationView1);
                        break;
                    case 1:
                        crystalViews.add(crystal2);
                        animationViews.add(animationView2);
                        break;
                    case 2:
                        crystalViews.add(crystal3);
                        animationViews.add(animationView3);
                        break;
                    case 3:
                        crystalViews.add(crystal4);
                        animationViews.add(animationView4);
                        break;
                    case 4:
                        crystalViews.add(crystal5);
                        animationViews.add(animationView5);
                        break;
                    case 5:
                        crystalViews.add(crystal6);
                        animationViews.add(animationView6);
                        break;
                    case 6:
                        crystalViews.add(crystal7);
                        animationViews.add(animationView7);
                        break;
                    case 7:
                        crystalViews.add(crystal8);
                        animationViews.add(animationView8);
                        break;
                    case 8:
                        crystalViews.add(crystal9);
                        animationViews.add(animationView9);
                        break;
                }
                shuffleOrder.add(i);

                // Every crystal view has its own child with id crystal, so the same id resolves
                // once per slot.
                ImageView crystalImg = crystalViews.get(i).findViewById(R.id.crystal);
                ImageLoader.loadImage(crystalImg, lotteryBean.crystalBaseIconList.get(i));
            }

            // The adapter starts empty and is filled by updateGifts.
            giftList = new ArrayList<>();
            adapter = new CrystalLotteryGiftAdapter(giftList);
            mRecyclerView.setAdapter(adapter);

            img_lottery_change.setOnClickListener(new ChangeClickListener(this));

            img_lottery_random.setOnClickListener(new RandomClickListener(this));

            // The guide runs when the persisted flag is missing or true and it has not yet run in
            // this process; posting to crystal5 puts it on that view's message queue, after the
            // pending layout.
            if (Hawk.get("show_crystal_lottery_guide", true) && !guideShown) {
                //展示引导页
                guideShown = true;
                crystal5.post(new GuidePostRunnable(this));
            }

            // The flag defaults to true, so the unselect drawable shows until the setting is
            // stored as false.
            img_cartoon.setImageResource(Hawk.get("show_crystal_lottery_animation", true) ? R.drawable.icon_cartoon_button_unselect : R.drawable.icon_cartoon_button_select);

            img_cartoon.setOnClickListener(new CartoonClickListener(this));
        }
    }

    @Override
    public void refreshData(Boolean refresh) {
        // A null Boolean counts as no refresh; a refresh asks for gifts with the opposite flag
        // pair to initData, then asks for the balance.
        if (refresh != null && refresh && lotteryBean != null) {
            mPresenter.requestGifts(lotteryBean.id, false, true);
            mPresenter.requestBalance();
        }
    }

    @Override
    protected void onReceiveArguments(Bundle bundle) {
        if (bundle != null && bundle.containsKey("crystalLotteryBean")) {
            // Without the key, lotteryBean keeps whatever value it already had.
            lotteryBean = (CrystalLotteryBean) bundle.getSerializable("crystalLotteryBean");
        }
    }

    @Override
    public void updateGifts(CrystalGiftBean _giftBean, boolean fromDialog, boolean animate) {
        // Null data is ignored entirely, but giftBean is still replaced when the new list is
        // empty, and the early return then leaves the carousel untouched.
        if (_giftBean == null) return;
        giftBean = _giftBean;
        if (giftBean.list == null || giftBean.list.size() <= 0) return;
        //找出最高的礼物
        double max = 0;
        // Finds the highest-priced gift. max starts at 0 and only a strictly greater price wins,
        // so ties keep the earliest entry and index 0 is marked when no price is above 0. Prices
        // 10, 30, 30 give position 1.
        int position = 0;
        for (int i = 0; i < _giftBean.list.size(); i++) {
            if (Double.parseDouble(_giftBean.list.get(i).giftPrice) > max) {
                max = Double.parseDouble(_giftBean.list.get(i).giftPrice);
                position = i;
            }
        }
        _giftBean.list.get(position).isHighest = true;

        //刷新轮播
        mRecyclerView.stop();
        // The carousel is stopped before its backing list changes and restarted after
        // notifyDataSetChanged, so it does not scroll over a half-replaced list.
        giftList.clear();
        giftList.addAll(_giftBean.list);
        adapter.notifyDataSetChanged();
        mRecyclerView.start();

        //第一次初始化图标
        if (!giftsInitialized) {
            // First update only: every gift starts as an unopened copy, then each opened gift is
            // moved into the slot it was opened in.
            giftsInitialized = true;
            List<CrystalGiftListBean> bufferList = new ArrayList<>();

            for (int i = 0; i < _giftBean.list.size(); i++) {
                CrystalGiftListBean temp = _giftBean.list.get(i);
                CrystalGiftListBean bean = new CrystalGiftListBean();

                bean.index = temp.index;
                bean.giftName = temp.giftName;
                bean.giftPrice = temp.giftPrice;
                bean.staticIcon = temp.staticIcon;
                bean.isHighest = temp.isHighest;
                bean.openState = false;

                bufferList.add(bean);
            }


            for (int i = 0; i < _giftBean.list.size(); i++) {
                CrystalGiftListBean bean = _giftBean.list.get(i);
                if (bean != null && bean.openState) {
                    // openGiftIndex is 1-based, so a gift opened at index 3 replaces the copy at
                    // position 2; the value must lie between 1 and the list size or set throws.
                    bufferList.set(bean.openGiftIndex - 1, bean);
                }
            }

            // giftBean is the same object as _giftBean, so its list now holds the copies while
            // giftList still holds the original beans. playIconAnimation reads icons from
            // giftList, and bindGiftViews reads giftBean.list.
            giftBean.list.clear();
            giftBean.list.addAll(bufferList);

            bindGiftViews();
        }

        // fromDialog alone changes nothing here; only animate plays the icon animation, then
        // rebinds the slots at once without waiting for the animation to end.
        if (fromDialog || animate) {
            if (animate) {
                playIconAnimation();
                bindGiftViews();
            }
        }
    }

    @Override
    public void showBalance(MyBalanceBean myBalanceBean) {
        // Each text view is null-checked on its own, so a missing view does not block the other
        // amount from updating.
        if (myBalanceBean != null) {
            if (mTvYfCount != null) {
                mTvYfCount.setText("" + NumberFormatUtils.formatAmount("" + myBalanceBean.rechargeAmounts));
            }
            if (mTvRedYfCount != null) {
                mTvRedYfCount.setText("" + NumberFormatUtils.formatAmount("" + myBalanceBean.redAmounts));
            }
        }
    }


    /**
     * Permutation of slot indices. In bindGiftViews slot i shows gift shuffleOrder[i], and in
     * animateShuffle crystal i moves to the layout position of crystal shuffleOrder[i]. It starts
     * as the identity and is replaced by shuffleOrder().
     */
    private List<Integer> shuffleOrder;

    /**
     * Reorders first, so the translations target the new positions. Offsets come from layout
     * positions (getLeft, getTop), which translation does not change, so each shuffle is measured
     * from the original grid rather than added to the last one. If shuffleOrder[0] is 2, crystal 0
     * slides by left(2) minus left(0).
     */
    final void animateShuffle(boolean success) {
        shuffleOrder();
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < crystalViews.size(); i++) {
            animators.add(ObjectAnimator.ofFloat(crystalViews.get(i), "translationX", crystalViews.get(shuffleOrder.get(i)).getLeft() - crystalViews.get(i).getLeft()));
            animators.add(ObjectAnimator.ofFloat(crystalViews.get(i), "translationY", crystalViews.get(shuffleOrder.get(i)).getTop() - crystalViews.get(i).getTop()));
            // Scale dips to half size and back during the move.
            animators.add(ObjectAnimator.ofFloat(crystalViews.get(i), "scaleX", 1.f, 0.5f, 1.f));
            animators.add(ObjectAnimator.ofFloat(crystalViews.get(i), "scaleY", 1.f, 0.5f, 1.f));
        }
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animators);
        // With the animation setting off, the set still runs at zero duration, so
        // ShuffleAnimatorListener still receives its callbacks along with the success flag.
        if (Hawk.get("show_crystal_lottery_animation", true)) {
            animatorSet.setDuration(300);
        } else {
            animatorSet.setDuration(0);
        }
        animatorSet.addListener(new ShuffleAnimatorListener(this, success));
        animatorSet.start();
    }

    /**
     * With animations on, each overlay shows the icon of the gift its slot maps to through
     * shuffleOrder and drops 45 dp while fading from 0.2 to 1 and back to 0.2 over 500 ms. With
     * animations off, it goes straight to a shuffle flagged false.
     */
    final void playIconAnimation() {
        if (Hawk.get("show_crystal_lottery_animation", true)) {
            AnimatorSet animatorSet = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            for (int i = 0; i < animationViews.size(); i++) {
                ImageView view = animationViews.get(i);
                // Icons come from giftList, the carousel list, indexed through shuffleOrder, so
                // giftList needs an entry for every index that shuffleOrder holds.
                ImageLoader.loadImage(view,
                        giftList.get(shuffleOrder.get(i)).staticIcon);
                ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0.f,
                        DensityUtils.dp2px(45));
                translationY.addListener(new IconAnimatorListener(this, view));
                animators.add(translationY);
                animators.add(ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1, 0.2f));
            }
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.playTogether(animators);
            animatorSet.

                    setDuration(500);
            animatorSet.

                    addListener(new IconSetListener(this));
            animatorSet.

                    start();
        } else {
            animateShuffle(false);
        }
    }

    /**
     * A crystal counts as unopened when its gift layout is GONE, as bindGiftViews sets for closed
     * gifts. Returns null, not an empty list, when every crystal is open, so callers must check
     * for null.
     */
    final List<View> getUnopenedCrystals() {
        List<View> result = null;
        for (int i = 0; i < crystalViews.size(); i++) {
            View crystal = crystalViews.get(i);
            if (crystal.findViewById(R.id.lay_gift).getVisibility() == View.GONE) {
                if (result == null)
                    result = new ArrayList<>();
                result.add(crystal);
            }
        }
        return result;
    }

    /**
     * Binds each slot i to giftBean.list[shuffleOrder[i]]: an opened gift hides the ball and shows
     * its icon and price, and a closed one shows only the ball. Needs shuffleOrder and
     * crystalViews from onInitilizeView, and a list entry for every index that shuffleOrder holds.
     */
    final void bindGiftViews() {
        if (giftBean != null && giftBean.list != null && giftBean.list.size() > 0) {
            for (int i = 0; i < shuffleOrder.size(); i++) {

                ImageView giftImage = crystalViews.get(i).findViewById(com.huancai.shuangyu.R.id.giftImage);
                TextView giftPrice = crystalViews.get(i).findViewById(R.id.giftPrice);
                ImageView crystalBall = crystalViews.get(i).findViewById(R.id.crystal);
                ConstraintLayout giftLayout = crystalViews.get(i).findViewById(R.id.lay_gift);

                CrystalGiftListBean bean = giftBean.list.get(shuffleOrder.get(i));

                //开过的改为礼物
                if (bean.openState) {
                    //礼物
                    crystalBall.setVisibility(View.GONE);
                    giftLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(giftImage, bean.staticIcon);
                    giftPrice.setText(bean.giftPrice + "鱼翅");
                } else {
                    //水晶球
                    giftLayout.setVisibility(View.GONE);
                    crystalBall.setVisibility(View.VISIBLE);
                }

                // The listener is rebuilt on every bind, so it captures the current bean, the
                // slot's views and slot index i.
                crystalBall.setOnClickListener(new CrystalClickListener(this, crystalBall, bean, giftLayout, giftImage, giftPrice, i));
            }
        }
    }

    final void requestRecords() {
        mPresenter.requestRecords(lotteryBean.id);
    }

    @Override
    public void showReceiveDialog(CrystalGiftListBean bean, ImageView crystal, ConstraintLayout layGift, ImageView giftImage, TextView giftPrice, int crystalPosition) {
        //领取水晶弹窗
        if (bean != null && bean.openState) {
            // Only opened gifts get a dialog; its icon is the base icon at this slot's index.
            CrystalReceiveDialogFragment fragment = CrystalReceiveDialogFragment.newInstance(bean, lotteryBean.crystalBaseIconList.get(crystalPosition));
            fragment.setOnChangePositionListener(new ReceivePositionListener(this, crystal, layGift, giftImage, bean, giftPrice, fragment));
            fragment.show(getChildFragmentManager(), "");
        }
    }

    /**
     * 按礼物开启的位置弹出领取弹窗
     */
    @Override
    public void showReceiveDialogByIndex(CrystalGiftListBean bean) {
        try {
            // Finds the slot showing the gift by searching shuffleOrder for its 0-based index:
            // openGiftIndex 3 looks for 2, and if shuffleOrder is [4, 2, ...] the icon of slot 1
            // is used. If no slot holds it, indexOf gives -1, get throws, and the catch skips the
            // dialog.
            CrystalReceiveDialogFragment fragment = CrystalReceiveDialogFragment.newInstance(bean, lotteryBean.crystalBaseIconList.get(shuffleOrder.indexOf(bean.openGiftIndex - 1)));
            fragment.setOnChangePositionListener(new ReceiveListener(this, fragment));
            fragment.show(getChildFragmentManager(), "");
        } catch (Exception e) {
        }
    }

    /**
     * 随机打乱位置信息及乱序对应的crystalViews
     */
    private void shuffleOrder() {
        // On API 24 and later, builds a new order in which no slot keeps its current value: each
        // position picks at random among unused values other than its own. When two candidates
        // remain and one is lastOrder, that one is taken, because the final slot cannot take its
        // own value. Starting from [0, 1, 2], slot 0 has candidates 1 and 2 and takes 2, slot 1
        // takes 0 and slot 2 takes 1, giving [2, 0, 1].
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<Integer> orders = Lists.newArrayList();
            Integer lastOrder = shuffleOrder.get(shuffleOrder.size() - 1);
            for (int i = 0; i < shuffleOrder.size(); i++) {
                Integer order = shuffleOrder.get(i);
                List<Integer> candidates = shuffleOrder.stream().filter(order1 -> order1 != order && !orders.
                        contains(order1)).collect(Collectors.toList());
                if (candidates.size() == 2 && candidates.contains(lastOrder)) {
                    orders.add(lastOrder);
                } else {
                    orders.add(candidates.get((int) (Math.random() * candidates.size())));
                }
            }
            shuffleOrder = orders;
        } else {
            // Older APIs use a plain shuffle, which may leave some slots where they are.
            Collections.shuffle(shuffleOrder);
        }
    }


    private Map<String, String> extraParams = new HashMap<>();
}

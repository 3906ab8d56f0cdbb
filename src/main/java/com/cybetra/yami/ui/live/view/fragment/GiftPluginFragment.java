/*
 * Runs the live room's bottom gift panel. It shows gift categories in one pager and backpack props
 * in another, keeps the chosen item and quantity bundle, and sends it to the selected receiver
 * through the presenter. The presenter calls back into showGiftList, showGiftTabs and
 * showMyBalance to fill the panel. Presses move through sendGift, which tracks a combo with
 * hitTimeKey and preHitIndex. Results come back through onGiftSent and onGiftSentMessage, which
 * update the balances or prop counts and pass the outcome to the GiftSendListener through
 * refreshGiftPanel. Throughout, the visibility of mViewPagerProp decides whether the panel is in
 * prop mode or gift mode.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.widget.CustomPopupWindow;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract2.GiftContract;
import com.quatatec.plus.statistic.data.LiveCache;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.GiftPresenter2;
import razerdp.widget.QuickPopup;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.adapter.GiftPagerAdapter;
import com.cybetra.yami.ui.live.adapter.GiftPluginPagerAdapter;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftOptGiftFilterBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.PropDetailBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;
import com.cybetra.yami.ui.live.model.StarNamedTip;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.live.widget.GiftHintWindowView;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the selection callback for both pagers and as the presenter's view; the presenter field
 * comes from BaseDialogFragment.
 */
public class GiftPluginFragment extends BaseDialogFragment<GiftPresenter2> implements GiftPluginPagerAdapter.OnGiftSelectListener, GiftPagerAdapter.OnPropSelectListener, GiftContract.GiftView {
    /**
     * 礼物分类列表布局
     */
    @BindView(R.id.line_gifttype)
    LinearLayout mLineGiftType;
    /**
     * The send button; its click listener in initViews starts a new combo with sendGift("1").
     */
    @BindView(R.id.msg_tv_giving)
    TextView msg_tv_giving;
    /**
     * The backpack tab; showGiftList gives it a BagClickListener and clicks it itself when
     * showBackpack is set.
     */
    @BindView(R.id.tv_prop)
    TextView tv_prop;
    /**
     * Opens the detail popup for the selected prop; it is visible only in prop mode.
     */
    @BindView(R.id.tv_prop_detail)
    TextView tv_prop_detail;
    /**
     * ViewPager组件
     */
    @BindView(R.id.viewPager_gift)
    UltraViewPager mViewPager;
    /**
     * Whether this pager is VISIBLE is the mode switch read by sendGift and showAssemblePopup;
     * switchToProp is what flips it.
     */
    @BindView(R.id.viewPager_prop)
    ViewPager mViewPagerProp;
    /**
     * Page dots for the prop pager; they are redrawn each time the prop list changes.
     */
    @BindView(R.id.line_dots_prop)
    LinearLayout line_dots_prop;
    /**
     * ViewPager底部小圆点布局
     */
    @BindView(R.id.line_dots)
    LinearLayout line_dots;
    /**
     * The empty-backpack hint, shown only while prop mode is on and no props are loaded.
     */
    @BindView(R.id.line_noneprop)
    LinearLayout line_noneprop;
    /**
     * 首充图片
     */
    @BindView(R.id.iv_first_recharge)
    ImageView iv_first_recharge;
    /**
     * 充值
     */
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    /**
     * 余额
     */
    @BindView(R.id.msg_tv_yf_count)
    TextView mTvYfCount;
    /**
     * 红包余额
     */
    @BindView(R.id.msg_tv_redyf_count)
    TextView mTvRedYfCount;
    /**
     * The first of the four quick-count texts; bindCountView styles each one and wires a click on
     * its container.
     */
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_count4)
    TextView tvCount4;
    /**
     * 动画进度条
     */
    @BindView(R.id.cnp_giftSend)
    CircleNumberProgress mCnpGiftSend;
    /**
     * 左侧连击图
     */
    @BindView(R.id.rel_leftgift)
    RelativeLayout relLeftgift;
    /**
     * 顶部连击图
     */
    @BindView(R.id.rel_topgift)
    RelativeLayout relTopgift;
    /**
     * Container clicked for the first quick count; GiftCountClickListener receives it with its
     * text view.
     */
    @BindView(R.id.rel_count1)
    RelativeLayout rel_count1;
    @BindView(R.id.rel_count2)
    RelativeLayout rel_count2;
    @BindView(R.id.rel_count3)
    RelativeLayout rel_count3;
    @BindView(R.id.rel_count4)
    RelativeLayout rel_count4;
    /**
     * 赠送送礼人的头像
     */
    @BindView(R.id.iv_sender)
    DynamicImageView iv_sender;
    /**
     * 赠送送礼人的名字
     */
    @BindView(R.id.tv_sendername)
    TextView tv_sendername;
    /**
     * 赠送组合选择View
     */
    @BindView(R.id.msg_tv_select_count)
    TextView mTvSelectCount;
    /**
     * The panel body that slides in and out; a click on it goes to GiftPluginCloseClickListener.
     */
    @BindView(R.id.cllayout)
    ConstraintLayout cllayout;
    /**
     * The blind-box tip row, shown only when the selected gift has boxGiftFlag 1.
     */
    @BindView(R.id.rl_box_tip)
    RelativeLayout mRlBoxTip;
    @BindView(R.id.iv_luckiest)
    ImageView mIvLuckiest;
    /**
     * Takes the place of the count and send controls when the selected item has giftFeature 2.
     */
    @BindView(R.id.tv_exchange_gift)
    TextView mTvExchangeGift;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    /**
     * 礼物提示
     */
    @BindView(R.id.viewGiftHintWindowView)
    GiftHintWindowView mGiftHintWindowView;
    @BindView(R.id.hs_gifttype)
    HorizontalScrollView hs_gifttype;
    @BindView(R.id.linetop)
    LinearLayout linetop;
    /**
     * 礼物点击事件内部回调
     */
    GiftSendListener giftSendListener;
    /**
     * 选中的送礼对象
     */
    SelectSendUserGiftBean selectedUser;
    /**
     * 礼物选中后的bean对象
     */
    GiftListBean giftListBean;
    /**
     * 组合弹窗数量选择弹窗
     */
    CustomPopupWindow popupWindow;
    /**
     * The bundle list inside popupWindow; both are created together the first time
     * showAssemblePopup runs.
     */
    RecyclerView popupRecyclerView;
    /**
     * 刷新动画及相关操作
     */
    @BindView(R.id.progress_bar_gift)
    ImageView progressBar;
    /**
     * Kept as text because a bundle number containing A or a is read by sendGift as send-all
     * rather than as a count.
     */
    String selectedAssembleNum = "0";
    /**
     * 选中的组合组合bean对象
     */
    GiftAssembleListBean selectedAssemble;
    /**
     * Reset to 1 each time refreshGiftPanel redraws the combo panel.
     */
    int pageIndex = 1;
    int slotIndex = 1;
    /**
     * 最近一次送礼结果
     */
    GiftSendBean lastSendResult;
    /**
     * An overlay that hideGiftViews hides together with the combo ring and both combo images.
     */
    @BindView(R.id.view_zhe)
    View view_zhe;
    /**
     * Local copy of the red-packet balance; sendGift adds it to rechargeAmount for affordability
     * checks.
     */
    double redAmount = 0;
    /**
     * Local copy of the recharge balance; showMyBalance and onGiftSent overwrite both values, and
     * showBalance adjusts them locally.
     */
    double rechargeAmount = 0;
    /**
     * Starts as an empty bean, so sendGift in prop mode returns early on its empty giftBaseNo
     * until a prop is picked.
     */
    GiftListBean propBean = new GiftListBean();
    @BindView(R.id.view_area)
    View view_area;
    private View mView;
    /**
     * Found in initViews by id; its click sends through SendButtonClickListener, and it is hidden
     * whenever the exchange button is shown.
     */
    private RelativeLayout countLayout;
    /**
     * Key of the open combo; follow-up hits with an index other than "1" reuse it.
     */
    String lastHitKey;
    /**
     * An empty value means no combo is open, so sendGift("1") has nothing to close; the send
     * button clears it before starting.
     */
    String hitTimeKey = "";
    /**
     * The first-recharge image shows only when this equals "1".
     */
    String firstRechargeFlag;
    /**
     * Set to true when the slide-out animation starts.
     */
    boolean isHiding = false;
    /**
     * Read from the arguments or set by setSelectedTab; when true, showGiftList opens the backpack
     * tab.
     */
    boolean showBackpack;
    boolean propSelectFlag;
    QuickPopup detailPopup;
    /**
     * The selected prop's count; onGiftSentMessage recomputes it after the first hit of a prop
     * combo.
     */
    int propsCount = 1;
    /**
     * The first onPropSelected call skips the exchange/send visibility switch.
     */
    private boolean firstUpdate = true;
    /**
     * Records whether prop mode is on, so showGiftTabs shows the empty hint only in that mode.
     */
    boolean nonePropVisible = false;
    GiftPluginPagerAdapter giftTypeAdapter;
    GiftPagerAdapter propAdapter;
    /**
     * Makes updatePropState ignore the first REFRESH_PROPS_SELECT_GIFT_STATE event it receives.
     */
    boolean skipPropStateUpdate = true;
    ObjectAnimator sendAnimator = null;
    /**
     * Hit number of the last press in the current combo; failed sends step it back by one.
     */
    String preHitIndex = "1";
    /**
     * Built from "A", the user id and the current millis; sendGift rebuilds it for every gift
     * send, though not for prop sends.
     */
    String uniqueFlag = "A" + AuthSession.getUserId() + System.currentTimeMillis();


    /**
     * Sends one press of a combo: hitIndex "1" opens a new combo and any other value continues the
     * one in lastHitKey. It chooses the count and the money, stops when there is not enough
     * balance or props, and then sends either the prop or the gift through the presenter.
     */
    final void sendGift(String hitIndex) {
        if (TextUtils.equals(hitIndex, "1")) {
            // A combo still open at this point is closed first: its batch is flushed and an end
            // message goes out with the old key.
            if (!TextUtils.isEmpty(hitTimeKey)) {
                presenter.sendBatchGifts(hitTimeKey, -1, -1);
                // This must run before preHitIndex is reset below, so the end message carries the
                // old combo's last hit number.
                ChatMessageFactory.sendGiftSendEnd(selectedUser.roomId, preHitIndex, hitTimeKey, uniqueFlag);
            }
            preHitIndex = "1";
            hitTimeKey = System.currentTimeMillis() + "";
            // Keeps only the last six digits of the millis string; for example, a time ending in
            // 654321 gives the key "654321".
            hitTimeKey = hitTimeKey.substring(hitTimeKey.length() - 6, hitTimeKey.length());
            lastHitKey = hitTimeKey;
        } else {
            // A continuing hit reuses the open combo's key and records its own index as the latest
            // hit.
            hitTimeKey = lastHitKey;
            preHitIndex = hitIndex;
            Log.e("qwert", "preHitIndex:" + preHitIndex);
        }
        // Falls back to the default bundle when nothing was selected, so assembleNum can be read
        // below.
        if (selectedAssemble == null) {
            selectedAssemble = GiftUtils.createDefaultAssembleBean();
        }
        int allCount = 0;
        double allMoney = 0;
        // Send-all mode: the count is as many whole units as both balances can buy. For example, a
        // price of 10 with red 25 and recharge 40 gives floor(65 / 10) = 6, so the count is 6 and
        // the money 60.
        if (selectedAssemble.assembleNum.contains("A") || selectedAssemble.assembleNum.contains("a")) {
            int price = NumberFormatUtils.parseIntSafe(giftListBean.giftPrice);
            // A price of 0, or one that parses to 0, is counted as 1, so the count becomes the
            // whole balance instead of dividing by zero.
            if (price == 0) {
                price = 1;
            }
            // 全部余额可送出的最大数量
            double maxCount = Math.floor((redAmount + rechargeAmount) / price);
            allMoney = price * maxCount;
            allCount = (int) maxCount;
        } else {
            // Both values hold the bundle size, such as 10 for "10"; singleCount is the one
            // compared against props and price.
            int singleCount = NumberFormatUtils.parseIntSafe(selectedAssemble.assembleNum);
            allCount = NumberFormatUtils.parseIntSafe(selectedAssemble.assembleNum);
            // Prop mode checks the stock of the selected prop, not money.
            if (mViewPagerProp.getVisibility() == View.VISIBLE) {
                if (propBean == null || TextUtils.isEmpty(propBean.giftBaseNo)) {
                    return;
                }
                // For example, a bundle of "10" with propsNum 3 hides the combo views, shows the
                // shortage toast and sends nothing.
                if (singleCount > propBean.propsNum) {
                    hideGiftViews();
                    com.blankj.utilcode.util.ToastUtils.showShort("道具数量不足");
                    return;
                }
            } else {
                // Gift mode compares price × bundle against the two balances together.
                double singleMoney = NumberFormatUtils.parseRoundedDouble(giftListBean.giftPrice);
                double redMoney = NumberFormatUtils.parseRoundedDouble(redAmount + "");
                double rechargeMoney = NumberFormatUtils.parseRoundedDouble(rechargeAmount + "");
                allMoney = singleMoney * singleCount;

                // For example, price 5 × 10 = 50 against 20 + 25 = 45 fails, so the hit number
                // rolls back and the presenter re-initialises instead of sending.
                if (allMoney > redMoney + rechargeMoney) {
                    // Steps the hit number back so the next continuation reuses the index that
                    // just failed; for example, "3" becomes "2".
                    preHitIndex = (NumberFormatUtils.parseIntSafe(preHitIndex) - 1) + "";
                    presenter.init(getContext());
                    return;
                }
            }
        }

        // Prop sends skip the allCount check and keep the current uniqueFlag.
        if (mViewPagerProp.getVisibility() == View.VISIBLE) {
            presenter.sendGiftToUsers(selectedUser, selectedUser.roomId, propBean, selectedAssemble, hitIndex, hitTimeKey);
        } else {
            // A count of 0 occurs, for example, in send-all with a balance below one unit price,
            // where floor gives 0; it rolls back like a failed money check.
            if (allCount == 0) {
                preHitIndex = (NumberFormatUtils.parseIntSafe(preHitIndex) - 1) + "";
                presenter.init(getContext());
                return;
            }
            // A fresh flag for each gift send; the combo end message in this method sends whatever
            // flag is current at that time.
            uniqueFlag = "A" + AuthSession.getUserId() + System.currentTimeMillis();
            Log.e("qwert", "preUniqueFlag:" + uniqueFlag);
            presenter.sendGift(selectedUser, giftListBean, selectedAssemble, hitIndex, hitTimeKey, allMoney, allCount, uniqueFlag);
        }
    }

    /**
     * 显示加载动画
     */
    final void showLoadingAnimation() {
        // Returns when the view is not bound, so nothing below touches missing views.
        if (progressBar == null) {
            return;
        }
        progressBar.setImageResource(R.drawable.live_loading_drawable);
        // The cast expects the loading resource to inflate to an AnimationDrawable; the spinner
        // starts before the context check below.
        AnimationDrawable animationDrawable = (AnimationDrawable) progressBar.getDrawable();
        animationDrawable.start();
        // Returns early when detached, so no presenter reloads are started.
        if (getContext() == null) return;
        progressBar.setVisibility(View.VISIBLE);
        presenter.refresh();
        // Presenter calls that reload the panel's data; showToast with the room id is the same
        // call updateselectProp and showRoomBoxGift make after prop changes.
        presenter.showSelectedSendUser(selectedUser, progressBar);
        presenter.showToast(selectedUser.roomId);
        // Page listeners for both pagers are attached here rather than in initViews.
        mViewPager.setOnPageChangeListener(new GiftTypePageChangeListener(this));
        mViewPagerProp.setOnPageChangeListener(new GiftPropPageChangeListener(this));
    }

    /**
     * Wires the count buttons, send controls, recharge, close areas and the combo ring;
     * initViews(View) calls it after mView is set.
     */
    private void initViews() {
        bindCountView(tvCount1, rel_count1);
        bindCountView(tvCount2, rel_count2);
        bindCountView(tvCount3, rel_count3);
        bindCountView(tvCount4, rel_count4);
        mViewPager.setAutoMeasureHeight(true);
        countLayout = mView.findViewById(R.id.layout_count);
        View dotView = mView.findViewById(R.id.dot);
        // An empty hook here that subclasses can override to adjust the count layout before its
        // click is wired.
        onLayoutHidden(countLayout);
        countLayout.setOnClickListener(new SendButtonClickListener(this, dotView));
        mTvRecharge.setOnClickListener(new RechargeClickListener(this));
        view_area.setOnClickListener(new GiftPluginBackClickListener(this));
        cllayout.setVisibility(View.VISIBLE);
        cllayout.setOnClickListener(new GiftPluginCloseClickListener(this));
        /**
         * 赠送按钮点击
         */
        msg_tv_giving.setOnClickListener(v -> {
            // Drops rapid repeat taps before any send logic runs.
            if (CommonUtils.isQuickTap()) return;
            if (giftListBean != null) {

                // True when nobleFlag is 1; otherwise true only when no noble name is set. For
                // example, nobleFlag 0 with a nobleLimitName gives false, and the notice dialog is
                // shown.
                boolean isOwnNoble = giftListBean.nobleFlag != null && giftListBean.nobleFlag.intValue() == 1 ? true : TextUtils.isEmpty(giftListBean.nobleLimitName);//是否拥有此贵族权限 true 有权限 false 无权限
                //礼物tab 如果没有拥有对应贵族且设置贵族名称需要提示
                if (mViewPager.getVisibility() == View.VISIBLE && giftListBean != null && !isOwnNoble && giftListBean.nobleLimitName != null) {
                    GiftUtils.showNobleNoticeDialog(getContext(), giftListBean.nobleLimitName);
                    return;
                } else if (mCnpGiftSend.getVisibility() != View.VISIBLE) {
                    // Clears the key so sendGift("1") does not close an earlier combo on this
                    // path.
                    hitTimeKey = "";
                    sendGift("1");
                    if (giftListBean != null && !TextUtils.isEmpty(giftListBean.giftBaseNo)) {
                        // The squash effect plays only for a real gift with a giftBaseNo.
                        LiveAnimUtils.startSquash(msg_tv_giving);
                    }
                }
            } else {
                ToastUtils.showToast("请选择礼物");
            }
            // These two tracking events fire on every tap that gets past the quick-tap check,
            // including taps stopped above.
            TrackingHelper.trackClickEvent("send_button_click", "赠送按钮点击", "home_page", "room_gift_page");
            TrackingHelper.trackClickEvent("send_number_click", "赠送数量点击",
                    "home_page", "room_gift_page");
        });
        /**
         * 动画进度条
         */
        mCnpGiftSend.setOnClickListener(new GiftSendClickListener(this));
        // GiftPluginProgressCallback handles the ring's finish; GiftSendClickListener handles taps
        // on the ring during a combo.
        mCnpGiftSend.setmOnFinishListener(new GiftPluginProgressCallback(this));
        mTvIntroduce.setOnClickListener(new GiftRulesClickListener(this));
    }

    private void updateFirstRechargeVisibility() {
        if (iv_first_recharge != null) {
            if (TextUtils.equals(firstRechargeFlag, "1")) {
                iv_first_recharge.setVisibility(View.VISIBLE);
            } else {
                iv_first_recharge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取当前可用组合并绑定数据显示组合列表
     */
    final void showAssemblePopup(View view) {
        if (popupWindow == null) {
            View dataView = getLayoutInflater().inflate(R.layout.gift_assemble_recycler, null);
            this.popupRecyclerView = dataView.findViewById(R.id.gift_rv);
            // popupWindow
            popupWindow = CustomPopupWindow.builder().isWrap(true).backgroundDrawable(null).contentView(dataView)
                    .parentView(view).customListener(view1 -> {
                    }).isFocus(true).isOutsideTouch(true).build();
            popupWindow.setOutsideTouchable(true);
            // Gives the popup a non-null background so that, together with setOutsideTouchable,
            // outside touches can dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // recyclerView
            popupRecyclerView.setLayoutManager(new LinearLayoutManager(mView.getContext()));
            popupRecyclerView.setAdapter(new GiftAssembleAdapter(GiftPluginFragment.this, R.layout.msg_chat_gift_dialog_item, (mViewPagerProp.getVisibility() == View.VISIBLE ? propBean : giftListBean).giftAssembleList));
            ((BaseQuickAdapter) popupRecyclerView.getAdapter()).setOnItemClickListener((adapter, view1, position) -> {
                Object item = adapter.getItem(position);
                // A picked bundle becomes selectedAssemble and its number is shown; a null item
                // falls back to the default bundle.
                if (item instanceof GiftAssembleListBean) {
                    selectedAssemble = (GiftAssembleListBean) item;
                    popupWindow.dismiss();
                    if (selectedAssemble == null) {
                        selectedAssemble = GiftUtils.createDefaultAssembleBean();
                    }
                    selectedAssembleNum = selectedAssemble.assembleNum;
                    setTextSafely(mTvSelectCount, String.valueOf(selectedAssembleNum));
                }
            });
            popupWindow.setOnDismissListener(new GiftPluginDismissListener(this));
        }
        // Uses the fragment view's measured height, or the screen height when there is no view
        // yet.
        int parentHeight = getView() != null ? getView().getMeasuredHeight() : com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
        int[] position = GiftUtils.calculatePopupPosition(view, popupWindow, parentHeight);
        // Places the popup 80dp to the left of and 8dp above the computed position.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, position[0] - DensityUtils.dp2px(getContext(), 80), position[1] - DensityUtils.dp2px(getContext(), 8));
        mTvSelectCount.setSelected(true);
        // Switches the count arrow to its open-state drawable while the popup is showing.
        setCountArrow(true);
    }

    @Override
    public void dismissLoading() {
        // Hides the combo views only while the fragment is attached to an activity.
        if (getActivity() != null)
            hideGiftViews();
    }

    public void updateSenderInfo() {
        // Without a receiver the header is left unchanged.
        if (selectedUser == null) return;
        iv_sender.loadImage(selectedUser.headPortraitUrl);
        tv_sendername.setText(selectedUser.nickName);
    }

    /**
     * Makes the last bundle of the given item the default. An empty list instead shows "1",
     * removes the arrow and uses a bundle with number "1" and param "ASSEM99999". A null item or
     * null list leaves the old selection in place.
     */
    public void updateAssembleSelection(GiftListBean data) {
        if (data == null) return;
        if (data.giftAssembleList == null) return;
        if (data.giftAssembleList.size() > 0) {
            selectedAssemble = data.giftAssembleList.get(data.giftAssembleList.size() - 1);
            selectedAssembleNum = (data.giftAssembleList.get(data.giftAssembleList.size() - 1).assembleNum);
            setTextSafely(mTvSelectCount, String.valueOf(selectedAssembleNum));
            setCountArrow(false);
        } else {
            mTvSelectCount.setCompoundDrawables(null, null, null, null);
            mTvSelectCount.setText("1");
            selectedAssemble = new GiftAssembleListBean();
            selectedAssemble.assembleNum = "1";
            selectedAssemble.assembleParamNo = "ASSEM99999";
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignore) {
            Log.e("qwert", "dismissAllowingStateLoss,IllegalStateException");
        }
    }

    @Override
    protected void initData() {
        // Attaches this fragment as the presenter's view so its callbacks arrive here.
        presenter.attachView(this);
    }

    /**
     * Hides the first-recharge image and slides the body out; GiftPluginCloseAnimListener handles
     * the end of the animation.
     */
    public void hideWithAnimation() {
        if (getContext() != null) {
            if (iv_first_recharge != null)
                iv_first_recharge.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.gift_slide_out_bottom);
            if (mView != null) {
                // The slide-out runs on cllayout, though mView is what is checked.
                cllayout.startAnimation(anim);
                isHiding = true;
                anim.setAnimationListener(new GiftPluginCloseAnimListener(this));
            }
        }
    }

    /**
     * dialog onDestroyView
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells other parts of the app over EventBusUtils that the panel's view is gone.
        EventBusUtils.post("HIDE_GIFT_DIALIG", "hide_tag");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showGiftList(List<GiftBean> giftBeanList) {
        mLineGiftType.removeAllViews();
        // Resets to gift mode before the tabs are built; showBackpack can then switch back to the
        // backpack below.
        switchToProp(false);
        for (int i = 0; i < giftBeanList.size(); i++) {
            TextView tv = new TextView(getContext());
            if (i == 0) {
                GiftUtils.setTextColorByState(getContext(), tv, true);
            } else {
                GiftUtils.setTextColorByState(getContext(), tv, false);
            }
            tv.setTextSize(12);
            tv.setText(giftBeanList.get(i).categoryName);
            mLineGiftType.addView(tv);
            // The cast holds because addView on a LinearLayout gives the child
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    tv.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 33);
            tv.setLayoutParams(layoutParams);
        }
        if (mViewPager.getAdapter() == null) {
            giftTypeAdapter = createTypeAdapter(getActivity());
            giftTypeAdapter.setOnGiftSelectListener(this);
            giftTypeAdapter.setGiftBeans(giftBeanList);
            mViewPager.setAdapter(giftTypeAdapter);
            GiftUtils.updateGiftDots(getActivity(), 0, giftTypeAdapter, line_dots);
        }
        for (int i = 0; i < mLineGiftType.getChildCount(); i++) {
            TextView tv = (TextView) mLineGiftType.getChildAt(i);
            // Each tab's listener gets its own index and the full list, so a tab tap selects the
            // matching category.
            tv.setOnClickListener(new GiftTypeClickListener(this, tv, giftBeanList, i));
        }
        tv_prop.setOnClickListener(new BagClickListener(this));
        if (showBackpack) {
            tv_prop.performClick();
        }
        tv_prop_detail.setOnClickListener(new PropDetailClickListener(this));
    }

    @Override
    public void showGiftTabs(List<GiftListBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() == 0) {
            if (nonePropVisible)
                line_noneprop.setVisibility(View.VISIBLE);
            return;
        } else {
            line_noneprop.setVisibility(View.GONE);
        }
        // The prop adapter is created once; later calls replace its gifts and redraw the dots.
        if (mViewPagerProp.getAdapter() == null) {
            propAdapter = new GiftPagerAdapter(getActivity(), false);
            propAdapter.setOnPropSelectListener(this);
            propAdapter.updateGifts(dataBeans);
            mViewPagerProp.setAdapter(propAdapter);
            GiftUtils.updateGiftDotsByList(getActivity(), 0, propAdapter, line_dots_prop);
        } else {
            propAdapter.updateGifts(dataBeans);
            GiftUtils.updateGiftDotsByList(getActivity(), 0, propAdapter, line_dots_prop);
        }
    }

    @Subscriber(tag = "update_gift_money")
    public void updateGiftMoney(String value) {
        // Any update_gift_money event makes the presenter refresh the balances.
        presenter.refresh();
    }

    /**
     * 刷新道具选中状态
     */
    @Subscriber(tag = "REFRESH_PROPS_SELECT_GIFT_STATE")
    public void updatePropState(int tabType) {
        // The first event is ignored and clears the flag; only later events change visibility.
        if (skipPropStateUpdate) {
            skipPropStateUpdate = false;
            return;
        }
        if (tabType == 2 && mViewPagerProp.getVisibility() == View.VISIBLE) {
            countLayout.setVisibility(View.INVISIBLE);
            msg_tv_giving.setVisibility(View.INVISIBLE);
            mTvExchangeGift.setVisibility(View.VISIBLE);
        } else {
            countLayout.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "update_select_prop")
    public void updateselectProp(String value) {
        // Reloads the backpack for the receiver's room and switches the panel into prop mode.
        presenter.showToast(selectedUser.roomId);
        switchToProp(true);
    }

    /**
     * Hides the combo ring, both combo images and the overlay; each view is null-checked because
     * this can run when views are not bound.
     */
    public void hideGiftViews() {
        if (mCnpGiftSend != null) {
            mCnpGiftSend.setVisibility(View.GONE);
        }
        if (relTopgift != null) {
            relTopgift.setVisibility(View.INVISIBLE);
        }
        if (view_zhe != null) {
            view_zhe.setVisibility(View.GONE);
        }
        if (relLeftgift != null) {
            relLeftgift.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMyBalance(MyBalanceBean myBalanceBean) {
        mTvYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + myBalanceBean.rechargeAmounts));
        mTvRedYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + myBalanceBean.redAmounts));
        rechargeAmount = myBalanceBean.rechargeAmounts;
        redAmount = myBalanceBean.redAmounts;
    }

    /**
     * Switches between prop mode (true) and gift mode (false) by swapping pagers, dots, tab
     * colours, balance views and the recharge button. It also records the mode in nonePropVisible.
     */
    public void switchToProp(boolean visible) {
        nonePropVisible = visible;
        if (visible) {
            // With no props loaded, the send button gets its disabled background and the empty
            // hint shows.
            if (propAdapter == null || propAdapter.getGifts().size() <= 0) {
                line_noneprop.setVisibility(View.VISIBLE);
                msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_unable);
            } else {
                line_noneprop.setVisibility(View.GONE);
                msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_enable);
                // Selects the first prop on the first page and redraws that page so the selection
                // is visible.
                propAdapter.selectGift(propAdapter.getPages().get(0).get(0).giftBaseNo, propAdapter.getPages().get(0).get(0));
                propAdapter.getPageViews().get(0).getAdapter().notifyDataSetChanged();
            }
            line_dots_prop.setVisibility(View.VISIBLE);
            line_dots.setVisibility(View.INVISIBLE);
            mViewPager.setVisibility(View.INVISIBLE);
            mViewPagerProp.setVisibility(View.VISIBLE);
            tv_prop.setTextColor(getResources().getColor(R.color.white));
            tv_prop_detail.setVisibility(View.VISIBLE);
            // Both balances and the recharge button are hidden in prop mode.
            mTvYfCount.setVisibility(View.GONE);
            mTvRedYfCount.setVisibility(View.GONE);
            mTvRecharge.setVisibility(View.GONE);
            GiftUtils.resetTextColors(getContext(), mLineGiftType);
        } else {
            msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_enable);
            line_noneprop.setVisibility(View.GONE);
            // Back in gift mode, the bundle defaults are restored from the selected gift.
            updateAssembleSelection(giftListBean);
            line_dots_prop.setVisibility(View.INVISIBLE);
            line_dots.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            mViewPagerProp.setVisibility(View.INVISIBLE);
            tv_prop.setTextColor(getResources().getColor(R.color.white50));
            tv_prop_detail.setVisibility(View.GONE);
            mTvYfCount.setVisibility(View.VISIBLE);
            mTvRedYfCount.setVisibility(View.VISIBLE);
            mTvRecharge.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }
    }

    /**
     * 设置礼物点击事件
     */
    public void setGiftSendListener(GiftSendListener giftSendListener) {
        this.giftSendListener = giftSendListener;
    }

    public static GiftPluginFragment newInstance(SelectSendUserGiftBean bean, boolean showBackpack) {
        // initViews(View) reads the "data" and "showBackpack" keys back from these arguments.
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        args.putSerializable("showBackpack", showBackpack);
        GiftPluginFragment fragment = new GiftPluginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPropSelected(GiftListBean bean) {
        if (mGiftHintWindowView != null) {
            if (bean != null && bean.starNamedTip != null) {
                mGiftHintWindowView.setStarNamedTip(bean.starNamedTip);
            } else {
                mGiftHintWindowView.setData(bean == null ? "" : bean.tipTitle, bean == null ? "" : bean.tipContent);
            }
        }
        this.propsCount = bean == null ? propsCount : bean.propsNum;
        msg_tv_giving.setBackgroundResource(bean == null ? R.drawable.shape_gift_send_bg_unable : R.drawable.shape_gift_send_bg_enable);
        hideGiftViews();
        this.propBean = bean;
        if (propBean == null) return;
        if (propBean.giftAssembleList == null) {
            return;
        }
        if (firstUpdate) {
            firstUpdate = false;
        } else {
            // Exchange-type props (giftFeature 2) show the exchange button only while the prop
            // pager is visible.
            if (bean.giftFeature == 2 && mViewPagerProp.getVisibility() == View.VISIBLE) {
                countLayout.setVisibility(View.INVISIBLE);
                msg_tv_giving.setVisibility(View.INVISIBLE);
                mTvExchangeGift.setVisibility(View.VISIBLE);
            } else {
                countLayout.setVisibility(View.VISIBLE);
                msg_tv_giving.setVisibility(View.VISIBLE);
                mTvExchangeGift.setVisibility(View.GONE);
            }
        }
        if (propBean.giftAssembleList.size() > 0) {
            selectedAssemble = propBean.giftAssembleList.get(propBean.giftAssembleList.size() - 1);
            selectedAssembleNum = (propBean.giftAssembleList.get(propBean.giftAssembleList.size() - 1).assembleNum);
            setTextSafely(mTvSelectCount, String.valueOf(selectedAssembleNum));
        } else {
            mTvSelectCount.setText("1");
            // An empty bundle list gets createEmptyAssembleBean here, while the gift path uses
            // createDefaultAssembleBean.
            selectedAssemble = GiftUtils.createEmptyAssembleBean();
        }
    }

    @Override
    public void showPropDetail(PropDetailBean propDetailBean) {
        //弹窗
        if (propBean == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("暂无礼物");
            return;
        }
        detailPopup = PropDetailPopup.show(getContext(), tv_prop_detail, propBean, propDetailBean);
    }

    public void setCountArrow(boolean up) {
        Drawable drawable = getResources().getDrawable(up ? R.mipmap.xiahua : R.mipmap.shanghua);
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // own size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvSelectCount.setCompoundDrawables(drawable, null, null, null);
    }

    public void setFirstRecharge(String value) {
        this.firstRechargeFlag = value;
        updateFirstRechargeVisibility();
    }

    @Override
    public void showBalance(double price) {
        if (price == 0) {
            presenter.refresh();
        } else {
            if (redAmount >= price) {
                redAmount -= price;
            } else {
                rechargeAmount = rechargeAmount - (price - redAmount);
                redAmount = 0;
            }
            mTvYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + rechargeAmount));
            mTvRedYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + redAmount));
        }
        // Redraws the combo panel for the selected gift after every balance change.
        refreshGiftPanel(true, false);
    }

    public void reportGiftClick(GiftListBean giftListBean) {
        // Finds the highlighted category as the last tab whose text size equals 16sp in pixels;
        // when no tab matches, index stays 0.
        int index = 0;
        for (int i = 0; i < mLineGiftType.getChildCount(); i++) {
            TextView tv = (TextView) mLineGiftType.getChildAt(i);
            Log.e("字体大小", tv.getTextSize() + "");
            if (tv.getTextSize() == DensityUtils.sp2px(16)) {
                index = i;
            }
        }
        String eventCode;
        if (index == 0) {
            eventCode = "one_gift_send_gift_click";
        } else if (index == 1) {
            eventCode = "two_gift_send_gift_click";
        } else if (index == 2) {
            eventCode = "three_gift_send_gift_click";
        } else if (index == 3) {
            eventCode = "four_gift_send_gift_click";
        } else {
            eventCode = "one_gift_send_gift_click";
        }
        JSONObject jsonObject = new JSONObject();
        if (giftListBean != null) {
            try {
                jsonObject.put("content_id", giftListBean.giftBaseNo);
                jsonObject.put("content_title", giftListBean.giftName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        TrackingHelper.trackClickEventWithExtra(eventCode, "分类" + (index + 1) + "礼物点击", "home_page", "room_gift_page", jsonObject);
    }

    @Override
    public void onGiftSent(GiftSendBean result) {
        this.lastSendResult = result;
        if (result.resultCode == 204) {
            preHitIndex = (NumberFormatUtils.parseIntSafe(preHitIndex) - 1) + "";
            presenter.init(getContext());
        } else {
            mTvYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + result.rechargeAmounts));
            mTvRedYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + result.redAmounts));
            rechargeAmount = result.rechargeAmounts;
            redAmount = result.redAmounts;
            result.giftMsgVO.animateFlag = 1;
            onGiftSentCount(result, 210);
            refreshGiftPanel(true, false);
        }
    }

    /**
     * Applies the shared style to a count text and wires its container's click.
     */
    public void bindCountView(TextView textView, RelativeLayout relativeLayout) {
        TextViewUtils.applyStyle(textView);
        bindClickCountView(textView, relativeLayout);
    }

    /**
     * 刷新连击面板
     */
    protected void refreshGiftPanel(boolean resetAnim, boolean isForceCloseAmination) {
        if (resetAnim) {
            if (giftSendListener != null) {
                pageIndex = 1;
                GiftUtils.bindGiftAssembleView(getContext(), view_zhe, relTopgift, relLeftgift, mCnpGiftSend, giftListBean, tvCount1, tvCount2, tvCount3, tvCount4, rel_count1, rel_count2, rel_count3, rel_count4, selectedAssemble);
            }
        } else {
            if (giftSendListener != null) {
                pageIndex = 1;
                if (isForceCloseAmination) {
                    hideGiftViews();
                } else {
                    GiftUtils.bindGiftAssembleView(getContext(), view_zhe, relTopgift, relLeftgift, mCnpGiftSend, propBean, tvCount1, tvCount2, tvCount3, tvCount4, rel_count1, rel_count2, rel_count3, rel_count4, selectedAssemble);
                }
                giftSendListener.onGiftSendRequested(lastSendResult, 210);
            }
        }
    }

    @Override
    public void showRoomBoxGift(RoomBoxGiftBean giftBean) {
        //刷新盲盒道具
        presenter.showToast(selectedUser.roomId);
        EventBusUtils.post("OPEN_BOX_GIFT_REQUEST_OK", giftBean);
    }

    @Override
    public void onGiftSentCount(GiftSendBean result, int val) {
        if (giftSendListener != null) {
            giftSendListener.onGiftSendRequested(result, val);
        }
    }

    @Override
    public void onGiftSentMessage(GiftSendBean result, String hitIndex) {
        if (TextUtils.equals(hitIndex, "1")) {
            // On the first hit, propsCount becomes the stock before the send; for example,
            // remainNum 7 after a bundle of "3" gives 10.
            propsCount = result.remainNum + NumberFormatUtils.parseIntSafe(selectedAssemble.assembleNum);
        }
        lastSendResult = result;
        lastSendResult.giftMsgVO.animateFlag = 1;
        if (result.resultCode == 204) {
            hideGiftViews();
            com.blankj.utilcode.util.ToastUtils.showShort("道具数量不足");
        } else {
            List<GiftListBean> allBeans = new ArrayList<>();
            List<GiftListBean> sendBeans = new ArrayList<>();
            // Writes the new remaining count into the matching prop and copies every prop into
            // allBeans.
            for (int i = 0; i < propAdapter.getGifts().size(); i++) {
                GiftListBean subBean = propAdapter.getGifts().get(i);
                if (TextUtils.equals(subBean.giftBaseNo, result.giftBaseNo)) {
                    subBean.propsNum = result.remainNum;
                }
                allBeans.add(subBean);
            }
            boolean isDelProps = false;
            for (int i = 0; i < propAdapter.getPages().size(); i++) {
                for (int j = 0; j < propAdapter.getPages().get(i).size(); j++) {
                    if (TextUtils.equals(propAdapter.getPages().get(i).get(j).giftBaseNo, result.giftBaseNo)) {
                        // When the sent prop is used up, the selection is cleared, its page is
                        // redrawn and isDelProps is set.
                        if (result.remainNum == 0) {
                            int index = 0;
                            if (j == 0) {
                                if (propAdapter.getPages().get(i).size() == 1) {
                                    index = 0;
                                } else {
                                    index = 1;
                                }
                            } else {
                                index = j - 1;
                            }
                            String giftNo = propAdapter.getPages().get(i).get(index).giftBaseNo;
                            propAdapter.selectGift("-1", null);
                            propAdapter.getPageViews().get(i).getAdapter().notifyDataSetChanged();
                            isDelProps = true;
                        }
                    }
                }
            }
            // Only props with a count above 0 stay in the adapter.
            for (GiftListBean subBean : allBeans) {
                if (subBean.propsNum > 0) {
                    sendBeans.add(subBean);
                }
            }
            propAdapter.setGifts(sendBeans);
            // Pages hold 8 props each; for example, 9 props give ceil(9 / 8) = 2 pages to refresh.
            int pageCount = (int) Math.ceil(sendBeans.size() * 1.0f / 8.0f);
            for (int j = 0; j < pageCount; j++) {
                propAdapter.refreshPage(j);
            }
            GiftUtils.updateGiftDotsByList(getActivity(), 0, propAdapter, line_dots_prop);
            // When a prop ran out, the combo panel is force-hidden instead of redrawn.
            refreshGiftPanel(false, isDelProps);
        }
    }

    public void reportTypeClick(List<GiftBean> giftBeanList, int index) {
        // The event code follows the tapped index, with 4 and above mapped to the first code.
        String eventCode;
        if (index == 0) {
            eventCode = "one_type_send_gift_click";
        } else if (index == 1) {
            eventCode = "two_type_send_gift_click";
        } else if (index == 2) {
            eventCode = "three_type_send_gift_click";
        } else if (index == 3) {
            eventCode = "four_type_send_gift_click";
        } else {
            eventCode = "one_type_send_gift_click";
        }
        JSONObject jsonObject = new JSONObject();
        if (giftBeanList != null) {
            try {
                jsonObject.put("content_id", giftBeanList.get(index).categoryNo);
                jsonObject.put("content_title", giftBeanList.get(index).categoryName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The label's number comes from the gift pager's current page, not from the tapped index.
        TrackingHelper.trackClickEventWithExtra(eventCode, "分类" + (mViewPager.getCurrentItem() + 1) + "礼物点击", "home_page", "room_gift_page", jsonObject);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initViews(View view) {
        if (mView == null) {
            mView = view;
        }
        initViews();
        DensityUtils.adaptView(getContext(), mLineGiftType);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.gift_slide_in_bottom);
        anim.setAnimationListener(new GiftPluginShowAnimListener(this));
        mView.startAnimation(anim);
        if (getArguments() != null) {
            selectedUser = (SelectSendUserGiftBean) getArguments().get("data");
            try {
                // An argument that is not a Boolean is ignored, leaving showBackpack false.
                if (getArguments().get("showBackpack") != null) {
                    showBackpack = (Boolean) getArguments().get("showBackpack");
                }
            } catch (Exception e) {
            }
        }

        this.updateSenderInfo();

        updateFirstRechargeVisibility();
        if (iv_first_recharge != null)
            iv_first_recharge.setOnClickListener(v -> {
                // Posts the first-recharge event and closes the panel.
                EventBusUtils.post("ON_CLICK_FIRST_RECHARGE", 0);
                dismissAllowingStateLoss();
            });
        // Registration here is what lets the @Subscriber methods of this class receive events.
        EventBus.getDefault().register(this);
    }


    /**
     * 礼物动画相关操作区域
     **/
    public void playSendAnimation(CircleNumberProgress view) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 0.8f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 0.8f, 1.0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f, 1.0f);

        sendAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, alpha);
        sendAnimator.setDuration(180);
        sendAnimator.addListener(new CircleProgressAnimatorListener(this, view));
        sendAnimator.start();
    }

    /**
     * Each count container gets its own listener holding its text view and container.
     */
    public void bindClickCountView(TextView textView, RelativeLayout relativeLayout) {
        relativeLayout.setOnClickListener(new GiftCountClickListener(this, textView, relativeLayout));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_plugin_gift;
    }

    /**
     * A protected factory, so a subclass can supply another category adapter.
     */
    @androidx.annotation.NonNull
    protected GiftPluginPagerAdapter createTypeAdapter(Activity
                                                               activity) {
        return new GiftPluginPagerAdapter(activity);
    }

    /**
     * Skips the update when the view is not bound.
     */
    protected void setTextSafely(TextView tv, String value) {
        if (tv != null) {
            tv.setText(value);
        }
    }

    /**
     * 礼物点击
     */
    @Override
    public void onGiftSelected(GiftListBean bean) {
        if (mGiftHintWindowView != null) {
            if (bean != null && bean.starNamedTip != null) {
                mGiftHintWindowView.setStarNamedTip(bean.starNamedTip);
            } else {
                mGiftHintWindowView.setData(bean == null ? "" : bean.tipTitle, bean == null ? "" : bean.tipContent);
            }
        }
        //盲盒转动tip
        if (bean.boxGiftFlag == 1) {
            mRlBoxTip.setVisibility(View.VISIBLE);
            ImageLoader.load(mIvLuckiest, bean.luckiestGiftIcon);
        } else {
            mRlBoxTip.setVisibility(View.GONE);
        }
        hideGiftViews();
        //保留点击埋点
        reportGiftClick(bean);
        msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_enable);
        giftListBean = bean;
        // The combo keep time is shared through LiveCache, so the most recently selected gift sets
        // it.
        LiveCache.timeoutMillis = bean.hitKeepTime;
        if (giftListBean == null) return;
        if (giftListBean.giftAssembleList == null) {
            return;
        }
        if (bean.giftFeature == 2) {
            countLayout.setVisibility(View.INVISIBLE);
            msg_tv_giving.setVisibility(View.INVISIBLE);
            mTvExchangeGift.setVisibility(View.VISIBLE);
        } else {
            countLayout.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }

        if (giftListBean.giftAssembleList.size() > 0) {
            selectedAssemble = giftListBean.giftAssembleList.get(giftListBean.giftAssembleList.size() - 1);
            selectedAssembleNum = (giftListBean.giftAssembleList.get(giftListBean.giftAssembleList.size() - 1).assembleNum);
            setTextSafely(mTvSelectCount, String.valueOf(selectedAssembleNum));
        } else {
            mTvSelectCount.setText("1");
            // A gift with no bundles gets the default bundle and shows "1".
            selectedAssemble = GiftUtils.createDefaultAssembleBean();
        }
    }

    /**
     * Empty here; initViews calls it with the count layout before that layout's click is wired.
     */
    protected void onLayoutHidden(RelativeLayout countLayout1) {
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    /**
     * Receives send results; this class always passes status 210.
     */
    public interface GiftSendListener {
        void onGiftSendRequested(GiftSendBean output, int status);
    }

    /** A host that keeps the gift list and its filter between openings of the panel. */
    public interface GiftSelectListener {
        void updateGiftList(List<GiftBean> giftList);

        void updateGiftFilter(GiftOptGiftFilterBean giftOptGiftFilterBean);
    }

    /** A host told of the panel's closing (the panel also posts HIDE_GIFT_DIALIG). */
    public interface GiftDismissListener {
    }

    GiftSelectListener giftSelectListener;
    GiftDismissListener giftDismissListener;

    public void setGiftSelectListener(GiftSelectListener giftSelectListener) {
        this.giftSelectListener = giftSelectListener;
    }

    public void setGiftDismissListener(GiftDismissListener giftDismissListener) {
        this.giftDismissListener = giftDismissListener;
    }

    /**
     * The hot-chat pages' form: the panel loads its gift list itself, so the list and filter they
     * kept from an earlier opening are not needed here.
     */
    public static GiftPluginFragment newInstance(SelectSendUserGiftBean bean, boolean showBackpack, int sourceType,
                                                 List<GiftBean> giftList, GiftOptGiftFilterBean giftFilter) {
        return newInstance(bean, showBackpack);
    }

    /** The tab the panel opens on: 0 the gifts, any other the backpack. */
    public void setSelectedTab(int tab) {
        // Also written into the arguments, so initViews(View) reads the same value later.
        showBackpack = tab != 0;
        if (getArguments() != null) {
            getArguments().putSerializable("showBackpack", showBackpack);
        }
    }

    /** The receiver the panel sends to, shown at its top. */
    public void setSelectUser(SelectSendUserGiftBean bean) {
        // Also stored in the arguments for initViews(View); the header is refreshed now only if
        // its views are already bound.
        selectedUser = bean;
        if (getArguments() != null) {
            getArguments().putSerializable("data", bean);
        }
        if (iv_sender != null) {
            updateSenderInfo();
        }
    }
}

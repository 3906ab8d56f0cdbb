/*
 * Shows a bottom-sheet panel where the user picks an item from the gifts and dresses they hold,
 * after each wish-list award of a matching item has been taken off its held count, and sends a
 * chosen quantity. The presenter drives loading: startProgressAnimation asks for the balance and
 * the gift list, onGiftsLoaded adds a gift category and requests dresses, and onDressesLoaded adds
 * a dress category and hands everything to showGiftTypes, which builds the tabs and the paged
 * grid. Selection callbacks from the two adapters update the shared currentGift, propBean and
 * currentAssemble that the send, count and combo views read. Event-bus subscribers refresh the
 * balance, the love-value switch, the prop state and locally counted gift skins.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.util.ToastUtil;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.JsonUtils;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.GiftSkinUpgradeMQBean;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.core.live.contract.GiftPluginContract;
import com.cybetra.yami.core.live.listener.GiftViewClickListener;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.chatroom.widget.dialog.ExchangeDialog;
import com.cybetra.yami.ui.live.adapter.GiftFragmentAdapter;
import com.cybetra.yami.ui.live.adapter.PropsAdapter;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.MySkinListBean;
import com.cybetra.yami.ui.live.model.SendGiftBean;
import com.cybetra.yami.ui.live.model.SkinListBean;
import com.cybetra.yami.ui.live.model.WishListBean;
import com.cybetra.yami.ui.live.presenter.SkinEntranceBean;
import com.cybetra.yami.ui.live.presenter.GiftPresenter;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.user.bean.DressBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import razerdp.widget.QuickPopup;

/**
 * Dialog fragment that must be attached to its presenter (initData) before startProgressAnimation
 * runs, because the load callbacks arrive through that presenter. It implements the gift and prop
 * selection callbacks of both adapters and the skin bridge callback.
 */
public class WishRewardPluginFragment extends BaseGiftPluginFragment<GiftPresenter> implements GiftFragmentAdapter.OnGiftSelectListener, PropsAdapter.OnPropSelectListener, GiftPluginContract.OnSkinBridgeListener {

    @BindView(R.id.cllayout)
    ConstraintLayout cllayout;
    /**
     * Not bound by annotation: initViews looks it up in the root view, so setSendEnabled,
     * setPropsMode and the selection callbacks need initViews to have run first.
     */
    RelativeLayout countLayout;
    @BindView(R.id.hs_gifttype)
    HorizontalScrollView hs_gifttype;
    GiftFragmentAdapter giftAdapter;  // 礼物adapter
    PropsAdapter propsAdapter;  // 道具adapter
    PluginEventListener pluginListener;
    @BindView(R.id.line_dots)
    LinearLayout line_dots;
    @BindView(R.id.line_dots_prop)
    LinearLayout line_dots_prop;
    @BindView(R.id.line_noneprop)
    LinearLayout line_noneprop;
    @BindView(com.huancai.shuangyu.R.id.cancel)
    TextView mCancel;
    @BindView(R.id.cnp_giftSend)
    CircleNumberProgress mCnpGiftSend;
    @BindView(R.id.line_gifttype)
    LinearLayout mLineGiftType;
    @BindView(R.id.minus)
    ImageView mMinus;
    @BindView(R.id.plus)
    ImageView mPlus;
    @BindView(R.id.tv_exchange_gift)
    TextView mTvExchangeGift;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.msg_tv_redyf_count)
    TextView mTvRedYfCount;
    @BindView(R.id.msg_tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.msg_tv_yf_count)
    TextView mTvYfCount;
    @BindView(R.id.viewPager_gift)
    UltraViewPager mViewPager;
    @BindView(R.id.msg_tv_giving)
    TextView msg_tv_giving;
    @BindView(R.id.progress_bar_gift)
    ImageView progressBar;
    @BindView(R.id.rel_leftgift)
    RelativeLayout relLeftgift;
    @BindView(R.id.rel_topgift)
    RelativeLayout relTopgift;
    @BindView(R.id.rel_count1)
    RelativeLayout rel_count1;
    @BindView(R.id.rel_count2)
    RelativeLayout rel_count2;
    @BindView(R.id.rel_count3)
    RelativeLayout rel_count3;
    @BindView(R.id.rel_count4)
    RelativeLayout rel_count4;
    @BindView(R.id.rllayout)
    LinearLayout rllayout;
    QuickPopup popup;
    ExchangeDialog exchangeDialog;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_count4)
    TextView tvCount4;
    @BindView(R.id.tv_prop_detail)
    TextView tv_prop_detail;
    @BindView(R.id.view_area)
    View view_area;
    @BindView(R.id.view_zhe)
    View view_zhe;
    @BindView(R.id.iv_first_recharge)
    ImageView iv_first_recharge;
    /**
     * Read without a null check by the combo-circle click listener and by refreshGiftView, so it
     * must be set before either runs. The skin handlers only update its icons when it is non-null.
     */
    ChatRoomGiftSendBean sendBean;
    /**
     * Last item reported by onPropSelected. It may be null, and setSelectCountEnabled and
     * refreshGiftView read its assemble list.
     */
    GiftListBean propBean;
    /**
     * Set by onGiftSelected. The send button passes it to giftSendListener, and skin changes
     * overwrite its icons in place.
     */
    GiftListBean currentGift; // 当前选中的礼物
    private GiftViewClickListener viewClickListener;
    /**
     * Read from the arguments in initView. Each entry whose awardType is neither empty nor "1"
     * lowers the held count of the gift or dress with the same base number.
     */
    private List<WishListBean> wishList; // 心愿礼物列表
    /**
     * Only the value "1" makes the first-recharge icon visible. Any other value, including null,
     * hides it.
     */
    private String firstRechargeFlag;
    private View mView;
    private String roomId;
    private String roomType;
    private String liveTypeId;
    /**
     * Holds the assembleNum of the last assemble option seen by updateSelectCount.
     */
    String defaultGiftNo = "0";
    int propsNum = 1;
    /**
     * Added to giftMsgVO.giftNum on each tap of the combo circle. refreshGiftView resets it to 1.
     */
    int sendCount = 1;
    int defaultCount = 1;
    /**
     * Both amounts come from onBalanceLoaded. showGiftTypes passes their sum to the gift adapter
     * truncated to a long, so 12.5 + 3.7 becomes 16.
     */
    double redAmount = 0;
    double rechargeAmount = 0;
    ObjectAnimator scaleAnimator = null;
    boolean propsMode = false;  // 是否是道具展示模式
    /**
     * Rebuilt from scratch on every gift or prop selection. Code 1 comes from addLevelTip, and
     * codes 2 to 6 each match one of the field checks in the selection callbacks.
     */
    private List<Integer> tipTypes = new ArrayList<>();
    /**
     * Copied into the outgoing message as 1 or 0.
     */
    boolean allMacFlag = false;
    GiftAssembleListBean currentAssemble;   // 当前选中的数量
    /**
     * Categories built by addGiftCategory, in the order the load callbacks add them. Every call
     * appends to this list, and nothing in this class clears it.
     */
    List<GiftBean> giftBeans;
    GiftSendListener giftSendListener;
    /**
     * The category list last passed to showGiftTypes. updateGiftSendState, findGiftByBaseNo and
     * upDateMySkin all read this list, not giftBeans.
     */
    private List<GiftBean> giftBeanList;    // 礼物列表
    /**
     * Combo sequence ids kept by updateMsgNo: hitMsgNo is attached to outgoing hit messages, and
     * lastMsgNo lets later counts in the same combo reuse it.
     */
    String hitMsgNo;
    String lastMsgNo;
    /**
     * Local per-gift send totals, created lazily by ensureMySkin and advanced by upDateMySkin.
     */
    private List<MySkinListBean> mySkinList;
    protected SkinEntranceBean skinEntrance;
    boolean exiting = false;
    /**
     * Each of these flags makes the first REFRESH_PROPS_SELECT_GIFT_STATE event, or the first
     * non-null prop selection, leave the send views as they are. Every later one restores the
     * count, send and exchange visibility.
     */
    boolean skipPropState = true;
    private boolean skipGiftState = true;

    /**
     * Styles the count label through ViewUtils and makes its row clickable through
     * setCountClickListener.
     */
    public void bindCountView(TextView tvCount, RelativeLayout rel_count1) {
        ViewUtils.initCountView(tvCount);
        setCountClickListener(tvCount, rel_count1);
    }

    public void setPluginListener(PluginEventListener listener) {
        pluginListener = listener;
    }

    /**
     * The wish list goes into the Bundle through a Serializable cast, so the list passed in must
     * be serializable at runtime (an ArrayList is). Otherwise the cast throws ClassCastException.
     */
    public static WishRewardPluginFragment newInstance(String roomId, String liveTypeId, String roomType, List<WishListBean> wishListBeans) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomType", roomType);
        bundle.putString("liveTypeId", liveTypeId);
        bundle.putSerializable("wishListBeans", (Serializable) wishListBeans);
        WishRewardPluginFragment fragment = new WishRewardPluginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first branch runs only when propBean has a non-empty assemble list and either the pager
     * is hidden (props mode) or the current gift also has assemble options. For example, in gift
     * mode with a currentGift whose assemble list is null, the else branch replaces
     * currentAssemble with a single-item default.
     */
    public void setSelectCountEnabled(boolean enable) {
        // 选中的道具带数量组合时保留当前组合，否则恢复默认数量
        if ((mViewPager.getVisibility() != View.VISIBLE || ((currentGift != null) && (currentGift.giftAssembleList) != null && (currentGift.giftAssembleList.size() != 0))) && (propBean != null && propBean.giftAssembleList != null && propBean.giftAssembleList.size() != 0)) {
            if (propBean.giftAssembleList.size() > 1) {
                // setCompoundDrawables draws the drawable within its own bounds, so the bounds are
                // set from its minimum size first. Without them the arrow would have zero size.
                Drawable rightIcon = getResources().getDrawable(enable ? R.drawable.gift_assemble_icon_selector : R.drawable.gift_assemble_icon_selector_unable);
                rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
                mTvSelectCount.setCompoundDrawables(null, null, rightIcon, null);
            }
            mTvSelectCount.setText("1");
        } else {
            currentAssemble = new GiftAssembleListBean();
            currentAssemble.assembleNum = "1";
            currentAssemble.assembleParamNo = "ASSEM99999";
            mTvSelectCount.setText("1");
        }
    }

    /**
     * Overridable factory for the grid adapter. showGiftTypes calls it only while the pager has no
     * adapter yet.
     */
    @NonNull
    protected GiftFragmentAdapter createGiftAdapter(Activity activity) {
        return new GiftFragmentAdapter(activity,false, false);
    }

    /**
     * Must run after view binding and after mView is stored, as initView does, because the
     * listeners below close over the bound views.
     */
    private void initViews() {
        countLayout = (RelativeLayout) mView.findViewById(R.id.layout_count);
        // The shared static list is cleared before the four count rows are bound.
        AppConfig.selectedCountViews.clear();
        bindCountView(tvCount1, rel_count1);
        bindCountView(tvCount2, rel_count2);
        bindCountView(tvCount3, rel_count3);
        bindCountView(tvCount4, rel_count4);
        mViewPager.setAutoMeasureHeight(true);
        countLayout.setOnClickListener(new WishRewardCountLayoutClickListener(this));

        //充值
        mTvRecharge.setOnClickListener(new WishRewardRechargeClickListener(this));

        //空白区域-点击关闭弹窗
        view_area.setOnClickListener(view -> dismissAllowingStateLoss());

        // 布局区域
        rllayout.setVisibility(View.VISIBLE);
        // Giving the panel a click listener makes it clickable, so taps on it are consumed by the
        // panel instead of reaching views beneath it.
        rllayout.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            //禁止拦截
        });
        // Order of checks: the fast-click guard, then the real-name check, then the selection
        // check. Only a selected gift reaches giftSendListener, but the two tracking events still
        // fire when nothing is selected.
        msg_tv_giving.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (RealNameDialogUtils.needRealName(activity)) {
                return;
            }

            if (currentGift != null) {
                if (giftSendListener != null) {
                    // The count comes from the label text: "10" sends 10, and an empty label sends
                    // 1. Long.parseLong throws NumberFormatException if the text is not a plain
                    // integer.
                    giftSendListener.sendGift(currentGift, TextUtils.isEmpty(mTvSelectCount.getText().toString()) ? 1L : Long.parseLong(mTvSelectCount.getText().toString()));
                }
            } else {
                ToastUtil.showToast("请选择礼物");

            }

            EventTracker.track("send_button_click", "赠送按钮点击", "home_page", "room_gift_page");
            EventTracker.track("send_number_click", "赠送数量点击", "home_page", "room_gift_page");
        });
        // Each tap on the combo circle adds sendCount to the message count; with giftNum 5 and
        // sendCount 1 the count becomes 6.
        mCnpGiftSend.setOnClickListener(v -> sendBean.giftMsgVO.giftNum += sendCount);
        mTvExchangeGift.setOnClickListener(new WishRewardExchangeClickListener(this));
        mCnpGiftSend.setmOnFinishListener(new WishRewardComboFinishListener(this));
        mCancel.setOnClickListener(new WishRewardCancelClickListener(this));

        mPlus.setOnClickListener(new WishRewardPlusClickListener(this));

        mMinus.setOnClickListener(new WishRewardMinusClickListener(this));
    }

    /**
     * Returns early when the tab container is gone, which happens when the view has been released.
     * Otherwise it rebuilds every tab on each call. Only the first tab gets the selected text
     * style.
     */
    public void showGiftTypes(List<GiftBean> categories) {
        if (mLineGiftType == null) {
            return;
        }
        giftBeanList = categories;
        mLineGiftType.removeAllViews();

        // Switches back to gift mode before the tabs are rebuilt, so the pager and balance views
        // are visible again.
        setPropsMode(false);

        for (int i = 0; i < categories.size(); i++) {
            TextView tvGiftType = new TextView(getContext());
            if (i == 0) {
                GiftUtils.setTextColorByStateAndTheme(getContext(), tvGiftType, true, false);
            } else {
                GiftUtils.setTextColorByStateAndTheme(getContext(), tvGiftType, false, false);
            }
            tvGiftType.setText(categories.get(i).categoryName);
            mLineGiftType.addView(tvGiftType);
            // The cast works because addView has already given the new TextView default
            // LinearLayout params; before addView, getLayoutParams would return null.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvGiftType.getLayoutParams();
            lp.rightMargin = DensityUtils.dp2px(getContext(), 33f);
            tvGiftType.setLayoutParams(lp);
        }

        // The adapter is created only once. On later calls the existing adapter keeps the
        // categories it was given first, and only the tabs and their listeners are rebuilt.
        if (mViewPager.getAdapter() == null) {
            giftAdapter = createGiftAdapter(getActivity());
            giftAdapter.setOnGiftSelectListener(WishRewardPluginFragment.this);
            giftAdapter.setSelectedNumber((long) (redAmount + rechargeAmount));
            giftAdapter.setGiftBeans(categories);
            giftAdapter.setOnFishSelectListener(new WishRewardFishSelectListener(this));
            mViewPager.setAdapter(giftAdapter);
            GiftUtils.updateGameGiftDots(getActivity(), 0, giftAdapter, line_dots, true);

            // Skin configuration is bound to every gift only at this first adapter setup, using
            // whatever skinEntrance holds at that moment.
            for (GiftBean category : categories) {
                for (GiftListBean giftBean : category.giftList) {
                    giftBean.bindSkinConfig(skinEntrance);
                }
            }
        }
        // 礼物分类切换
        for (int i = 0; i < mLineGiftType.getChildCount(); i++) {
            // The cast is valid because the loop above adds only TextViews to this container.
            TextView childView = (TextView) mLineGiftType.getChildAt(i);
            childView.setOnClickListener(new WishRewardGiftTypeClickListener(this, childView, categories, i));
        }
        // 道具
        tv_prop_detail.setOnClickListener(v -> setPropsMode(true));
        // 默认按第一页更新赠送状态
        updateGiftSendState(0);
    }

    /**
     * 更新礼物赠送页面的状态
     * <p>当选择礼物为默认礼物id 且聚合礼物id为空时 不能赠送 左右增加按钮隐藏</p>
     *
     * @param viewPagerPosition 当前选中礼物的page
     */
    final void updateGiftSendState(int viewPagerPosition) {
        // The plus and minus buttons are made visible first. When sending is disabled,
        // setSendEnabled sets their alpha to 0, so they keep their layout space but cannot be
        // seen.
        mPlus.setVisibility(View.VISIBLE);
        mMinus.setVisibility(View.VISIBLE);

        if ((giftBeanList == null) || (giftBeanList.size() <= 0)) {
            setSendEnabled(false);
            return;
        }

        // The page position is used as the index into giftBeanList, so it must be less than the
        // list size.
        GiftBean currentGiftBean = giftBeanList.get(viewPagerPosition);
        if ((currentGiftBean == null) || (currentGiftBean.giftList == null) || currentGiftBean.giftList.size() <= 0) {
            setSendEnabled(false);
            return;
        }

        // Only the first item of the category decides the state. For example, the empty dress
        // placeholder (base number "" and no labels) disables sending for that page. This local
        // variable shadows the field, so the field is left unchanged.
        GiftListBean currentGift = currentGiftBean.giftList.get(0);
        if (TextUtils.isEmpty(currentGift.giftBaseNo)
                && (currentGift.giftLabelList == null || currentGift.giftLabelList.size() == 0)) {
            setSendEnabled(false);
            return;
        }

        setSendEnabled(true);
    }

    /**
     * 是否可以发送礼物
     *
     * @param enable 是否可以
     */
    public void setSendEnabled(boolean enable) {
        // Sending is blocked through setClickable on the send, plus and minus views, and the count
        // views are dimmed. setSelectCountEnabled runs last and may replace currentAssemble with
        // the single-item default.
        if (enable) {
            msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_enable);
            msg_tv_giving.setClickable(true);
            mPlus.setClickable(true);
            mMinus.setClickable(true);
            mPlus.setAlpha(1f);
            mMinus.setAlpha(1f);
            countLayout.setBackgroundResource(R.drawable.shape_gift_select_count_bg);
            mTvSelectCount.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_unable);
            msg_tv_giving.setClickable(false);
            mPlus.setClickable(false);
            mMinus.setClickable(false);
            mPlus.setAlpha(0f);
            mMinus.setAlpha(0f);
            countLayout.setBackgroundResource(R.drawable.shape_gift_select_count_bg_unable);
            mTvSelectCount.setTextColor(activity.getResources().getColor(R.color.white50));
        }
        mTvSelectCount.setEnabled(enable);
        setSelectCountEnabled(enable);
    }

    public void setFirstRechargeFlag(String firstRechargeFlag) {
        // May be called before the view exists; refreshFirstRechargeIcon checks for null, and
        // initView applies the flag again once the view is bound.
        this.firstRechargeFlag = firstRechargeFlag;
        refreshFirstRechargeIcon();
    }

    private void refreshFirstRechargeIcon() {
        if (iv_first_recharge != null) {
            if (TextUtils.equals("1", firstRechargeFlag)) {
                iv_first_recharge.setVisibility(View.VISIBLE);
            } else {
                iv_first_recharge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 充值渐变色
     */
    private void applyRechargeGradient() {
        // The gradient width is the text size times the character count, a rough estimate of the
        // text width. For example, 14px text with 2 characters gives a 28px gradient. CLAMP keeps
        // the end colour past that width.
        LinearGradient linearGradient = new LinearGradient(0, 0, mTvRecharge.getPaint().getTextSize() * mTvRecharge.getText().length(), 0, Color.parseColor("#FF59A4FF"), Color.parseColor("#FFFF4996"), Shader.TileMode.CLAMP);
        mTvRecharge.getPaint().setShader(linearGradient);
    }

    /**
     * 显示加载动画，并通过presenter加载数据
     */
    final void startProgressAnimation() {
        // The loading drawable starts animating before the context and presenter check, so it
        // still runs when loading is skipped. The page-change listener is only installed when
        // loading starts, so swipes update the send state only after this call.
        if (progressBar == null) {
            return;
        }
        progressBar.setImageResource(R.drawable.live_loadingsecond_drawable);
        // The cast requires live_loadingsecond_drawable to be an animation-list drawable.
        AnimationDrawable progressBarAnim = (AnimationDrawable) progressBar.getDrawable();
        progressBarAnim.start();

        if (getContext() == null || presenter == null || mViewPager == null) {
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        presenter.loadBalance();
        presenter.loadGiftList(roomId, progressBar);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateGiftSendState(position);
            }
        });
    }

    /**
     * When true, the pager is hidden with INVISIBLE so it keeps its height, and the prop dots and
     * detail replace it. When false, the gift views are restored and the count is recomputed from
     * currentGift; a null currentGift leaves the count unchanged.
     */
    public void setPropsMode(boolean propsMode) {
        this.propsMode = propsMode;
        if (propsMode) {
            // A null or empty props adapter shows the empty-state view and dims the send and count
            // views instead of selecting anything.
            if (propsAdapter != null && (propsAdapter.getGifts().size() > 0)) {
                line_noneprop.setVisibility(View.GONE);

                // Selects the first item of the first page, which assumes that page is non-empty
                // whenever getGifts is non-empty. The refresh of page 0 afterwards redraws the
                // highlight.
                propsAdapter.selectGift(propsAdapter.getGiftPages().get(0).get(0).giftBaseNo, propsAdapter.getGiftPages().get(0).get(0));
                propsAdapter.getPageViews().get(0).getAdapter().notifyDataSetChanged();
            } else {
                // 无道具
                line_noneprop.setVisibility(View.VISIBLE);
                msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_unable);
                countLayout.setBackgroundResource(R.drawable.shape_gift_select_count_bg_unable);
                mTvSelectCount.setTextColor(activity.getResources().getColor(R.color.white50));
                setSelectCountEnabled(false);
                msg_tv_giving.setEnabled(false);
            }

            line_dots.setVisibility(View.INVISIBLE);
            line_dots_prop.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.INVISIBLE);
            tv_prop_detail.setVisibility(View.VISIBLE);
            mTvYfCount.setVisibility(View.GONE);
            mTvRedYfCount.setVisibility(View.GONE);
            mTvRecharge.setVisibility(View.GONE);
            GiftUtils.setTextColors(getContext(), mLineGiftType, false);
        } else {
            line_noneprop.setVisibility(View.GONE);
            updateSelectCount(currentGift);
            line_dots.setVisibility(View.VISIBLE);
            line_dots_prop.setVisibility(View.INVISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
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
     * Plays the slide-out animation on the panel and dismisses the dialog when it ends. Nothing
     * happens without a context, and no animation runs without a root view.
     */
    public void hideFirstRechargeAndSlideOut() {
        if (getContext() == null) {
            return;
        }
        if (iv_first_recharge != null) {
            iv_first_recharge.setVisibility(View.GONE);
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_slide_out_bottom);
        if (mView != null) {
            rllayout.startAnimation(animation);
            exiting = true;
            // The listener is attached right after startAnimation; this works because the
            // animation only begins on the next drawn frame.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mView.setVisibility(View.GONE);
                    dismissAllowingStateLoss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        Log.e("qwert", "礼物面板控件消失");
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.e("qwert", "dismissAllowingStateLoss,IllegalStateException");
        }
    }

    @Override
    protected void initView(View view) {
        // Keeps the first root view it is given, so later calls reuse the view already stored.
        if (this.mView == null) {
            this.mView = view;
        }
        // Without arguments, roomId, roomType, liveTypeId and wishList stay null. A null wishList
        // simply skips the award subtraction in both load callbacks.
        if (getArguments() != null) {
            this.roomId = getArguments().getString("roomId");
            this.roomType = getArguments().getString("roomType");
            this.liveTypeId = getArguments().getString("liveTypeId");
            this.wishList = (List<WishListBean>) getArguments().getSerializable("wishListBeans");
        }
        DensityUtils.adjustLayout(getContext(), mLineGiftType);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_slide_in_bottom);
        // All three callbacks are empty, so the slide-in animation triggers no follow-up work.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mView.startAnimation(animation);
        // Order matters: the gradient needs the recharge text, initViews needs mView set above,
        // and registration comes last so that subscriber methods only run on a fully wired view.
        applyRechargeGradient();
        initViews();
        refreshFirstRechargeIcon();
        if (iv_first_recharge != null) {
            iv_first_recharge.setOnClickListener(v -> {
                EventBusHelper.post("ON_CLICK_FIRST_RECHARGE", 0);
                dismissAllowingStateLoss();
            });
        }
        // Registers with the default org.simple.eventbus bus, which delivers events to the
        // @Subscriber methods below.
        EventBus.getDefault().register(this);
    }

    public String getFirstRechargeFlag() {
        return firstRechargeFlag;
    }

    /**
     * 更新赠送页面结束赠送、结束赠送右侧的ui
     *
     * @param isFinishGift 是否是完成赠送按钮
     * @param isHide       是否显示，false显示，true隐藏
     */
    protected void refreshGiftView(boolean isFinishGift, boolean isHide) {
        // With no pluginListener nothing happens, not even the sendCount reset. A finished combo
        // rebinds the assemble views for currentGift. Otherwise the views are hidden or rebound
        // for propBean, and a type 308 message is built from sendBean and handed to
        // pluginListener.onGiftSend.
        if (isFinishGift) {
            if (pluginListener != null) {
                sendCount = 1;
                GiftUtils.bindGiftAssembleView(getContext(), view_zhe, relTopgift, relLeftgift, mCnpGiftSend, currentGift, tvCount1, tvCount2, tvCount3, tvCount4, rel_count1, rel_count2, rel_count3, rel_count4, currentAssemble);
            }
        } else {
            if (pluginListener != null) {
                sendCount = 1;
                if (isHide) {
                    hideSendViews();
                } else {
                    GiftUtils.bindGiftAssembleView(getContext(), view_zhe, relTopgift, relLeftgift, mCnpGiftSend, propBean, tvCount1, tvCount2, tvCount3, tvCount4, rel_count1, rel_count2, rel_count3, rel_count4, currentAssemble);
                }
                ChatRoomMessageGiftBean bean = new ChatRoomMessageGiftBean();
                bean.setType(308);
                bean.setTargetId(roomId);

                // sendBean is dereferenced here without a null check, so it must be set before the
                // non-finish path runs.
                bean.setPmdMsgVO(sendBean.pmdMsgVO);
                bean.setBannerMsgVO(sendBean.bannerMsgVO);
                bean.setGiftMsgVO(sendBean.giftMsgVO);
                bean.receiverList = sendBean.receiverList;
                bean.hitHeadFlag = sendBean.hitHeadFlag;
                bean.allMacFlag = allMacFlag ? 1 : 0;

                try {
                    bean.staticIcon = sendBean.staticIcon;
                    bean.dynamicIcon = sendBean.dynamicIcon;
                    // Love value scales with the count: a unit value of 5 with giftNum 10 gives
                    // 50. An exception here, such as a null giftMsgVO, is caught after the icons
                    // are already copied, leaving loveValue at its default.
                    bean.loveValue = sendBean.loveValue * sendBean.giftMsgVO.giftNum;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The hit fields, sender uid and totals are copied only when the hit-head flag is
                // 1. hitMsgNo comes from updateMsgNo.
                if (bean.hitHeadFlag == 1) {
                    bean.hitFlag = sendBean.hitFlag;
                    bean.hitIndex = sendBean.hitIndex;
                    bean.hitHeadKeepTime = sendBean.hitHeadKeepTime;
                    bean.hitHeadFlag = sendBean.hitHeadFlag;
                    bean.hitMsgNo = hitMsgNo;

                    bean.sendUid = UserUtils.getUid();
                    bean.totalAmounts = sendBean.totalAmounts;
                }

                pluginListener.onGiftSend(bean);
            }

        }
    }

    public void setOnViewClickListener(GiftViewClickListener listener) {
        this.viewClickListener = listener;
    }

    /**
     * 隐藏礼物赠送窗口显示后的内容
     */
    public void hideSendViews() {
        // Each view is null-checked so this can run after the view has been released. The top and
        // left areas become INVISIBLE and keep their space, while the circle and overlay become
        // GONE.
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

    public void playSendAnimation(CircleNumberProgress mCnpGiftSend) {
        // A 180 ms pulse: scale goes 1.2 → 0.8 → 1 while alpha dips 1 → 0 → 1. The animator is
        // kept in scaleAnimator, and the listener receives the same view.
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(mCnpGiftSend, PropertyValuesHolder.ofFloat("scaleX", 1.2f, 0.8f, 1f), PropertyValuesHolder.ofFloat("scaleY", 1.2f, 0.8f, 1f), PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f)).setDuration(180);
        scaleAnimator.addListener(new WishRewardComboAnimatorListener(this, mCnpGiftSend));
        scaleAnimator.start();
    }

    /**
     * The tip checks tolerate a null gift, but giftFeature is read without a check, so the gift
     * must be non-null. A feature value of 2 replaces the count and send views with the exchange
     * button.
     */
    @Override
    public void onGiftSelected(GiftListBean gift) {
        tipTypes.clear();
        addLevelTip(gift);
        if (gift != null && gift.starNamedTip != null) {
            tipTypes.add(2);
        }
        if (gift != null && gift.boxGiftFlag == 1) {
            tipTypes.add(3);
        }
        if (gift != null && !TextUtils.isEmpty(gift.actvtContent)) {
            tipTypes.add(4);
        }
        if (gift != null && !TextUtils.isEmpty(gift.tipTitle)) {
            tipTypes.add(5);
        }
        // Code 6 is added only when the love value is non-zero and differs from the parsed price:
        // price "100" with loveValue 80 adds it, while loveValue 100 or 0 does not.
        if (gift != null && (gift.loveValue != NumberFormatUtils.toNumber(gift.giftPrice)) && gift.loveValue != 0) {
            tipTypes.add(6);
        }

        if (gift.giftFeature == 2) {
            countLayout.setVisibility(View.INVISIBLE);
            msg_tv_giving.setVisibility(View.INVISIBLE);
            mTvExchangeGift.setVisibility(View.VISIBLE);
        } else {
            countLayout.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }
        hideSendViews();
        trackGiftClick(gift);
        // currentGift is set before updateSelectCount so that the count reflects the new gift.
        // hitKeepTime is written to shared global config.
        currentGift = gift;

        mTvSelectCount.setText("1");

        AppConfig.hitKeepTime = gift.hitKeepTime;
        updateSelectCount(currentGift);
    }

    /**
     * 更新右下角选择数量
     */
    public void updateSelectCount(GiftListBean data) {
        // A null item, or a null assemble list, leaves currentAssemble unchanged. A non-empty list
        // makes its last option current and stores its number in defaultGiftNo. For example, with
        // options 1, 10 and 66, currentAssemble becomes 66 and defaultGiftNo "66", and the label
        // still ends as "1" because of the last line.
        if (data == null) {
            return;
        }
        if (data.giftAssembleList == null) {
            return;
        }
        if (data.giftAssembleList.size() > 0) {
            currentAssemble = data.giftAssembleList.get(data.giftAssembleList.size() - 1);
            setTextSafely(mTvSelectCount, String.valueOf(defaultGiftNo = currentAssemble.assembleNum));
        } else {
            currentAssemble = new GiftAssembleListBean();
            currentAssemble.assembleNum = "1";
            currentAssemble.assembleParamNo = "ASSEM99999";
        }
        mTvSelectCount.setText("1");
    }

    /**
     * setText, avoid NPE
     */
    protected void setTextSafely(TextView tv, String text) {
        if (tv != null) {
            tv.setText(text);
        }
    }


    public void trackGiftClick(GiftListBean giftBean) {
        // A tab counts as selected when its text size equals 16sp converted to pixels. The last
        // matching tab wins, and 0 is used when none match. Indexes above 3 keep the first event
        // code, while the label still shows index + 1.
        int index = 0;
        for (int i = 0; i < mLineGiftType.getChildCount(); i++) {
            TextView textView = (TextView) mLineGiftType.getChildAt(i);
            Log.e("字体大小", "" + textView.getTextSize());
            if (textView.getTextSize() == DensityUtils.sp2px(16)) {
                index = i;
            }
        }
        String eventCode = "one_gift_send_gift_click";
        switch (index) {
            case 0:
                eventCode = "one_gift_send_gift_click";
                break;
            case 1:
                eventCode = "two_gift_send_gift_click";
                break;
            case 2:
                eventCode = "three_gift_send_gift_click";
                break;
            case 3:
                eventCode = "four_gift_send_gift_click";
                break;
            default:
                break;
        }
        JSONObject jObj = new JSONObject();
        if (giftBean != null) {
            try {
                jObj.put("content_id", giftBean.giftBaseNo);
                jObj.put("content_title", giftBean.giftName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        EventTracker.track(eventCode, "分类" + (index + 1) + "礼物点击", "home_page", "room_gift_page", jObj);
    }

    public void trackTypeClick(List<GiftBean> categories, int index) {
        // The event code follows the tapped index, but the label number comes from the pager's
        // current item plus one. categories.get(index) throws IndexOutOfBoundsException for an
        // index past the list, since only JSONException is caught.
        String eventCode = "one_type_send_gift_click";
        switch (index) {
            case 0:
                eventCode = "one_type_send_gift_click";
                break;
            case 1:
                eventCode = "two_type_send_gift_click";
                break;
            case 2:
                eventCode = "three_type_send_gift_click";
                break;
            case 3:
                eventCode = "four_type_send_gift_click";
                break;
            default:
                break;
        }
        JSONObject jObj = new JSONObject();
        if (categories != null) {
            try {
                jObj.put("content_id", categories.get(index).categoryNo);
                jObj.put("content_title", categories.get(index).categoryName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        EventTracker.track(eventCode, "分类" + (mViewPager.getCurrentItem() + 1) + "礼物点击", "home_page", "room_gift_page", jObj);
    }

    @Override
    public void onPropSelected(GiftListBean giftBean) {
        // Mirrors onGiftSelected without the box-gift tip or the feature switch. A null prop is
        // allowed: it keeps propsNum, dims the send and count views, and passes null on to
        // updateSelectCount, which then returns early.
        tipTypes.clear();
        addLevelTip(giftBean);
        if (giftBean != null && giftBean.starNamedTip != null) {
            tipTypes.add(2);
        }
        if (giftBean != null && !TextUtils.isEmpty(giftBean.actvtContent)) {
            tipTypes.add(4);
        }
        if (giftBean != null && !TextUtils.isEmpty(giftBean.tipTitle)) {
            tipTypes.add(5);
        }
        if (giftBean != null && (giftBean.loveValue != NumberFormatUtils.toNumber(giftBean.giftPrice)) && giftBean.loveValue != 0) {
            tipTypes.add(6);
        }

        propsNum = giftBean == null ? propsNum : giftBean.propsNum;

        if (giftBean == null) {
            msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_unable);
            countLayout.setBackgroundResource(R.drawable.shape_gift_select_count_bg_unable);
            mTvSelectCount.setTextColor(activity.getResources().getColor(R.color.white50));
            setSelectCountEnabled(false);
            msg_tv_giving.setEnabled(false);
        } else {
            // The first non-null selection after creation leaves the visibility as it is. Every
            // later one restores the count and send views.
            if (skipGiftState) {
                skipGiftState = false;
            } else {
                countLayout.setVisibility(View.VISIBLE);
                msg_tv_giving.setVisibility(View.VISIBLE);
                mTvExchangeGift.setVisibility(View.GONE);
            }
        }
        hideSendViews();


        propBean = giftBean;
        updateSelectCount(propBean);
    }


    @Override
    public void onGiftLocated(int toPosition, int lastPosition, int currentPosition) {
    }

    public void setGiftSendListener(GiftSendListener giftSendListener) {
        this.giftSendListener = giftSendListener;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wish_plugin_reward;
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public void onGiftsLoaded(List<GiftListBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        } else {
            if ((wishList != null) && (wishList.size() > 0) && data.size() > 0) {
                for (WishListBean wish : wishList) {
                    for (GiftListBean giftBean : data) {
                        // Wishes with an empty awardType or awardType "1" are skipped. Several
                        // matching wishes subtract cumulatively from the same gift.
                        if (!TextUtils.isEmpty(wish.awardType) && !wish.awardType.equals("1")) {

                            if (!TextUtils.isEmpty(wish.awardGiftBaseNo)
                                    && !TextUtils.isEmpty(giftBean.giftBaseNo)) {
                                if (wish.awardGiftBaseNo.equals(giftBean.giftBaseNo)) {
                                    // A held count of 5 with awardCount 2 leaves 3. With
                                    // awardCount 5 it drops to 0 and the gift is removed.
                                    giftBean.propsNum = giftBean.propsNum - wish.awardCount;
                                    if (giftBean.propsNum <= 0) {
                                        data.remove(giftBean);
                                        // The break right after the removal leaves the for-each
                                        // loop before its iterator advances again, which avoids
                                        // ConcurrentModificationException. It also stops this wish
                                        // from touching any later gifts.
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        if (data.size() != 0) {
            addGiftCategory(data, 3, "礼物");
        }
        presenter.loadDressList();
    }

    @Override
    public void onDressesLoaded(List<DressBean> data) {
        List<GiftListBean> giftBeans = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (DressBean dressBean : data) {
                GiftListBean item = new GiftListBean();
                item.giftLabelList = new ArrayList<>();
                item.giftBaseNo = dressBean.dressBaseNo;
                item.staticIcon = dressBean.staticUrl;
                item.giftName = dressBean.dressName;
                item.propsNum = dressBean.count;
                item.dressType = dressBean.dressType;

                giftBeans.add(item);
            }

        }

        if ((wishList != null) && (wishList.size() > 0) && giftBeans.size() > 0) {
            for (WishListBean wish : wishList) {

                for (GiftListBean giftBean : giftBeans) {

                    if (!TextUtils.isEmpty(wish.awardType) && !wish.awardType.equals("1")) {

                        if (!TextUtils.isEmpty(wish.awardGiftBaseNo)
                                && !TextUtils.isEmpty(giftBean.giftBaseNo)) {
                            if (wish.awardGiftBaseNo.equals(giftBean.giftBaseNo)) {
                                giftBean.propsNum = giftBean.propsNum - wish.awardCount;
                                if (giftBean.propsNum <= 0) {
                                    giftBeans.remove(giftBean);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // 增加一个装扮分类
        if (giftBeans.size() == 0) {
            // 没有道具,放一个空的道具数据
            GiftListBean item = new GiftListBean();
            item.giftLabelList = new ArrayList<>();
            item.giftBaseNo = "";
            giftBeans.add(item);
        }
        addGiftCategory(giftBeans, 2, "装扮");

        // this.giftBeans is the accumulated category field, as opposed to the local dress list
        // above.
        showGiftTypes(this.giftBeans);
    }

    private void addGiftCategory(List<GiftListBean> data, int type, String categoryName) {
        // The local list declared below shadows this field, which is why the final append uses
        // this.giftBeans.
        if (giftBeans == null) {
            giftBeans = new ArrayList<>();
        }
        GiftBean category = new GiftBean();
        category.type = type;
        category.categoryName = categoryName;
        List<GiftListBean> giftBeans = new ArrayList<>();  // 礼物数据
        // Only the listed fields are copied into fresh items; any other field keeps its default.
        // giftLabelList is the same list object, not a copy.
        for (GiftListBean gift : data) {
            GiftListBean item = new GiftListBean();
            item.giftLabelList = gift.giftLabelList;
            item.giftBaseNo = gift.giftBaseNo;
            item.categoryName = category.categoryName;
            item.staticIcon = gift.staticIcon;
            item.giftName = gift.giftName;
            item.propsNum = gift.propsNum;
            item.dressType = gift.dressType;
            item.type = type;
            giftBeans.add(item);
        }

        category.giftList = giftBeans;
        this.giftBeans.add(category);
    }

    private void addLevelTip(GiftListBean giftBean) {
        // The catch also absorbs the NullPointerException from a null item, so a null prop
        // selection simply adds no level tip.
        try {
            if (giftBean.isShowLevelDescView()) {
                tipTypes.add(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBalanceLoaded(MyBalanceBean myBalanceBean) {
        // The labels are null-checked, but myBalanceBean is not, so a null balance would throw.
        // The stored amounts reach the gift adapter only when showGiftTypes first creates it.
        if (mTvYfCount != null) {
            mTvYfCount.setText("" + NumberFormatUtils.formatAmount(myBalanceBean.rechargeAmounts + ""));
        }
        if (mTvRedYfCount != null) {
            mTvRedYfCount.setText("" + NumberFormatUtils.formatAmount(myBalanceBean.redAmounts + ""));
        }
        rechargeAmount = myBalanceBean.rechargeAmounts;
        redAmount = myBalanceBean.redAmounts;
    }

    public interface PluginEventListener {
        /**
         * Receives the message bean that refreshGiftView builds on the non-finish path.
         */
        void onGiftSend(ChatRoomMessageGiftBean bean);
    }

    /**
     * 设置数量选项的点击
     */
    public void setCountClickListener(TextView tvCount, RelativeLayout relCount) {
        // Each of the four count rows gets its own listener, which holds both the label and the
        // row.
        relCount.setOnClickListener(new WishRewardCountClickListener(this, tvCount, relCount));
    }

    @Subscriber(tag = "update_gift_money")
    public void updateGiftMoney(String num) {
        // The payload is ignored; every update_gift_money event reloads the balance, which arrives
        // in onBalanceLoaded.
        presenter.loadBalance();
    }

    @Subscriber(tag = "UPDATE_LOVE_SWITCH")
    public void updateLoveSwitch(boolean isOpenLoveVal) {
        if (giftAdapter != null) {
            // The love-value switch is forwarded to whichever adapters exist.
            giftAdapter.onSelectionChanged(isOpenLoveVal);
        }
        if (propsAdapter != null) {
            propsAdapter.setSelected(isOpenLoveVal);
        }
    }

    @Subscriber(tag = "REFRESH_PROPS_SELECT_GIFT_STATE")
    public void updatePropState(int num) {
        // Same skip-first rule as skipGiftState, applied to the event instead of a prop selection.
        if (skipPropState) {
            skipPropState = false;
        } else {
            countLayout.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }
    }

    public interface GiftSendListener {
        /**
         * Receives the selected gift and the count parsed from the label when the send button is
         * tapped.
         */
        void sendGift(GiftListBean gift, Long giftNum);
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    /**
     * Built once per fragment instance as "A" + uid + creation millis, for example uid 42 and
     * millis 123456 give "A42123456". It stays the same for every combo end sent from this panel.
     */
    String sessionNo = "A" + UserUtils.getUid() + System.currentTimeMillis();

    String giftNumber = "1";

    final void updateMsgNo(String num) {
        // A count of "1" starts a new combo. It first sends an end message for the previous combo
        // if one exists, then takes the last six digits of the current millis as the new id:
        // 1234567890123 gives "890123". Any other count keeps lastMsgNo as the id and records the
        // count for that later end message.
        if (TextUtils.equals(num, "1")) {
            if (!TextUtils.isEmpty(hitMsgNo)) {
                ChatMessageFactory.sendGiftSendEnd(roomId, giftNumber, hitMsgNo, sessionNo);
            }
            giftNumber = "1";
            hitMsgNo = "" + System.currentTimeMillis();
            hitMsgNo = hitMsgNo.substring(hitMsgNo.length() - 6, hitMsgNo.length());
            lastMsgNo = hitMsgNo;
        } else {
            hitMsgNo = lastMsgNo;
            giftNumber = num;
        }

        // Makes sure a default assemble exists before any combo message is built.
        if (currentAssemble == null) {
            currentAssemble = GiftUtils.createDefaultAssembleBean();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling and detaching both show the chat room's bottom bar again, and attaching hides
        // it, so the bar stays hidden only while this panel is attached.
        super.onCancel(dialog);
        if (getActivity() instanceof ChatRoomActivity) {
            ((ChatRoomActivity) getActivity()).setBottomVisible(true);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ChatRoomActivity) {
            ((ChatRoomActivity) getActivity()).setBottomVisible(false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof ChatRoomActivity) {
            ((ChatRoomActivity) getActivity()).setBottomVisible(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the dialog window to the bottom, full width with content height. getDialog must be
        // non-null here, which holds while the fragment is shown as a dialog.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells other components the panel's view is gone each time the view is destroyed.
        EventBusHelper.post("ON_CHATROOM_GIFT_BOTTOM_HIDE", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (popup != null) {
            popup.b();
        }
    }

    @Subscriber(tag = "EVENT_REFRESH_STATUS_OF_GIFT_SKIN")
    public void refreshUseSkinView(GiftSkinListFragment.SkinChange skinChange) {
        if (giftAdapter != null) {
            giftAdapter.applySkinChange(skinChange);
        }
        if (propsAdapter != null) {
            propsAdapter.onSkinChanged(skinChange);
        }

        if (currentGift != null) {
            currentGift.staticIcon = skinChange.getSkinBean().getStaticIcon();
            currentGift.dynamicIcon = skinChange.getSkinBean().getDynamicIcon();
        }

        if (sendBean != null) {
            sendBean.staticIcon = skinChange.getSkinBean().getStaticIcon();
            sendBean.dynamicIcon = skinChange.getSkinBean().getDynamicIcon();
        }
    }

    /**
     * 发送礼物时在本地累加皮肤数据
     *
     * @param bean 发送的礼物
     */
    @Subscriber(tag = "EVENT_SEND_GIFT")
    public void upDateMySkin(SendGiftBean bean) {
        // For the sent gift: make sure a local record exists, find the skin whose range contains
        // the old total, add the sent count, and look up the skin for the new total. When the new
        // total falls outside every range, or lands in a higher range than before, the useSkinId
        // and the displayed icons switch to the skin findNextSkin returns. Finally the matching
        // grid item is redrawn in each adapter.
        if (giftBeanList == null) {
            return;
        }

        LogUtils.debug("giftNumber" + JsonUtils.toJson(bean));
        ensureMySkin(bean);
        if (mySkinList != null) {
            for (MySkinListBean mySkin : mySkinList) {
                if (!TextUtils.equals(bean.giftId, mySkin.giftBaseNo)) {
                    continue;
                }
                GiftListBean currentGift = findGiftByBaseNo(mySkin.giftBaseNo);  // 找到送出以后的礼物数据
                if (currentGift == null || !currentGift.checkHasGiftSkinConfig()) {
                    continue;
                }

                SkinListBean oldLevelSkin = findSkinByTotal(currentGift, mySkin.total);  // 送出礼物前，和当前次数相关的皮肤
                if (oldLevelSkin == null) {
                    continue;
                }

                // For a record at total 8 with sendNumber 5, the stored total becomes 13 before
                // the new skin is looked up.
                int afterTotal = mySkin.total + bean.sendNumber; // 增加后的总次数
                mySkin.total = afterTotal;  // 增加次数
                SkinListBean newLevelSkin = findSkinByTotal(currentGift, afterTotal);  // 送出礼物后，和当前次数相关的皮肤
                // 找到接下来升级的皮肤ID
                SkinListBean nextSkin = findNextSkin(currentGift, newLevelSkin);
                if (nextSkin != null) {
                    mySkin.nowLevelSkinId = nextSkin.id;

                    // A null new skin means the new total is beyond every range, so findNextSkin
                    // takes its reverse search for a type 1 skin.
                    if (newLevelSkin == null) {
                        mySkin.useSkinId = nextSkin.id;

                        GiftSkinUpgradeMQBean upgradeMQBean = new GiftSkinUpgradeMQBean();
                        upgradeMQBean.setAfterSkinIconUrl(nextSkin.staticIcon);
                        upgradeMQBean.setAfterSkinDynamicIconUrl(nextSkin.dynamicIcon);
                        applySkinUpgrade(upgradeMQBean);
                    } else if (newLevelSkin.total > oldLevelSkin.total) {
                        // 送出礼物后发现皮肤变了，则说明是升级了
                        mySkin.useSkinId = nextSkin.id;

                        GiftSkinUpgradeMQBean upgradeMQBean = new GiftSkinUpgradeMQBean();
                        upgradeMQBean.setAfterSkinIconUrl(nextSkin.staticIcon);
                        upgradeMQBean.setAfterSkinDynamicIconUrl(nextSkin.dynamicIcon);
                        applySkinUpgrade(upgradeMQBean);

                    }
                }

                // The updated record is bound to the gift and the loop stops, so at most one
                // record is processed per event.
                currentGift.bindMySkin(mySkin);
                break;
            }
        }

        // 刷新页面
        if (giftAdapter != null && bean != null && !TextUtils.isEmpty(bean.giftId)) {
            GiftListBean currentGift;
            currentGift = findGiftByBaseNo(bean.giftId);
            // indexOf finds the item only when it is in the current page's data.
            BaseQuickAdapter adapter = (BaseQuickAdapter) giftAdapter.getCurrentRecyclerView().getAdapter();
            adapter.notifyItemChanged(adapter.getData().indexOf(currentGift));
        }

        // 刷新页面
        if (propsAdapter != null && bean != null && !TextUtils.isEmpty(bean.giftId)) {
            GiftListBean currentGift;
            currentGift = findGiftByBaseNo(bean.giftId);
            BaseQuickAdapter adapter = (BaseQuickAdapter) propsAdapter.getCurrentPage().getAdapter();
            adapter.notifyItemChanged(adapter.getData().indexOf(currentGift));
        }
    }

    /**
     * Searches the categories in order and returns the first item whose base number matches.
     * TextUtils.equals treats two null numbers as equal.
     */
    public GiftListBean findGiftByBaseNo(String giftBaseNo) {
        if (giftBeanList == null) {
            return null;
        }

        for (GiftBean bean : giftBeanList) {
            if ((bean.giftList == null) || bean.giftList.isEmpty()) {
                continue;
            }

            for (GiftListBean giftBean : bean.giftList) {
                if (TextUtils.equals(giftBean.giftBaseNo, giftBaseNo)) {
                    return giftBean;
                }
            }
        }
        return null;
    }

    /**
     * 确保本地皮肤列表已初始化
     */
    private void ensureMySkin(SendGiftBean sendGift) {
        // Does nothing for a null send, an unknown gift or a gift without skins. Otherwise it adds
        // at most one record per gift base number, starting at total 0 with both skin ids set to
        // the first skin.
        if (sendGift == null) {
            return;
        }

        GiftListBean currentGift = findGiftByBaseNo(sendGift.giftId);
        if (currentGift == null) {
            return;
        }

        if (currentGift.skins == null || currentGift.skins.size() <= 0) {
            return;
        }

        if (mySkinList == null) {
            mySkinList = new ArrayList<>();
            MySkinListBean mySkinBean = new MySkinListBean();
            mySkinBean.giftBaseNo = currentGift.giftBaseNo;
            mySkinBean.useSkinId = currentGift.skins.get(0).id;
            mySkinBean.nowLevelSkinId = currentGift.skins.get(0).id;
            mySkinBean.total = 0;
            mySkinList.add(mySkinBean);
        } else {
            boolean hasSkin = false;
            for (MySkinListBean mySkinBean : mySkinList) {
                if (TextUtils.equals(mySkinBean.giftBaseNo, sendGift.giftId)) {
                    hasSkin = true;
                }
            }
            if (!hasSkin) {
                MySkinListBean mySkinBean = new MySkinListBean();
                mySkinBean.giftBaseNo = currentGift.giftBaseNo;
                mySkinBean.useSkinId = currentGift.skins.get(0).id;
                mySkinBean.nowLevelSkinId = currentGift.skins.get(0).id;
                mySkinBean.total = 0;
                mySkinList.add(mySkinBean);
            }
        }


    }

    public SkinListBean findSkinByTotal(GiftListBean giftBean, int total) {
        // Each skin covers the half-open range from total to total + count, checked in list order.
        // A skin with total 10 and count 20 matches 10 through 29, but not 30.
        if ((giftBean == null) || (giftBean.skins == null) || giftBean.skins.isEmpty()) {
            return null;
        }

        for (SkinListBean skin : giftBean.skins) {
            if (skin.total <= total && total < skin.total + skin.count) {
                return skin;
            }
        }
        return null;
    }

    public SkinListBean findNextSkin(GiftListBean currentGift, SkinListBean currentSkin) {
        // With a skin given, it returns the skin whose range ends exactly where that skin's range
        // starts: for ranges [0,10) and [10,30), passing the second returns the first. With no
        // skin and a skin config, it returns the last type 1 skin in the list.
        if ((currentGift == null) || (currentGift.skins == null) || currentGift.skins.isEmpty()) {
            return null;
        }

        // upDateMySkin calls this only after checkHasGiftSkinConfig returned true, so a null
        // current skin from there always takes the reverse search.
        boolean noSkin = (currentSkin == null) && currentGift.checkHasGiftSkinConfig();

        if (noSkin) {
            // 从后往前找第一个type为1的皮肤
            for (int i = currentGift.skins.size() - 1; i >= 0; i--) {
                if (currentGift.skins.get(i).type == 1) {
                    return currentGift.skins.get(i);
                }
            }
        } else {
            // 找到次数区间紧接在当前皮肤之前的皮肤
            for (SkinListBean skin : currentGift.skins) {
                if (skin.total + skin.count == currentSkin.total) {
                    return skin;
                }
            }
        }
        return null;
    }

    /**
     * 升级皮肤
     *
     * @param skinUpgradeMQBean 升级信息
     */
    public void applySkinUpgrade(GiftSkinUpgradeMQBean skinUpgradeMQBean) {
        // Updates the icons of the currently selected gift field and the pending send bean. It
        // does not update the item passed around inside upDateMySkin.
        if (currentGift != null) {
            currentGift.staticIcon = skinUpgradeMQBean.getAfterSkinIconUrl();
            currentGift.dynamicIcon = skinUpgradeMQBean.getAfterSkinDynamicIconUrl();
        }

        if (sendBean != null) {
            sendBean.staticIcon = skinUpgradeMQBean.getAfterSkinIconUrl();
            sendBean.dynamicIcon = skinUpgradeMQBean.getAfterSkinDynamicIconUrl();
        }
    }
}

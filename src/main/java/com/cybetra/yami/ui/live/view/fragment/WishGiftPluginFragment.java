/*
 * Runs a bottom-anchored dialog panel where the user picks a gift or prop and a quantity; the
 * giving button passes that choice to an OnGiftCountListener and refuses gifts already in the wish
 * list from the arguments. newInstance packs the room and wish-list arguments, and initView
 * unpacks them, plays the slide-in, wires every control through initViews and registers for
 * EventBus. showLoading asks the presenter for balance and gift list, which return through
 * onBalanceLoaded and onGiftCategoriesLoaded to fill the balance text, category tabs and gift
 * pager. The adapters report picks through onGiftSelected and onPropSelected, which rebuild
 * tipTypes and the quantity in assembleBean. EventBus subscribers then keep balance, skin icons
 * and per-gift skin counts in step with sends made elsewhere.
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
import android.view.ViewGroup;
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

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.JsonUtils;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.core.live.contract.GiftPanelCallback;
import com.cybetra.yami.core.live.listener.GiftViewClickListener;
import com.cybetra.yami.common.emq.model.GiftSkinUpgradeMQBean;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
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
import com.cybetra.yami.ui.live.presenter.GiftPluginPresenter;
import com.cybetra.yami.ui.live.presenter.SkinEntranceBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.garrolia.pick.core.util.MessageToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import razerdp.widget.QuickPopup;

/**
 * 包含礼物/道具
 */
public class WishGiftPluginFragment extends BaseGiftPluginFragment<GiftPluginPresenter> implements GiftFragmentAdapter.OnGiftSelectListener, PropsAdapter.OnPropSelectListener, GiftPanelCallback.GiftPanelListener {
    /**
     * Visible only while firstRechargeFlag is "1"; tapping it posts ON_CLICK_FIRST_RECHARGE and
     * dismisses the panel (see initView).
     */
    @BindView(R.id.iv_first_recharge)
    ImageView iv_first_recharge;
    /**
     * Compared to "1" by updateFirstRechargeView; any other value, including null, hides the
     * first-recharge badge.
     */
    private String firstRechargeFlag;
    @BindView(R.id.view_area)
    View view_area;
    @BindView(R.id.rllayout)
    LinearLayout rllayout;
    /**
     * Root view kept from the first initView call only; later calls keep the original, and
     * slideOutAndHide skips the animation while it is null.
     */
    private View mView;
    /**
     * Gift categories from the last onGiftCategoriesLoaded; findGiftByNo searches them, and
     * upDateMySkin does nothing while this is still null.
     */
    private List<GiftBean> giftBeans;
    /**
     * Per-gift skin progress records; created lazily by ensureMySkinEntry and advanced by
     * upDateMySkin when a send event arrives.
     */
    private List<MySkinListBean> mySkins;
    @BindView(R.id.viewPager_gift)
    UltraViewPager mViewPager;
    //礼物面板底部总余额
    @BindView(R.id.msg_tv_yf_count)
    TextView mTvYfCount;
    //礼物面板底部余额赠送
    @BindView(R.id.msg_tv_redyf_count)
    TextView mTvRedYfCount;
    //礼物面板充值
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    /**
     * Current quantity option; updateAssembleCount sets it to the last entry of the selection's
     * list, or to a default whose number is "1", and startSendSession fills that default in if it
     * is still null.
     */
    GiftAssembleListBean assembleBean;
    /**
     * Text of the chosen quantity, copied from assembleBean.assembleNum whenever the selection has
     * at least one option.
     */
    String assembleNumText = "0";
    @BindView(R.id.msg_tv_select_count)
    TextView mTvSelectCount;
    /**
     * Looked up by id in initViews rather than bound, and must be set before enableSendControls
     * runs there, because that method repaints it.
     */
    RelativeLayout countLayout;
    @BindView(R.id.line_dots)
    LinearLayout line_dots;
    @BindView(R.id.line_dots_prop)
    LinearLayout line_dots_prop;
    @BindView(R.id.line_gifttype)
    LinearLayout mLineGiftType;
    @BindView(R.id.hs_gifttype)
    HorizontalScrollView hs_gifttype;
    @BindView(R.id.line_noneprop)
    LinearLayout line_noneprop;

    /**
     * Room id from the arguments; passed to the presenter's gift-list load, the session-end
     * message and the prop message target.
     */
    private String roomId;
    private String roomType;
    /**
     * Wish-list entries from the arguments; the giving button compares giftBaseNo against these to
     * refuse duplicates.
     */
    private List<WishListBean> wishList;
    private String liveTypeId;
    @BindView(R.id.progress_bar_gift)
    ImageView progressBar;
    @BindView(R.id.cnp_giftSend)
    CircleNumberProgress mCnpGiftSend;
    GiftFragmentAdapter giftAdapter;
    PropsAdapter propsAdapter;
    OnGiftSendListener sendListener;

    @BindView(R.id.rel_topgift)
    RelativeLayout relTopgift;
    @BindView(R.id.rel_leftgift)
    RelativeLayout relLeftgift;
    /**
     * Source of the fields copied into the prop message in dispatchGiftSend; skin changes and
     * upgrades overwrite its icons so later messages carry the new skin.
     */
    ChatRoomGiftSendBean sendBean;
    //连击数量
    int giftCount = 1;
    //道具数量
    int propsCount = 1;
    // 礼物数量快捷选项
    @BindView(R.id.rel_count1)
    RelativeLayout rel_count1;
    @BindView(R.id.rel_count2)
    RelativeLayout rel_count2;
    @BindView(R.id.rel_count3)
    RelativeLayout rel_count3;
    @BindView(R.id.rel_count4)
    RelativeLayout rel_count4;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_count4)
    TextView tvCount4;
    /**
     * Receives the selected gift and count when the giving button accepts a selection.
     */
    private OnGiftCountListener giftCountListener;
    /**
     * Gift chosen on the gift pager; read by the giving button, updateAssembleIcon, skin updates
     * and the combo view.
     */
    GiftListBean selectedGift;
    int selectedIndex = 1;
    @BindView(R.id.tv_exchange_gift)
    TextView mTvExchangeGift;
    ExchangeDialog exchangeDialog;

    //红包充值额充值余额
    double redBalance = 0;
    /**
     * Stored together with redBalance by onBalanceLoaded each time the presenter returns a
     * balance.
     */
    double rechargeBalance = 0;
    //连击动画
    ObjectAnimator scaleAnimator = null;
    //是否处于道具模式
    boolean propMode = false;
    /**
     * Cleared and refilled on every selection, so it holds only the current item's codes; a
     * blind-box gift with a topic title, for example, yields [3, 5], and props never add 3.
     */
    private List<Integer> tipTypes = new ArrayList<>();// 1：等级。2：冠名。3：盲盒礼物。4：活动。5 话题内容。6、魅力值不等于礼物价格

    /**
     * Mapped to allMacFlag 1 or 0 on each prop message.
     */
    boolean allMacSelected = false; //是否全麦赠送

    /**
     * Passed to bindSkinConfig for every gift when the gift adapter is first built.
     */
    protected SkinEntranceBean skinEntrance;

    @BindView(R.id.msg_tv_giving)
    TextView msg_tv_giving;
    /**
     * Combo session number; set to the last six digits of the clock when a type "1" session
     * starts, and reused from lastMsgNo for other types.
     */
    String hitMsgNo;
    /**
     * Type of the current combo session; "1" opens a new one, and the value is sent when that
     * session is ended.
     */
    String sendType = "1";
    String lastMsgNo; // hitMsgNo为连击的消息流水编号：时间戳后六位

    private GiftViewClickListener viewClickListener;

    QuickPopup popup;
    /**
     * Built once when the fragment object is created from "A", the user id and the creation time,
     * and sent with each session-end message.
     */
    String localMsgNo = "A" + UserUtils.getUserId() + System.currentTimeMillis();

    @BindView(com.huancai.shuangyu.R.id.cancel)
    TextView mCancel;

    @BindView(R.id.plus)
    ImageView mPlus;

    @BindView(R.id.minus)
    ImageView mMinus;

    @BindView(R.id.cllayout)
    ConstraintLayout cllayout;
    /**
     * Lets the first non-null prop selection leave the count, giving and exchange views as they
     * are; later selections reset them.
     */
    private boolean firstLoad = true;

    @BindView(R.id.tv_prop_detail)
    TextView tv_prop_detail;
    /**
     * Prop chosen in prop mode; updateAssembleIcon decides its early return from this field's
     * quantity list.
     */
    GiftListBean selectedProp;

    @BindView(R.id.view_zhe)
    View view_zhe;

    /**
     * Starts the loading frame animation first, but shows the bar and requests data only when
     * context, presenter and pager all exist; results come back through onBalanceLoaded and
     * onGiftCategoriesLoaded.
     */
    final void showLoading() {
        if (progressBar == null) {
            return;
        }
        progressBar.setImageResource(R.drawable.live_loadingsecond_drawable);
        // The cast holds because the drawable was just set to the loading animation resource.
        AnimationDrawable animationDrawable = (AnimationDrawable) progressBar.getDrawable();
        animationDrawable.start();
        if (getContext() != null && presenter != null && mViewPager != null) {
            progressBar.setVisibility(View.VISIBLE);
            presenter.loadBalance();
            // The progress bar is handed to the presenter along with the room data, so the loader
            // can act on the same bar.
            presenter.loadGiftList(roomId, liveTypeId, progressBar, roomType);
            mViewPager.setOnPageChangeListener(new PageChangeListener(this));
        }
    }


    /**
     * Type "1" ends any running session with a session-end message before making a new number,
     * while other types join the last session; for example a clock string ending in 987654 yields
     * hitMsgNo and lastMsgNo "987654".
     */
    final void startSendSession(String sendType) {
        if (TextUtils.equals(sendType, "1")) {
            if (!TextUtils.isEmpty(hitMsgNo)) {
                ChatMessageFactory.sendGiftSendEnd(roomId, this.sendType, hitMsgNo, localMsgNo);
            }
            this.sendType = "1";
            hitMsgNo = "" + System.currentTimeMillis();
            // Keeps only the final six characters of the millisecond clock; the string is always
            // longer than six digits, so the substring is in range.
            hitMsgNo = hitMsgNo.substring(hitMsgNo.length() - 6, hitMsgNo.length());
            lastMsgNo = hitMsgNo;
        } else {
            // Continuing types share the number of the last type "1" session, so their messages
            // group with it.
            hitMsgNo = lastMsgNo;
            this.sendType = sendType;
        }
        // A null quantity here would leave the session without a count, so the default bean is
        // filled in.
        if (assembleBean == null) {
            assembleBean = GiftUtils.createDefaultAssembleBean();
        }
    }

    /**
     * Any exception is caught, so a null item only skips code 1 and onPropSelected(null) still
     * goes on to dim the controls.
     */
    private void addLevelDescTip(GiftListBean giftListBean) {
        try {
            if (giftListBean.isShowLevelDescView()) {
                tipTypes.add(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every control once; order matters because enableSendControls needs countLayout, and
     * AppConfig.countViews is cleared before the four quick-count options are bound again.
     */
    private void initViews() {
        countLayout = this.mView.findViewById(R.id.layout_count);
        enableSendControls();
        AppConfig.countViews.clear();
        bindCountView(tvCount1, rel_count1);
        bindCountView(tvCount2, rel_count2);
        bindCountView(tvCount3, rel_count3);
        bindCountView(tvCount4, rel_count4);

        mViewPager.setAutoMeasureHeight(true);


        countLayout.setOnClickListener(new CountLayoutClickListener(this));


        mTvRecharge.setOnClickListener(new WishRewardRechargeClickListener(this));

        view_area.setOnClickListener(new ViewAreaClickListener(this));

        rllayout.setVisibility(View.VISIBLE);

        rllayout.setOnClickListener(new RllayoutClickListener(this));

        // Rejects fast repeat taps and users who fail the real-name check before looking at the
        // selection.
        msg_tv_giving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (RealNameDialogUtils.checkRealName(activity)) {
                    return;
                }

                // With no gift selected only a prompt is shown; otherwise the gift is handed on
                // unless it is already in the wish list.
                if (selectedGift != null) {

                    boolean samelist = false;

                    //已在心愿单中的礼物不可重复设置
                    if (wishList != null && wishList.size() > 0) {
                        for (WishListBean wishListBean : wishList) {
                            // Both numbers must be non-empty for a match, so wish entries or gifts
                            // without a giftBaseNo never count as duplicates.
                            if (!TextUtils.isEmpty(wishListBean.giftBaseNo) && !TextUtils.isEmpty(selectedGift.giftBaseNo)
                                    && wishListBean.giftBaseNo.equals(selectedGift.giftBaseNo)) {
                                samelist = true;
                                break;
                            }
                        }
                    }

                    if (samelist) {
                        ToastUtils.showShort("不可设置相同心愿礼物~");
                    } else {
                        // The count is parsed from the quantity text, falling back to 1 only when
                        // the text is empty.
                        if (giftCountListener != null)
                            giftCountListener.onGiftCountSelected(selectedGift, !TextUtils.isEmpty(mTvSelectCount.getText().toString()) ? Integer.parseInt(mTvSelectCount.getText().toString()) : 1);
                    }

                } else {
                    MessageToast.show("请选择礼物");
                }


                // Both tracking events fire on every tap that passes the first two checks, whether
                // the gift was accepted, rejected as a duplicate or missing.
                EventTracker.trackClick("send_button_click", "赠送按钮点击", "home_page", "room_gift_page");
                EventTracker.trackClick("send_number_click", "赠送数量点击", "home_page", "room_gift_page");
            }
        });

        mCnpGiftSend.setOnClickListener(new CnpGiftSendClickListener(this));

        mTvExchangeGift.setOnClickListener(new ExchangeClickListener(this));

        mCnpGiftSend.setmOnFinishListener(new SendFinishListener(this));

        mCancel.setOnClickListener(new CancelClickListener(this));

        mPlus.setOnClickListener(new PlusClickListener(this));

        mMinus.setOnClickListener(new MinusClickListener(this));
    }

    /**
     * Does nothing while the badge is unbound; initView calls it again, so a flag set before the
     * view exists still takes effect.
     */
    private void updateFirstRechargeView() {
        if (iv_first_recharge != null) {
            if (TextUtils.equals("1", this.firstRechargeFlag)) {
                iv_first_recharge.setVisibility(View.VISIBLE);
            } else {
                iv_first_recharge.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The gradient spans text size times character count, a width estimate; with 14px text and 2
     * characters it runs over 28px, and CLAMP keeps the end colour past that.
     */
    private void applyRechargeGradient() {
        // 创建线性渐变的Shader
        LinearGradient linearGradient = new LinearGradient(0, 0, mTvRecharge.getPaint().getTextSize() * mTvRecharge.getText().length(), 0,
                Color.parseColor("#FF59A4FF"), Color.parseColor("#FFFF4996"),
                Shader.TileMode.CLAMP);
        // 设置TextView的Paint为渐变Shader
        mTvRecharge.getPaint().setShader(linearGradient);
    }

    /**
     * Scans categories in order and returns the first gift with an equal giftBaseNo, skipping
     * empty categories; returns null before the list loads or when nothing matches.
     */
    public GiftListBean findGiftByNo(String giftBaseNo) {
        if (this.giftBeans == null) {
            return null;
        }
        for (GiftBean giftBean : this.giftBeans) {
            if (giftBean.giftList == null || giftBean.giftList.isEmpty()) {
                continue;
            }
            for (GiftListBean giftListBean : giftBean.giftList) {
                if (TextUtils.equals(giftListBean.giftBaseNo, giftBaseNo)) {
                    return giftListBean;
                }
            }
        }
        return null;
    }

    /**
     * Stores the flag and refreshes the badge at once if the view is already bound.
     */
    public void setFirstRechargeFlag(String firstRechargeFlag) {
        this.firstRechargeFlag = firstRechargeFlag;

        updateFirstRechargeView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wish_plugin_gift;
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    protected void initListeners() {
    }

    /**
     * 显示连击视图；道具时同时发出礼物消息
     */
    protected void dispatchGiftSend(boolean isGift, boolean slideHide) {
        if (isGift) {
            if (this.sendListener != null) {
                this.giftCount = 1;
                GiftUtils.bindGiftAssembleView(getContext(), view_zhe, relTopgift, relLeftgift, mCnpGiftSend, this.selectedGift, this.tvCount1
                        , this.tvCount2, this.tvCount3, this.tvCount4, this.rel_count1, this.rel_count2, this.rel_count3, this.rel_count4, assembleBean);
            }
        } else if (this.sendListener != null) {//道具
            this.giftCount = 1;
            // With slideHide the combo views are hidden instead of shown, but the prop message is
            // still sent.
            if (slideHide) {
                hideSendViews();
            } else {
                GiftUtils.bindGiftAssembleView(getContext(), view_zhe, relTopgift, relLeftgift, mCnpGiftSend, this.selectedProp, this.tvCount1
                        , this.tvCount2, this.tvCount3, this.tvCount4, this.rel_count1, this.rel_count2, this.rel_count3, this.rel_count4, assembleBean);
            }
            ChatRoomMessageGiftBean chatRoomMessageGiftBean = new ChatRoomMessageGiftBean();

            chatRoomMessageGiftBean.setType(308);
            chatRoomMessageGiftBean.setTargetId(roomId);
            chatRoomMessageGiftBean.setPmdMsgVO(sendBean.pmdMsgVO);
            chatRoomMessageGiftBean.setBannerMsgVO(sendBean.bannerMsgVO);
            chatRoomMessageGiftBean.setGiftMsgVO(sendBean.giftMsgVO);
            chatRoomMessageGiftBean.receiverList = sendBean.receiverList;
            chatRoomMessageGiftBean.hitHeadFlag = sendBean.hitHeadFlag;

            chatRoomMessageGiftBean.allMacFlag = allMacSelected ? 1 : 0;

            // Inside the try, a missing giftMsgVO leaves loveValue unset while the icons are
            // already copied; otherwise loveValue is per-item value times count, e.g. 10 × 5 = 50.
            try {
                chatRoomMessageGiftBean.staticIcon = sendBean.staticIcon;
                chatRoomMessageGiftBean.dynamicIcon = sendBean.dynamicIcon;
                chatRoomMessageGiftBean.loveValue = sendBean.loveValue * sendBean.giftMsgVO.giftNum;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Combo fields, the session number, sender id and total are copied only for head
            // messages with hitHeadFlag 1.
            if (chatRoomMessageGiftBean.hitHeadFlag == 1) {
                chatRoomMessageGiftBean.hitFlag = sendBean.hitFlag;
                chatRoomMessageGiftBean.hitIndex = sendBean.hitIndex;
                chatRoomMessageGiftBean.hitHeadKeepTime = sendBean.hitHeadKeepTime;
                chatRoomMessageGiftBean.hitHeadFlag = sendBean.hitHeadFlag;
                chatRoomMessageGiftBean.hitMsgNo = hitMsgNo;
                chatRoomMessageGiftBean.sendUid = UserUtils.getUserId();
                chatRoomMessageGiftBean.totalAmounts = sendBean.totalAmounts;
            }
            this.sendListener.onGiftSend(chatRoomMessageGiftBean);
        }
    }


    /**
     * The wish list is cast to Serializable, so it must be a serializable List such as ArrayList,
     * or the cast throws.
     */
    public static WishGiftPluginFragment newInstance(String roomId, String liveTypeId, String roomType, List<WishListBean> mWishListBeans) {
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        arguments.putString("roomType", roomType);
        arguments.putString("liveTypeId", liveTypeId);
        arguments.putSerializable("wishListBeans", (Serializable) mWishListBeans);
        WishGiftPluginFragment fragment = new WishGiftPluginFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 更新数量箭头图标，没有可用的数量组合时重置为1
     */
    public void updateAssembleIcon(boolean enable) {
        if (mViewPager.getVisibility() != View.VISIBLE || (selectedGift != null && selectedGift.giftAssembleList != null && selectedGift.giftAssembleList.size() != 0)) {

            if (selectedProp != null) {
                if (selectedProp.giftAssembleList != null && selectedProp.giftAssembleList.size() != 0) {
                    // A prop with exactly one option returns without touching the icon or count;
                    // two or more get an arrow drawn enabled or disabled.
                    if (selectedProp.giftAssembleList.size() > 1) {
                        int imageId = 0;
                        Drawable rightIcon = null;
                        if (enable) {
                            imageId = R.drawable.gift_assemble_icon_selector; //可用
                            rightIcon = getResources().getDrawable(imageId);
                            rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
                        } else {
                            imageId = R.drawable.gift_assemble_icon_selector_unable; //不可用
                            rightIcon = getResources().getDrawable(imageId);
                            rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
                        }
                        // The drawable needs bounds set, since setCompoundDrawables draws it at
                        // those bounds.
                        mTvSelectCount.setCompoundDrawables(null, null, rightIcon, null);
                    }
                    return;
                }
            }
        }
        // The reset uses the same default bean as updateAssembleCount uses for an empty option
        // list.
        mTvSelectCount.setText("1");
        assembleBean = new GiftAssembleListBean();
        assembleBean.assembleNum = "1";
        assembleBean.assembleParamNo = "ASSEM99999";
    }

    /**
     * Catches IllegalStateException from the dismiss so a dismiss at a bad lifecycle moment is
     * logged instead of thrown.
     */
    @Override
    public void dismissAllowingStateLoss() {
        Log.e("qwert", "礼物面板控件消失");
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.e("qwert", "dismissAllowingStateLoss,IllegalStateException");
        }
    }

    /**
     * The chat room's bottom bar is hidden in onAttach and shown again here and in onDetach.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (getActivity() instanceof ChatRoomActivity) {
            ((ChatRoomActivity) getActivity()).setBottomVisible(true);
        }
    }

    /**
     * Tells other listeners through EventBusHelper that the gift panel's view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.post("ON_CHATROOM_GIFT_BOTTOM_HIDE", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.popup != null) {
            this.popup.b();
        }
    }

    /**
     * Sets the dialog window to bottom gravity, full width and wrap-content height each time it
     * starts; assumes the dialog already exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public String getFirstRechargeFlag() {
        return firstRechargeFlag;
    }

    /**
     * Needs a context; hides the first-recharge badge at once, then slides rllayout out and sets
     * slidingOut while the animation runs, with SlideOutAnimListener handling its end.
     */
    public void slideOutAndHide() {
        if (getContext() != null) {
            if (iv_first_recharge != null)
                iv_first_recharge.setVisibility(View.GONE);
            Animation slideOut = AnimationUtils.loadAnimation(getContext(), R.anim.gift_slide_out_bottom);
            if (mView != null) {
                rllayout.startAnimation(slideOut);
                slidingOut = true;
                slideOut.setAnimationListener(new SlideOutAnimListener(this));
            }
        }

    }

    /**
     * Set true when the slide-out animation starts.
     */
    boolean slidingOut = false;

    /**
     * Puts the send controls in their usable look; the counterpart of the dimmed state in
     * switchToPropMode and onPropSelected(null), and through updateAssembleIcon it may reset the
     * count to "1".
     */
    public void enableSendControls() {
        //发送按钮变蓝
        msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_enable);
        //数量框变蓝
        countLayout.setBackgroundResource(R.drawable.shape_gift_select_count_bg);
        mTvSelectCount.setTextColor(activity.getResources().getColor(R.color.white));
        //箭头变蓝
        updateAssembleIcon(true);


        msg_tv_giving.setEnabled(true);
    }

    /**
     * Applies a skin change to both adapters, the selected gift and sendBean, so the panel and the
     * next message show the new icons.
     */
    @Subscriber(tag = "EVENT_REFRESH_STATUS_OF_GIFT_SKIN")
    public void refreshUseSkinView(GiftSkinListFragment.SkinChange skin) {
        if (giftAdapter != null)
            giftAdapter.applySkinChange(skin);
        if (propsAdapter != null)
            propsAdapter.onSkinChanged(skin);
        if (selectedGift != null) {
            selectedGift.staticIcon = skin.getSkinBean().getStaticIcon();
            selectedGift.dynamicIcon = skin.getSkinBean().getDynamicIcon();
        }

        if (this.sendBean != null) {
            this.sendBean.staticIcon = skin.getSkinBean().getStaticIcon();
            this.sendBean.dynamicIcon = skin.getSkinBean().getDynamicIcon();
        }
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

    public void setOnViewClickListener(GiftViewClickListener listener) {
        viewClickListener = listener;
    }


    /**
     * Ignored until the gift list loads; otherwise it makes sure a skin record exists, advances
     * only the first record for the sent gift, and may switch that gift's icons.
     */
    @Subscriber(tag = "EVENT_SEND_GIFT")
    public void upDateMySkin(SendGiftBean sendGiftBean) {
        if (this.giftBeans == null) {
            return;
        }
        LogUtils.debug("giftNumber" + JsonUtils.toJson(sendGiftBean));
        //赠送了礼物增加皮肤数量
        ensureMySkinEntry(sendGiftBean);
        if (this.mySkins != null) {
            for (MySkinListBean skin : this.mySkins) {
                if (TextUtils.equals(sendGiftBean.giftId, skin.giftBaseNo)) {
                    GiftListBean giftListBean = findGiftByNo(skin.giftBaseNo);
                    // Records whose gift has no skin config, or whose old total falls in no tier,
                    // are skipped without changing their total.
                    if (giftListBean == null || !giftListBean.checkHasGiftSkinConfig()) {
                        continue;
                    }
                    SkinListBean nowSkin = findSkinByCount(giftListBean, skin.total);
                    if (nowSkin == null) {
                        continue;
                    }
                    skin.total = skin.total + sendGiftBean.sendNumber;
                    //根据新的赠送个数找到新的皮肤
                    SkinListBean skinListBean = findSkinByCount(giftListBean, skin.total);
                    // Example with tiers A (total 0, count 10) and B (10, 10): a record at 8
                    // sending 5 is in A, moves to 13 (B), and findNextSkin(B) returns A, whose
                    // range ends at 10; since 10 > 0 the record's useSkinId becomes A.
                    SkinListBean newSkin = findNextSkin(giftListBean, skinListBean);
                    if (newSkin != null) {
                        //升级皮肤
                        skin.nowLevelSkinId = newSkin.id;
                        // A total past every tier has no tier, so findNextSkin falls back to the
                        // last type 1 skin and that skin is always applied.
                        if (skinListBean == null) {
                            //使用新皮肤
                            skin.useSkinId = newSkin.id;
                            //更新选中礼物的图标
                            GiftSkinUpgradeMQBean b = new GiftSkinUpgradeMQBean();
                            b.setAfterSkinIconUrl(newSkin.staticIcon);
                            b.setAfterSkinDynamicIconUrl(newSkin.dynamicIcon);
                            applySkinUpgrade(b);
                        } else {
                            //送礼后所处等级高于之前等级时切换到新皮肤
                            if (skinListBean.total > nowSkin.total) {
                                skin.useSkinId = newSkin.id;
                                //更新选中礼物的图标
                                GiftSkinUpgradeMQBean b = new GiftSkinUpgradeMQBean();
                                b.setAfterSkinIconUrl(newSkin.staticIcon);
                                b.setAfterSkinDynamicIconUrl(newSkin.dynamicIcon);
                                applySkinUpgrade(b);
                            }
                        }
                    }
                    // The updated record is bound to the gift, and the break stops after the first
                    // match.
                    giftListBean.bindMySkin(skin);
                    break;
                }
            }
        }
        //刷新该礼物的皮肤信息
        if (this.giftAdapter != null) {
            if (sendGiftBean != null && !TextUtils.isEmpty(sendGiftBean.giftId)) {
                GiftListBean matchGiftBean = findGiftByNo(sendGiftBean.giftId);
                BaseQuickAdapter adapter = (BaseQuickAdapter) giftAdapter.getCurrentRecyclerView().getAdapter();
                int positions = adapter.getData().indexOf(matchGiftBean);
                adapter.notifyItemChanged(positions);
            }
        }

        if (this.propsAdapter != null) {
            if (sendGiftBean != null && !TextUtils.isEmpty(sendGiftBean.giftId)) {
                GiftListBean matchPropBean = findGiftByNo(sendGiftBean.giftId);
                BaseQuickAdapter adapter = (BaseQuickAdapter) propsAdapter.getCurrentPage().getAdapter();
                int positions = adapter.getData().indexOf(matchPropBean);
                adapter.notifyItemChanged(positions);
            }
        }
    }


    //    重新获取余额
    @Subscriber(tag = "update_gift_money")
    public void updateGiftMoney(String string) {
        // The payload string is unused; the new balance comes back through onBalanceLoaded.
        presenter.loadBalance();
    }

    @Subscriber(tag = "UPDATE_LOVE_SWITCH")
    public void updateLoveSwitch(boolean selected) {
        // Passes the switch state on to both adapters, whichever exist.
        if (giftAdapter != null) {
            giftAdapter.onSelectionChanged(selected);
        }
        if (propsAdapter != null) {
            propsAdapter.setSelected(selected);
        }
    }

    /**
     * Makes the first REFRESH_PROPS_SELECT_GIFT_STATE event do nothing.
     */
    boolean skipPropState = true;

    @Subscriber(tag = "REFRESH_PROPS_SELECT_GIFT_STATE")
    public void updatePropState(int bagFlag) {
        if (skipPropState) {
            skipPropState = false;

        } else {
            countLayout.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }
    }


    /**
     * Each view is null-checked, so this can run before binding or after the view is torn down;
     * top and left gifts stay INVISIBLE to keep their space.
     */
    public void hideSendViews() {
        if (mCnpGiftSend != null) {
            mCnpGiftSend.setVisibility(View.GONE);
        }
        if (relTopgift != null) {
            relTopgift.setVisibility(View.INVISIBLE);
        }
        if (view_zhe != null) {
            view_zhe.setVisibility(View.GONE);//隐藏透明框
        }
        if (relLeftgift != null) {
            relLeftgift.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBalanceLoaded(MyBalanceBean balance) {
        if (mTvYfCount != null) {
            mTvYfCount.setText("" + NumberFormatUtils.formatAmount("" + balance.rechargeAmounts));
        }
        if (mTvRedYfCount != null) {
            mTvRedYfCount.setText("" + NumberFormatUtils.formatAmount("" + balance.redAmounts));
        }
        rechargeBalance = balance.rechargeAmounts;
        redBalance = balance.redAmounts;
    }

    @Override
    protected void initData() {
        // Attaches this fragment to the presenter so its results reach the callbacks here.
        this.presenter.attachView(this);
    }

    @Override
    protected void initView(View view) {
        if (mView == null) {
            mView = view;
        }
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
            roomType = getArguments().getString("roomType");
            liveTypeId = getArguments().getString("liveTypeId");
            wishList = (List<WishListBean>) getArguments().getSerializable("wishListBeans");
        }
        DensityUtils.adjustTabWidth(getContext(), mLineGiftType);
        Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.gift_slide_in_bottom);
        slideIn.setAnimationListener(new SlideInAnimListener(this));
        this.mView.startAnimation(slideIn);


        applyRechargeGradient();

        initViews();

        updateFirstRechargeView();

        if (iv_first_recharge != null) {
            iv_first_recharge.setOnClickListener(view1 -> {
                EventBusHelper.post("ON_CLICK_FIRST_RECHARGE", 0);//关闭当前对话框
                dismissAllowingStateLoss();
            });
        }

        EventBus.getDefault().register(this);
    }

    /**
     * Styles the quick-count text and gives its layout a CountClickListener tied to that text.
     */
    public void bindCountView(TextView countView, RelativeLayout layout) {
        ViewUtils.styleText(countView);
        setCountClickListener(countView, layout);
    }

    /**
     * 切换道具/礼物模式
     */
    public void switchToPropMode(boolean isTrue) {
        this.propMode = isTrue;
        if (this.propMode) {
            if (this.propsAdapter != null && this.propsAdapter.getGifts().size() > 0) {
                line_noneprop.setVisibility(View.GONE);
                // Both the number and the item come from the first entry of page 0, which exists
                // because the prop list is not empty here.
                this.propsAdapter.selectGift(((GiftListBean) ((List) this.propsAdapter.getGiftPages().get(0)).get(0)).giftBaseNo,
                        (GiftListBean) ((List) this.propsAdapter.getGiftPages().get(0)).get(0));


                propsAdapter.getPageViews().get(0).getAdapter().notifyDataSetChanged();


            } else {
//                压暗一些
                line_noneprop.setVisibility(View.VISIBLE);
                msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_unable);
                //数量框置灰
                countLayout.setBackgroundResource(R.drawable.shape_gift_select_count_bg_unable);
                mTvSelectCount.setTextColor(activity.getResources().getColor(R.color.white50));
                //箭头置灰
                updateAssembleIcon(false);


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
//              空道具消失
            line_noneprop.setVisibility(View.GONE);
            // Back in gift mode the count comes from the selected gift's quantity options again.
            this.updateAssembleCount(this.selectedGift);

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
     * Replaces any earlier click listener on the layout with one bound to this text and layout.
     */
    public void setCountClickListener(TextView countView, RelativeLayout layout) {
        layout.setOnClickListener(new CountClickListener(this, countView, layout));
    }

    /**
     * Overridable factory, called once when the pager has no adapter yet.
     */
    @NonNull
    protected GiftFragmentAdapter createGiftAdapter(Activity activity) {
        return new GiftFragmentAdapter(activity, false, false);
    }

    /**
     * Skips the update when the view is not bound.
     */
    protected void setTextSafely(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Plays a 180ms bounce, scaling 1.2 → 0.8 → 1.0 while alpha goes 1 → 0 → 1, and keeps the
     * animator in scaleAnimator.
     */
    public void playProgressBounce(CircleNumberProgress cnp) {
        this.scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(cnp, PropertyValuesHolder.ofFloat("scaleX", 1.2f, 0.8f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f, 0.8f, 1.0f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f)).setDuration(180);
        this.scaleAnimator.addListener(new ProgressAnimListener(this, cnp));
        this.scaleAnimator.start();
    }

    /**
     * Finds the selected tab as the child whose text size equals 16sp in pixels, the last match
     * winning and 0 by default; for example index 2 gives "three_gift_send_gift_click" and label
     * 分类3.
     */
    public void trackGiftClick(GiftListBean giftListBean) {

        // 当前选中的分类标签字号为16sp
        int selectedTabIndex = 0;
        for (int i = 0; i < this.mLineGiftType.getChildCount(); i++) {
            TextView tab = (TextView) this.mLineGiftType.getChildAt(i);
            Log.e("字体大小", tab.getTextSize() + "");
            if (tab.getTextSize() == DensityUtils.sp2px(16)) {
                selectedTabIndex = i;
            }
        }
        String event = "one_gift_send_gift_click";
        // Indices above 3 keep the first event name, while the label still uses index + 1.
        switch (selectedTabIndex) {
            case 0:
                event = "one_gift_send_gift_click";
                break;
            case 1:
                event = "two_gift_send_gift_click";
                break;
            case 2:
                event = "three_gift_send_gift_click";
                break;
            case 3:
                event = "four_gift_send_gift_click";
                break;
        }

        JSONObject jo = new JSONObject();
        try {

            // A null gift sends the event with empty properties.
            if (giftListBean != null) {
                jo.put("content_id", giftListBean.giftBaseNo);
                jo.put("content_title", giftListBean.giftName);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.trackClickWithProperties(event, "分类" + (selectedTabIndex + 1) + "礼物点击", "home_page", "room_gift_page", jo);
    }


    /**
     * Acts only for gifts with at least one skin, adding a record for the sent gift only when none
     * exists; a new record starts at total 0, using and levelled at the first skin.
     */
    private void ensureMySkinEntry(SendGiftBean sendGiftBean) {
        if (sendGiftBean == null) {
            return;
        }
        GiftListBean giftListBean = this.findGiftByNo(sendGiftBean.giftId);
        if (giftListBean == null || giftListBean.skins == null || giftListBean.skins.size() <= 0) {
            return;
        }

        if (this.mySkins == null) {
            this.mySkins = new ArrayList<>();
            MySkinListBean mySkinListBean = new MySkinListBean();
            mySkinListBean.giftBaseNo = giftListBean.giftBaseNo;
            mySkinListBean.useSkinId = giftListBean.skins.get(0).id;
            mySkinListBean.nowLevelSkinId = giftListBean.skins.get(0).id;
            mySkinListBean.total = 0;
            this.mySkins.add(mySkinListBean);
            return;
        }


        boolean hasFind = false;
        for (MySkinListBean mySkinListBean : this.mySkins) {
            if (TextUtils.equals(mySkinListBean.giftBaseNo, sendGiftBean.giftId)) {
                hasFind = true;
            }
        }
        if (!hasFind) {
            MySkinListBean mySkinListBean = new MySkinListBean();
            mySkinListBean.giftBaseNo = giftListBean.giftBaseNo;
            mySkinListBean.useSkinId = giftListBean.skins.get(0).id;
            mySkinListBean.nowLevelSkinId = giftListBean.skins.get(0).id;
            mySkinListBean.total = 0;
            this.mySkins.add(mySkinListBean);
            return;
        }
    }

    /**
     * Event name and properties come from index, but the label number comes from the pager's
     * current item, so the two can differ.
     */
    public void trackCategoryClick(List<GiftBean> giftBeans, int index) {
        String event = "one_type_send_gift_click";
        switch (index) {
            case 0:
                event = "one_type_send_gift_click";
                break;
            case 1:
                event = "two_type_send_gift_click";
                break;
            case 2:
                event = "three_type_send_gift_click";
                break;
            case 3:
                event = "four_type_send_gift_click";
                break;
        }

        JSONObject jo = new JSONObject();
        try {
            if (giftBeans != null) {
                jo.put("content_id", giftBeans.get(index).categoryNo);
                jo.put("content_title", giftBeans.get(index).categoryName);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.trackClickWithProperties(event, "分类" + (mViewPager.getCurrentItem() + 1) + "礼物点击", "home_page", "room_gift_page", jo);
    }


    @Override
    public void onGiftCategoriesLoaded(List<GiftBean> response) {
        this.giftBeans = response;
        mLineGiftType.removeAllViews();
        switchToPropMode(false);
        for (int i = 0; i < response.size(); i++) {
            TextView tv = new TextView(getContext());
            if (i == 0) {
                GiftUtils.setTextColorByStateAndTheme(getContext(), tv, true, false);
            } else {
                GiftUtils.setTextColorByStateAndTheme(getContext(), tv, false, false);
            }
            tv.setText(response.get(i).categoryName);
            mLineGiftType.addView(tv);

            // The cast holds because the view was just added to a LinearLayout, which gives it
            // LinearLayout params.
            ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
            lp.rightMargin = DensityUtils.dp2px(getContext(), 33);
            tv.setLayoutParams(lp);
        }

        if (this.mViewPager.getAdapter() == null) {
            this.giftAdapter = createGiftAdapter(getActivity());
            this.giftAdapter.setOnGiftSelectListener(this);
            this.giftAdapter.setGiftBeans(response);
            this.mViewPager.setAdapter(this.giftAdapter);

            GiftUtils.updateGameGiftDots(getActivity(), 0, this.giftAdapter, this.line_dots, true);


            for (GiftBean giftBean : response) {
                // Every category is expected to have a non-null giftList here, unlike in
                // findGiftByNo.
                for (GiftListBean giftListBean : giftBean.giftList) {
                    //礼物集中绑定皮肤信息
                    giftListBean.bindSkinConfig(this.skinEntrance);
                }
            }
        }

        //设置礼物分类切换按钮
        for (int i = 0; i < mLineGiftType.getChildCount(); i++) {
            TextView tab = (TextView) mLineGiftType.getChildAt(i);
            // Each tab's listener gets its own index and the loaded list.
            tab.setOnClickListener(new WishRewardGiftTypeClickListener(this, tab, response, i));
        }

        tv_prop_detail.setOnClickListener(new WishGiftPropDetailClickListener(this));
    }


    @Override
    public void onGiftLocated(int tabIndex, int pageIndex, int indexInPage) {
    }

    @Override
    public void onGiftSelected(GiftListBean giftListBean) {
        // 先清空，再填充
        tipTypes.clear();
        // 等级土司文案 type:1
        addLevelDescTip(giftListBean);
        // 冠名信息 type:2
        if (giftListBean != null && giftListBean.starNamedTip != null) {
            tipTypes.add(2);
        }

        if (giftListBean != null && giftListBean.boxGiftFlag == 1) {
            tipTypes.add(3);
        }


        if (giftListBean != null && !TextUtils.isEmpty(giftListBean.actvtContent)) {
            tipTypes.add(4);
        }

        if (giftListBean != null && !TextUtils.isEmpty(giftListBean.tipTitle)) {
            tipTypes.add(5);
        }

        // Code 6 is added when the gift's love value is non-zero and differs from its numeric
        // price, e.g. value 20 on a price of "10".
        if (giftListBean != null && giftListBean.loveValue != NumberFormatUtils.toNumber(giftListBean.giftPrice)
                && giftListBean.loveValue != 0) {
            tipTypes.add(6);
        }

//        设置礼物赠送数量按钮显/隐

        if (giftListBean.giftFeature == 2) {
            countLayout.setVisibility(View.INVISIBLE);
            msg_tv_giving.setVisibility(View.INVISIBLE);
            mTvExchangeGift.setVisibility(View.VISIBLE);
        } else {
            countLayout.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }

        //隐藏连击按钮
        hideSendViews();


        trackGiftClick(giftListBean);

        this.selectedGift = giftListBean;

        // Writes the combo keep time into shared AppConfig, so it changes for every reader of that
        // field.
        AppConfig.hitKeepTime = this.selectedGift.hitKeepTime; //  读取该礼物的 keeptime字段: 连击保持时间，显示多久时间点击就有效

        // Runs after selectedGift is set so the quantity matches the new gift.
        updateAssembleCount(this.selectedGift);
    }


    @Override
    public void onPropSelected(GiftListBean prop) {
        // 先清空，在填充

        tipTypes.clear();

        addLevelDescTip(prop);
        // 冠名信息 type:2
        if (prop != null && prop.starNamedTip != null) {
            tipTypes.add(2);
        }

        if (prop != null && !TextUtils.isEmpty(prop.actvtContent)) {
            tipTypes.add(4);
        }

        if (prop != null && !TextUtils.isEmpty(prop.tipTitle)) {
            tipTypes.add(5);
        }

        if (prop != null && prop.loveValue != NumberFormatUtils.toNumber(prop.giftPrice)
                && prop.loveValue != 0) {
            tipTypes.add(6);
        }

        // A null prop keeps the previous propsCount.
        this.propsCount = prop == null ? this.propsCount : prop.propsNum;

        if (prop == null) {
//            压暗一些
            msg_tv_giving.setBackgroundResource(R.drawable.shape_gift_send_bg_unable);
            //数量框置灰
            countLayout.setBackgroundResource(R.drawable.shape_gift_select_count_bg_unable);
            mTvSelectCount.setTextColor(activity.getResources().getColor(R.color.white50));
            //箭头置灰
            updateAssembleIcon(false);


            msg_tv_giving.setEnabled(false);

        } else {
            if (firstLoad) {
                firstLoad = false;
            } else {

                countLayout.setVisibility(View.VISIBLE);
                msg_tv_giving.setVisibility(View.VISIBLE);
                mTvExchangeGift.setVisibility(View.GONE);
            }
        }

        //隐藏连击
        hideSendViews();
        this.selectedProp = prop;
        updateAssembleCount(this.selectedProp);
    }

    /**
     * Picks the last quantity option as the default, e.g. options 1, 10, 66 give "66"; an empty
     * list gives the default "1" bean, and a null item or list changes nothing.
     */
    public void updateAssembleCount(GiftListBean selectedGift) {
        if (selectedGift == null) {
            return;
        }
        if (selectedGift.giftAssembleList == null) {
            return;
        }
        if (selectedGift.giftAssembleList.size() > 0) {
            assembleBean = selectedGift.giftAssembleList.get(selectedGift.giftAssembleList.size() - 1);
            assembleNumText = assembleBean.assembleNum;
            setTextSafely(mTvSelectCount, String.valueOf(assembleNumText));
        } else {
            mTvSelectCount.setText("1");
            assembleBean = new GiftAssembleListBean();
            assembleBean.assembleNum = "1";
            assembleBean.assembleParamNo = "ASSEM99999";
        }

    }

    /**
     * Receives each prop message built by dispatchGiftSend.
     */
    public interface OnGiftSendListener {
        void onGiftSend(ChatRoomMessageGiftBean roomMessageGiftDto);
    }

    /**
     * Returns the first skin whose half-open range total to total + count holds the value; with
     * tiers (0, 10) and (10, 10), 10 gives the second and 30 gives null.
     */
    public SkinListBean findSkinByCount(GiftListBean giftBean, int indexCount) {
        if (giftBean == null || giftBean.skins == null || giftBean.skins.isEmpty()) {
            return null;
        }
        for (SkinListBean skin : giftBean.skins) {
            if (skin.total <= indexCount && indexCount < skin.total + skin.count) {
                return skin;
            }
        }

        return null;
    }

    /**
     * 找出下一级皮肤；当前没有对应皮肤时取最后一个type为1的配置
     */
    public SkinListBean findNextSkin(GiftListBean giftBean, SkinListBean skinListBean) {
        if (giftBean == null || giftBean.skins == null || giftBean.skins.isEmpty()) {
            return null;
        }
        boolean skinGift = (skinListBean == null && giftBean.checkHasGiftSkinConfig()) ? true : false;
        if (skinGift) {
            for (int i = giftBean.skins.size() - 1; i >= 0; i--) {
                if (giftBean.skins.get(i).type == 1) {
                    return giftBean.skins.get(i);
                }
            }
        } else {
            for (SkinListBean skin : giftBean.skins) {
                if (skin.total + skin.count == skinListBean.total) {
                    return skin;
                }
            }
        }
        return null;
    }

    /**
     * Copies the new icon addresses onto the selected gift and sendBean, whichever exist.
     */
    public void applySkinUpgrade(GiftSkinUpgradeMQBean giftSkinInfo) {
        if (this.selectedGift != null) {
            this.selectedGift.staticIcon = giftSkinInfo.getAfterSkinIconUrl();
            this.selectedGift.dynamicIcon = giftSkinInfo.getAfterSkinDynamicIconUrl();
        }

        if (this.sendBean != null) {
            this.sendBean.staticIcon = giftSkinInfo.getAfterSkinIconUrl();
            this.sendBean.dynamicIcon = giftSkinInfo.getAfterSkinDynamicIconUrl();
        }
    }

    public void setOnGiftSendListener(OnGiftSendListener onGiftSendListener) {
        this.sendListener = onGiftSendListener;
    }

    /**
     * The listener set here receives the giving button's accepted gift and count.
     */
    public void setOnGiftCountListener(OnGiftCountListener onGiftCountListener) {
        this.giftCountListener = onGiftCountListener;
    }

    /**
     * Called with the selected gift and the count parsed from the quantity text.
     */
    public interface OnGiftCountListener {
        void onGiftCountSelected(GiftListBean giftBean, int count);
    }

}

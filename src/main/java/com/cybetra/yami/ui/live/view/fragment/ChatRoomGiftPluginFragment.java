/*
 * Shows a slide-up panel for choosing a gift or a bag prop and sending it to one user or to the
 * users picked on the mic seats of a chat or game room. initViews reads the arguments, applies the
 * game theme and wires the seat picker and buttons. loadGiftData then asks the presenter for the
 * balance, gift list and box gifts, which come back through showBalance, showGifts and
 * showGiftList. Picking an item calls onGiftSelected or onPropSelected, which set giftListBean or
 * propGiftBean plus a default assembleBean for sendGift to hand to the presenter. Results return
 * through showGiftSent, showGiftSentTo or setBalance, which update balances or prop stock and call
 * sendGiftMessage; recipients live in the static list LiveCache.tags, shared with
 * GiftMikeUserView.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.widget.CustomPopupWindow;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.quatatec.plus.statistic.data.LiveCache;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.liveroom.GiftPresenter;
import razerdp.widget.QuickPopup;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.adapter.GiftPagerAdapter;
import com.cybetra.yami.ui.live.adapter.GiftPluginPagerAdapter;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PropDetailBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.live.widget.GiftHintWindowView;
import com.cybetra.yami.ui.live.widget.GiftMikeUserView;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view and as the select listener for both pager adapters. Subclasses can
 * hook the count layout through onLayoutCountAttached and supply their own gift adapter through
 * createGiftAdapter.
 */
public class ChatRoomGiftPluginFragment extends BaseDialogFragment<GiftPresenter>
        implements GiftPluginPagerAdapter.OnGiftSelectListener, GiftPagerAdapter.OnPropSelectListener,
        ChatRoomGiftContract.View2 {

    /**
     * Gift pager; switchPropMode keeps it and mViewPagerProp in opposite visibility, one VISIBLE
     * and the other INVISIBLE.
     */
    @BindView(R.id.viewPager_gift)
    UltraViewPager mViewPager;

    @BindView(R.id.iv_sender)
    DynamicImageView iv_sender;

    @BindView(R.id.msg_tv_yf_count)
    TextView mTvYfCount;

    @BindView(R.id.msg_tv_giving)
    TextView msg_tv_giving;

    @BindView(R.id.msg_tv_select_count)
    TextView mTvSelectCount;

    @BindView(R.id.msg_tv_redyf_count)
    TextView mTvRedYfCount;

    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;

    @BindView(R.id.tv_exchange_gift)
    TextView mTvExchangeGift;

    @BindView(R.id.tv_prop)
    TextView tv_prop;

    @BindView(R.id.tv_noneuser)
    TextView tv_noneuser;

    @BindView(R.id.tv_prop_detail)
    TextView tv_prop_detail;

    @BindView(R.id.iv_first_recharge)
    ImageView iv_first_recharge;
    @BindView(R.id.tv_sendername)
    TextView tv_sendername;
    @BindView(R.id.hs_gifttype)
    HorizontalScrollView hs_gifttype;
    @BindView(R.id.cllayout)
    ConstraintLayout cllayout;

    @BindView(R.id.line_noneprop)
    LinearLayout line_noneprop;

    /**
     * Combo countdown button; while it is VISIBLE the main send button does not start a new send.
     */
    @BindView(R.id.cnp_giftSend)
    CircleNumberProgress mCnpGiftSend;
    /**
     * Loading indicator; loadGiftData starts its frame animation and also passes the view to the
     * presenter.
     */
    @BindView(R.id.progress_bar_gift)
    ImageView progressBar;

    /**
     * Last send response from the presenter; showGiftSent and showGiftSentTo store it before
     * calling sendGiftMessage, which reads its message, banner and hit fields.
     */
    ChatRoomGiftSendBean sendResult;

    @BindView(R.id.line_dots)
    LinearLayout line_dots;

    @BindView(R.id.line_dots_prop)
    LinearLayout line_dots_prop;

    @BindView(R.id.rel_topgift)
    RelativeLayout relTopgift;

    @BindView(R.id.rel_leftgift)
    RelativeLayout relLeftgift;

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
    @BindView(R.id.view_zhe)
    View view_zhe;

    /**
     * Bag pager. sendGift, showAssemblePopup, updatePropState and onPropSelected test whether this
     * pager is VISIBLE to know they are in prop mode, rather than reading isPropMode.
     */
    @BindView(R.id.viewPager_prop)
    ViewPager mViewPagerProp;

    @BindView(R.id.tv_tip)
    TextView mTvTip;

    @BindView(R.id.line_gifttype)
    LinearLayout mLineGiftType;

    @BindView(R.id.iv_luckiest)
    ImageView mIvLuckiest;

    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;

    @BindView(R.id.rl_box_tip)
    RelativeLayout mRlBoxTip;

    @BindView(R.id.view_area)
    View view_area;

    @BindView(R.id.tv_send_single)
    TextView mTvSendSigle;

    /**
     * Set through setFirstRechargeFlag; the value "1" shows the first-recharge icon, any other
     * value or null hides it.
     */
    private String firstRechargeFlag;
    /**
     * Prop chosen in the bag pager, or null after onPropSelected(null); in prop mode sendGift
     * returns early while it is null.
     */
    GiftListBean propGiftBean;
    /**
     * Gift chosen in the gift pager; it stays null until onGiftSelected runs, and the send button
     * only shows a toast while it is null.
     */
    GiftListBean giftListBean;
    CRBean crBean;
    /**
     * Seats shown in the picker: the "data" argument, or the list built by convertCanvasSeats for
     * game rooms, later replaced by updateMicSeats, updateMicSeatsWithMode and setMicList.
     */
    List<CRMicListBean> micSeatList;
    List<CRMicListBean> micList;
    /**
     * Assemble count shown in mTvSelectCount, copied from assembleBean.assembleNum whenever the
     * option changes.
     */
    String selectedAssembleNum = "0";
    /**
     * Prop stock as it stood before the latest send; onPropSelected keeps the old value when it is
     * given null.
     */
    int remainingProps = 1;
    /**
     * Target chosen from a user card; while it is set the panel sends to this user, otherwise to
     * selectedMics.
     */
    LiveUserCardBean singleUser;
    /**
     * Six-digit id of the current combo; sendGift copies it back into giftMsgNo for follow-up
     * counts so they join the same combo.
     */
    String lastGiftMsgNo;
    /**
     * Id sent with each presenter call and used as hitMsgNo in the room message; an empty value
     * tells sendGift there is no earlier combo to close.
     */
    String giftMsgNo;

    int pageIndex = 1;
    /**
     * Tip area filled from the selected item's starNamedTip, or from its tipTitle and tipContent
     * when there is none.
     */
    @BindView(R.id.viewGiftHintWindowView)
    GiftHintWindowView mGiftHintWindowView;
    private View mView;
    GiftPluginPagerAdapter giftAdapter;
    GiftPagerAdapter propAdapter;
    int propIndex = 1;
    /**
     * Looked up in refreshMicView, so the visibility changes in switchPropMode, updatePropState,
     * onPropSelected and onGiftSelected need refreshMicView to have run first.
     */
    private RelativeLayout layoutCount;
    /**
     * Balances kept from showBalance, showGiftSent or the local deductions in setBalance; their
     * sum goes to showGiftDetail as the spendable total.
     */
    double redAmount = 0;
    double rechargeAmount = 0;
    ObjectAnimator progressAnimator = null;
    boolean isPropMode = false;
    /**
     * Recipients for a send when no singleUser is set; its size also multiplies the assemble count
     * in the prop stock checks.
     */
    List<CRMicListBean> selectedMics = new ArrayList<>();
    /**
     * Passed to the presenter and copied into the room message as 1 or 0; sendGift clears it when
     * the single user is off the mic or is the signed-in user.
     */
    boolean allMacFlag = false;
    boolean fromGame;
    /**
     * Set when the exit animation starts in dismissWithAnimation.
     */
    boolean isAnimatingOut = false;
    /**
     * Makes updatePropState ignore the first REFRESH_PROPS_SELECT_GIFT_STATE event it receives.
     */
    boolean isFirstPropState = true;
    /**
     * Combo count as text: reset to "1" by each new send and set to the count of every later send,
     * so the end message carries the last count reached.
     */
    String sendCount = "1";
    // Taps on send, plus the numbers picked from the count list.
    int giftClickCount;

    /**
     * Built from "A", the user id and the current time in ms; sendGift makes a new one for each
     * gift send and passes it to the presenter and to the combo end message.
     */
    String assembleTag = "A" + AuthSession.getUserId() + System.currentTimeMillis();
    /**
     * Receives the built room gift message; set through setMessageListener, and without it
     * sendGiftMessage does nothing.
     */
    public interface GiftMessageListener {
        void onGiftMessage(ChatRoomMessageGiftBean bean);
    }

    GiftMessageListener messageListener;
    /**
     * Chosen assemble option; updateAssembleView picks a default, the count popup replaces it, and
     * sendGift creates a default one if it is still null.
     */
    GiftAssembleListBean assembleBean;

    CustomPopupWindow giftAssemblePopup;
    RecyclerView giftAssembleRecycler;
    /**
     * Prop detail popup, kept so onResume can close it.
     */
    QuickPopup detailPopup;

    @BindView(R.id.line_mikeview)
    GiftMikeUserView line_mikeview;
    @BindView(R.id.linetop)
    LinearLayout linetop;


    /**
     * Lets onPropSelected skip the visibility swap on its first non-null call.
     */
    private boolean isFirstUpdate = true;

    /**
     * Maps each canvas seat to a CRMicListBean with hasHost false and the seat number used as both
     * position and number. The new list replaces micSeatList and is also returned; a null or empty
     * input yields an empty list, which clears the previous seats.
     */
    private List<CRMicListBean> convertCanvasSeats(List<CanvasSeatInfoVo> seats) {
        micSeatList = new ArrayList<>();
        if (seats != null && seats.size() > 0) {
            for (CanvasSeatInfoVo seat : seats) {
                CRMicListBean item = new CRMicListBean();
                item.customerId = seat.getCustomerId();
                item.hasHost = false;
                item.position = seat.getSeatNum();
                item.number = seat.getSeatNum();
                item.nickName = seat.getNickName();
                item.headPortraitUrl = seat.getHeadPortraitUrl();
                item.uid = seat.getUid();
                micSeatList.add(item);
            }
        }
        return micSeatList;
    }

    /**
     * A count of "1" starts a new combo and any other count continues the current one. Starting a
     * new combo first cancels an earlier unfinished one through the presenter and sends its end
     * message with the old sendCount, then builds a new id from the last six digits of the clock,
     * e.g. 9876543210 ms gives "543210".
     */
    final void sendGift(String count) {
        if (TextUtils.equals(count, "1")) {
            if (!TextUtils.isEmpty(giftMsgNo)) {
                presenter.cancelGift(giftMsgNo, -1, -1, fromGame);
                ChatMessageFactory.sendGiftSendEnd(crBean.roomId, sendCount, giftMsgNo, assembleTag);
            }

            sendCount = "1";
            giftMsgNo = "" + System.currentTimeMillis();
            giftMsgNo = giftMsgNo.substring(giftMsgNo.length() - 6, giftMsgNo.length());
            lastGiftMsgNo = giftMsgNo;
        } else {
            // Follow-up counts reuse the id kept from the combo start and record the count reached
            // so far.
            giftMsgNo = lastGiftMsgNo;
            sendCount = count;
        }
        if (assembleBean == null) {
            assembleBean = GiftUtils.createDefaultAssembleBean();
        }
        // Counts holding an "A" or "a" skip the stock check. In prop mode the needed stock is the
        // count times the number of selected mics: "10" for 3 mics needs 30, so a stock of 25
        // hides the combo panel, shows the shortage toast and returns before any presenter call.
        if (!(assembleBean.assembleNum.contains("A") || assembleBean.assembleNum.contains("a"))) {
            int giftCount = NumberFormatUtils.parseIntSafe(assembleBean.assembleNum);
            NumberFormatUtils.parseRoundedDouble(giftListBean.giftPrice);
            NumberFormatUtils.parseRoundedDouble("" + redAmount);
            NumberFormatUtils.parseRoundedDouble("" + rechargeAmount);

            if (mViewPagerProp.getVisibility() == View.VISIBLE) {

                if (propGiftBean == null) {
                    return;
                }
                if (giftCount * selectedMics.size() > propGiftBean.propsNum){
                    hideGiftPanel();
                    com.blankj.utilcode.util.ToastUtils.showShort("道具数量不足");
                    return;
                }
            }

        }
        // allMacFlag is cleared when the single user is off the mic or is the signed-in user; in
        // every other case it keeps its current value.
        if (singleUser != null && singleUser.isMic == 0) {
            allMacFlag = false;
        } else if (singleUser != null && singleUser.isMic == 1) {
            if (TextUtils.equals("" + singleUser.customerId, AuthSession.getCustomerId())) {
                allMacFlag = false;
            }
        }
        // Prop sends go through showGiftSimple without a balance or tag. With neither a single
        // user nor a selected mic, prop mode does nothing, while gift mode shows the empty-mic
        // toast.
        if (mViewPagerProp.getVisibility() == View.VISIBLE) {
            if (singleUser != null) {
                presenter.showGiftSimple(singleUser, allMacFlag, crBean, selectedMics, propGiftBean, assembleBean, count, giftMsgNo, fromGame);
            } else if (selectedMics != null && selectedMics.size() > 0) {
                presenter.showGiftSimple(singleUser, allMacFlag, crBean, selectedMics, propGiftBean, assembleBean, count, giftMsgNo, fromGame);
            }
        } else {
            if (singleUser != null) {
                // Each gift send gets a fresh assembleTag and passes the summed red and recharge
                // balance for the presenter to check against.
                assembleTag = "A" + AuthSession.getUserId() + System.currentTimeMillis();
                presenter.showGiftDetail(singleUser, allMacFlag, crBean, selectedMics, giftListBean, assembleBean, count, giftMsgNo, redAmount + rechargeAmount, assembleTag, fromGame);
            } else if (selectedMics != null && selectedMics.size() > 0) {
                assembleTag = "A" + AuthSession.getUserId() + System.currentTimeMillis();
                presenter.showGiftDetail(singleUser, allMacFlag, crBean, selectedMics, giftListBean, assembleBean, count, giftMsgNo, redAmount + rechargeAmount, assembleTag, fromGame);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("当前麦上无用户");
            }
        }
    }


    @Override
    protected void initListeners() {

    }


    /**
     * The loading drawable is started before the null checks, but the bar is only made VISIBLE
     * after them, so a missing context, presenter or pager returns with nothing requested. The
     * cast expects live_loading_drawable to be an AnimationDrawable. After the checks it requests
     * balance, gift list and box gifts, then attaches page listeners to both pagers.
     */
    final void loadGiftData() {
        if (progressBar == null) return;
        progressBar.setImageResource(R.drawable.live_loading_drawable);
        AnimationDrawable ad = (AnimationDrawable) progressBar.getDrawable();
        ad.start();

        if (getContext() == null) return;
        if (presenter == null) return;
        if (mViewPager == null) return;
        if (mViewPagerProp == null) return;
        progressBar.setVisibility(View.VISIBLE);
        presenter.refreshBalance();
        presenter.loadGiftList(crBean, progressBar, fromGame);
        presenter.loadBoxGifts(crBean);
        // 添加翻页监听
        mViewPager.setOnPageChangeListener(new GiftPageChangeListener(this));

        mViewPagerProp.setOnPageChangeListener(new GiftPagerChangeListener(this));

    }

    /**
     * Same seat mapping as convertCanvasSeats but for bomb-cat seats; it builds a local list and
     * leaves the fragment's fields alone, so it can be called statically before an instance
     * exists.
     */
    public static List<CRMicListBean> convertBombCatSeats(List<BombCatSeatUserVO> seats) {
        List<CRMicListBean> micSeatList = new ArrayList<>();
        if (seats != null && seats.size() > 0) {
            for (BombCatSeatUserVO seat : seats) {
                CRMicListBean item = new CRMicListBean();
                item.customerId = seat.getCustomerId();
                item.hasHost = false;
                item.position = seat.getSeatNum();
                item.number = seat.getSeatNum();
                item.nickName = seat.getNickName();
                item.headPortraitUrl = seat.getHeadPortraitUrl();
                item.uid = seat.getUid();
                micSeatList.add(item);
            }
        }
        return micSeatList;
    }

    /**
     * Sets up the recipient area, then binds every button of the panel. Without a singleUser the
     * picker pre-selects every other user on the mic; with one, the picker selects that user only
     * if they are on the mic and not the signed-in user, and otherwise their name and avatar show
     * in the top row. It uses mView and the arguments, so initViews must set those first.
     */
    private void refreshMicView() {
        if (singleUser == null) {
            linetop.setVisibility(View.INVISIBLE);
            if (micSeatList != null && hasOtherMic()) {
                line_mikeview.setVisibility(View.VISIBLE);
                // LiveCache.tags is static and shared with the picker; it is cleared and refilled
                // with every non-empty seat customerId other than the signed-in user's, and the
                // first of them is kept in tag.
                LiveCache.tags.clear();
                String tag = "";
                for (int i = 0; i < micSeatList.size(); i++) {
                    if (!TextUtils.isEmpty(micSeatList.get(i).customerId) && !TextUtils.equals(micSeatList.get(i).customerId, AuthSession.getCustomerId())) {
                        LiveCache.tags.add(micSeatList.get(i).customerId);
                        if (TextUtils.isEmpty(tag)){
                            tag = micSeatList.get(i).customerId;
                        }
                    }
                }
                if (LiveCache.tags.size() > 0) {
                    line_mikeview.setSelectItem(LiveCache.tags);
                } else {
                    LiveCache.tags.clear();
                    LiveCache.tags.add(""+tag);
                    line_mikeview.setSelectItem(LiveCache.tags);
                }
                refreshSendButton();
            } else {
                // No other user is on the mic: the no-user hint shows, the picker hides and the
                // selection is emptied.
                refreshSendButton();
                tv_noneuser.setVisibility(View.VISIBLE);
                line_mikeview.setVisibility(View.INVISIBLE);
                LiveCache.tags.clear();
            }
        } else {
            refreshSendButton();
            tv_noneuser.setVisibility(View.INVISIBLE);
            if (singleUser.isMic == 1) {
                if (TextUtils.equals("" + singleUser.customerId, AuthSession.getCustomerId())) {
                    tv_sendername.setText(singleUser.nickName);
                    iv_sender.loadImage(singleUser.headPortraitUrl);
                    linetop.setVisibility(View.VISIBLE);
                    line_mikeview.setVisibility(View.INVISIBLE);
                    LiveCache.tags.clear();
                } else {
                    // An on-mic user other than oneself is pre-selected in the picker through a
                    // single-entry tags list.
                    linetop.setVisibility(View.INVISIBLE);
                    line_mikeview.setVisibility(View.VISIBLE);
                    LiveCache.tags.clear();
                    LiveCache.tags.add("" + singleUser.customerId);
                    line_mikeview.setSelectItem(LiveCache.tags);
                }
            } else {
                // An off-mic target is shown in the top row and the picker selection is emptied.
                tv_sendername.setText(singleUser.nickName);
                iv_sender.loadImage(singleUser.headPortraitUrl);
                linetop.setVisibility(View.VISIBLE);
                LiveCache.tags.clear();
                line_mikeview.setVisibility(View.INVISIBLE);
            }
        }

        line_mikeview.setmOnChildSelectListener(new GiftMikeUserListener(this));
        if (line_mikeview != null && crBean != null) {
            line_mikeview.setData(micSeatList, crBean != null ? crBean.linkMicMode : 0, fromGame);
        }
        // Wires the four preset count options; each click is handled by
        // GiftCountOptionClickListener.
        bindCountClick(tvCount1, rel_count1);
        bindCountClick(tvCount2, rel_count2);
        bindCountClick(tvCount3, rel_count3);
        bindCountClick(tvCount4, rel_count4);
        // 使控件高度自动测量
        mViewPager.setAutoMeasureHeight(true);

        // Found here rather than through binding, which is why the methods that toggle it depend
        // on this method having run.
        layoutCount = (RelativeLayout) mView.findViewById(R.id.layout_count);

        if (fromGame) {
            layoutCount.setBackgroundResource(R.drawable.shape_game_gift_select_count_bg);
        }

        View dot = mView.findViewById(R.id.dot);
        // The subclass hook runs before the click listener that opens the count picker is
        // attached.
        onLayoutCountAttached(layoutCount);
        layoutCount.setOnClickListener(new GiftCountClickListener2(this, dot));

        mTvRecharge.setOnClickListener(new RechargeClickListener2(this));
        view_area.setOnClickListener(new GiftPanelCloseClickListener(this));
        cllayout.setVisibility(View.VISIBLE);
        cllayout.setOnClickListener(new ChatRoomGiftClickListener(this));
        // The send button ignores quick repeat taps. In gift mode a gift is blocked with the noble
        // notice unless nobleFlag is 1 or nobleLimitName is empty. A send only starts while the
        // combo progress is hidden; giftMsgNo is cleared first so sendGift("1") skips cancelling
        // and ending an earlier combo. Both tracking events fire for each tap that passes the
        // quick-tap check, whether or not a gift is selected.
        msg_tv_giving.setOnClickListener(v -> {
            if (CommonUtils.isQuickTap()) return;
            if (giftListBean != null) {
                boolean isNobleAllowed = giftListBean.nobleFlag != null && giftListBean.nobleFlag == 1 ||
                        TextUtils.isEmpty(giftListBean.nobleLimitName);
                if (mViewPager.getVisibility() == View.VISIBLE) {
                    if (giftListBean != null && !isNobleAllowed) {
                        if (giftListBean.nobleLimitName != null) {
                            GiftUtils.showNobleNoticeDialog(getContext(), giftListBean.nobleLimitName);
                            return;
                        }
                    }

                }

                if (mCnpGiftSend.getVisibility() != View.VISIBLE) {
                    giftMsgNo = "";
                    sendGift("1");
                    if (giftListBean != null && !TextUtils.isEmpty(giftListBean.giftBaseNo)) {
                        LiveAnimUtils.startSquash(msg_tv_giving);
                    }
                }

            } else {
                ToastUtils.showToast("请选择礼物");
            }
            //礼物发送按钮点击
            TrackingHelper.trackClickEvent("send_button_click", "赠送按钮点击", "home_page", "room_gift_page");
            //礼物数量点击
            TrackingHelper.trackClickEvent("send_number_click", "赠送数量点击", "home_page", "room_gift_page");

        });

        // The combo progress button sends the follow-up counts; its finish listener handles the
        // end of the countdown.
        mCnpGiftSend.setOnClickListener(new GiftSendClickListener2(this));

        mTvExchangeGift.setOnClickListener(new ShopJumpClickListener2(this));
        mCnpGiftSend.setmOnFinishListener(new CountProgressCallback(this));

        mTvIntroduce.setOnClickListener(new GiftRulesClickListener2(this));
    }

    /**
     * Null-checked so it can run from setFirstRechargeFlag while the view is not bound.
     */
    private void refreshFirstRecharge() {
        if (iv_first_recharge != null) {
            if (TextUtils.equals(firstRechargeFlag, "1")) {
                iv_first_recharge.setVisibility(View.VISIBLE);
            } else {
                iv_first_recharge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only game rooms are restyled here; other rooms keep the layout's own colors and drawables.
     */
    private void applyGameTheme() {
        if (fromGame) {
            cllayout.setBackgroundResource(R.drawable.shape_game_gift_bg);
            tv_noneuser.setTextColor(getResources().getColor(R.color.color_8F92B7));
            tv_prop.setTextColor(getResources().getColor(R.color.color_8F92B7));
            mTvRedYfCount.setBackgroundResource(R.drawable.shape_game_gift_board_yf_bg);
            mTvRedYfCount.setTextColor(getResources().getColor(R.color.color_8F92B7));
            mTvYfCount.setBackgroundResource(R.drawable.shape_game_gift_board_yf_bg);
            mTvYfCount.setTextColor(getResources().getColor(R.color.color_8F92B7));
            mTvRecharge.setTextColor(getResources().getColor(R.color.color_867BFF));
            Drawable rechargeIcon = getResources().getDrawable(R.drawable.ic_game_gift_recharge);
            mTvRecharge.setCompoundDrawablesWithIntrinsicBounds(null, null, rechargeIcon, null);
            mRlBoxTip.setBackgroundColor(getResources().getColor(R.color.white));
            mTvTip.setTextColor(getResources().getColor(R.color.color_8F92B7));
            mTvIntroduce.setBackgroundResource(R.drawable.shape_game_box_tip_btn_bg);
            mTvIntroduce.setTextColor(getResources().getColor(R.color.color_867BFF));
            tv_prop_detail.setTextColor(getResources().getColor(R.color.color_8F92B7));
            Drawable arrowIcon = getResources().getDrawable(R.mipmap.game_prop_icon);
            tv_prop_detail.setCompoundDrawablesWithIntrinsicBounds(arrowIcon, null, null, null);

            mTvSelectCount.setTextColor(getResources().getColor(R.color.color_867BFF));
            Drawable leftIcon = getResources().getDrawable(R.drawable.game_popup_arrow_selector);
            mTvSelectCount.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
            tv_sendername.setTextColor(getResources().getColor(R.color.color_8F92B7));
            mTvSendSigle.setTextColor(getResources().getColor(R.color.color_8F92B7));
        }
    }

    /**
     * The raw amounts are kept for sendGift and setBalance; only the displayed text is shortened
     * by formatYiWanShort.
     */
    @Override
    public void showBalance(MyBalanceBean yf) {
        mTvYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + yf.rechargeAmounts));
        mTvRedYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + yf.redAmounts));
        this.rechargeAmount = yf.rechargeAmounts;
        this.redAmount = yf.redAmounts;
    }

    /**
     * Rebuilds one tab per category, with the first tab styled as selected, and switches back to
     * gift mode. The right margin is set after addView because a new TextView has no layout params
     * until LinearLayout adds it and fills in LinearLayout.LayoutParams.
     */
    @Override
    public void showGifts(List<GiftBean> data) {
        mLineGiftType.removeAllViews();
        switchPropMode(false);
        for (int j = 0; j < data.size(); j++) {
            TextView textView = new TextView(getContext());
            if (j == 0) {
                GiftUtils.setTextColorByStateAndTheme(getContext(), textView, true, fromGame);
            } else {
                GiftUtils.setTextColorByStateAndTheme(getContext(), textView, false, fromGame);
            }
            textView.setText(data.get(j).categoryName);
            mLineGiftType.addView(textView);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 33.0f);
            textView.setLayoutParams(layoutParams);

        }
        // The pager adapter is created on the first call only; later calls rebuild the tabs but
        // leave the pager data as it was.
        if (mViewPager.getAdapter() == null) {
            giftAdapter = createGiftAdapter(getActivity());
            // 设置礼物点击事件监听
            giftAdapter.setOnGiftSelectListener(this);
            giftAdapter.setGiftBeans(data);
            mViewPager.setAdapter(giftAdapter);
            // 初始化圆点
            GiftUtils.updateGameGiftDots(getActivity(), 0, giftAdapter, line_dots, true);
        }

        // Each tab gets its index and the category list so its click listener can switch pages and
        // report the category.
        for (int j = 0; j < mLineGiftType.getChildCount(); j++) {
            TextView chilView = (TextView) mLineGiftType.getChildAt(j);
            chilView.setOnClickListener(new GiftTypeClickListener2(this, chilView, data, j));
        }

        tv_prop.setOnClickListener(new BagClickListener2(this));

        tv_prop_detail.setOnClickListener(new GiftSendClickListener3(this));
    }


    /**
     * An empty list keeps the old prop pages and shows the empty-bag hint only in prop mode.
     * Otherwise the adapter is created on the first call and updated on later ones, and the dots
     * are rebuilt from page 0 in both cases.
     */
    @Override
    public void showGiftList(List<GiftListBean> data) {

        if (data != null && data.size() == 0) {
            if (isPropMode) {
                line_noneprop.setVisibility(View.VISIBLE);
            }
        } else {
            line_noneprop.setVisibility(View.GONE);
            if (mViewPagerProp.getAdapter() == null) {
                propAdapter = new GiftPagerAdapter(getActivity(), crBean.loveValueSwitch, fromGame);
                // 设置礼物点击事件监听
                propAdapter.setOnPropSelectListener(this);
                propAdapter.updateGifts(data);
                mViewPagerProp.setAdapter(propAdapter);
                // 初始化圆点
                GiftUtils.updateGameGiftDotsByList(getActivity(), 0, propAdapter, line_dots_prop, fromGame);
            } else {
                propAdapter.updateGifts(data);
                GiftUtils.updateGameGiftDotsByList(getActivity(), 0, propAdapter, line_dots_prop, fromGame);
            }
        }
    }

    public String getFirstRechargeFlag() {
        return firstRechargeFlag;
    }

    /**
     * Hides the combo progress, the assemble overlays and view_zhe; each view is null-checked so
     * the call tolerates views that are not bound.
     */
    public void hideGiftPanel() {
        if (mCnpGiftSend != null)
            mCnpGiftSend.setVisibility(View.GONE);
        if (relTopgift != null)
            relTopgift.setVisibility(View.INVISIBLE);
        if (view_zhe != null)
            view_zhe.setVisibility(View.GONE);
        if (relLeftgift != null)
            relLeftgift.setVisibility(View.INVISIBLE);
    }

    /**
     * Send is enabled when a single user is set or at least one mic is selected; the background
     * drawable differs between game and normal rooms.
     */
    public void refreshSendButton() {
        if (singleUser == null) {
            if (selectedMics != null && selectedMics.size() > 0) {
                msg_tv_giving.setBackgroundResource(!fromGame ? R.drawable.shape_gift_send_bg_enable : R.drawable.shape_game_gift_send_bg_enable);
                msg_tv_giving.setEnabled(true);
            } else {
                msg_tv_giving.setBackgroundResource(fromGame ? R.drawable.shape_game_gift_send_bg_unable
                        : R.drawable.shape_gift_send_bg_unable);
                msg_tv_giving.setEnabled(false);
            }
        } else {
            msg_tv_giving.setBackgroundResource(!fromGame ? R.drawable.shape_gift_send_bg_enable : R.drawable.shape_game_gift_send_bg_enable);
            msg_tv_giving.setEnabled(true);
        }

    }

    /**
     * The payload is ignored; any event with this tag reloads the balance through the presenter.
     */
    @Subscriber(tag = "update_gift_money")
    public void updateGiftMoney(String data) {
        presenter.refreshBalance();
    }

    /**
     * Pushes the love-value switch to whichever adapters exist.
     */
    @Subscriber(tag = "UPDATE_LOVE_SWITCH")
    public void updateLoveSwitch(boolean show) {
        if (giftAdapter != null) {
            giftAdapter.setShowLoveValue(show);
        }
        if (propAdapter != null) {
            propAdapter.setShowLoveValue(show);
        }
    }

    /**
     * The first event is ignored. After that, a giftFeature of 2 while the bag pager shows
     * replaces the count picker and send button with the exchange button; any other case restores
     * them.
     */
    @Subscriber(tag = "REFRESH_PROPS_SELECT_GIFT_STATE")
    public void updatePropState(int giftFeature) {
        if (isFirstPropState) {
            isFirstPropState = false;
        } else {
            if (giftFeature == 2 && mViewPagerProp.getVisibility() == View.VISIBLE) {
                layoutCount.setVisibility(View.INVISIBLE);
                msg_tv_giving.setVisibility(View.INVISIBLE);
                mTvExchangeGift.setVisibility(View.VISIBLE);
            } else {
                layoutCount.setVisibility(View.VISIBLE);
                msg_tv_giving.setVisibility(View.VISIBLE);
                mTvExchangeGift.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the first-recharge icon and slides the panel out; the animation, isAnimatingOut and
     * the listener are only set when mView exists, so nothing runs before initViews.
     */
    public void dismissWithAnimation() {
        if (getContext() == null) return;
        if (iv_first_recharge != null) {
            iv_first_recharge.setVisibility(View.GONE);
        }
        Animation slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_slide_out_bottom);

        if (mView != null) {
            cllayout.startAnimation(slideOutAnimation);
            isAnimatingOut = true;
            slideOutAnimation.setAnimationListener(new GiftAnimationListener(this));
        }
    }

    /**
     * A gift with assemble options selects the last one in its list, e.g. options "1", "10", "99"
     * select "99", and resets the arrow. An empty list fixes the count at "1" with the ASSEM99999
     * param and no arrow. A null bean or null list leaves everything unchanged.
     */
    public void updateAssembleView(GiftListBean tmpObj) {
        if (tmpObj == null) return;
        if (tmpObj.giftAssembleList == null) return;

        if (tmpObj.giftAssembleList.size() > 0) {
            assembleBean = tmpObj.giftAssembleList.get(tmpObj.giftAssembleList.size() - 1);
            selectedAssembleNum = tmpObj.giftAssembleList.get(tmpObj.giftAssembleList.size() - 1).assembleNum;
            setTextSafe(mTvSelectCount, String.valueOf(selectedAssembleNum));
            setAssembleArrow(false);
        } else {
            mTvSelectCount.setCompoundDrawables(null, null, null, null);
            mTvSelectCount.setText("1");
            // An existing assembleBean is changed in place here rather than replaced.
            if (assembleBean == null) {
                assembleBean = new GiftAssembleListBean();
            }
            assembleBean.assembleNum = "1";
            assembleBean.assembleParamNo = "ASSEM99999";
        }

    }

    /**
     * Requests the box gift list again and posts each returned box gift on the bus under
     * OPEN_BOX_GIFT_REQUEST_OK.
     */
    @Override
    public void showRoomBoxGifts(List<RoomBoxGiftBean> data) {
        presenter.loadBoxGifts(crBean);
        for (int i = 0; i < data.size(); i++) {
            EventBusUtils.post("OPEN_BOX_GIFT_REQUEST_OK", data.get(i));
        }
    }

    /**
     * Lowers the combo count by one, e.g. "5" becomes "4".
     */
    @Override
    public void hideRoomBox() {
        sendCount = "" + (NumberFormatUtils.parseIntSafe(sendCount) - 1);
    }

    /**
     * Wrapped so an IllegalStateException from the fragment manager is logged instead of
     * propagating.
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
     * Attaches this fragment as the presenter's view so presenter callbacks reach it.
     */
    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chatroom_plugin_gift;
    }

    /**
     * Gives the presenter the picker's current seats, which are null when no seat list was passed.
     */
    @Override
    public List<CRMicListBean> getMicList() {
        return micSeatList;
    }

    /**
     * Callbacks that arrive after the fragment has left its activity are skipped.
     */
    @Override
    public void hideSendingPanel() {
        if (getActivity() != null) {
            hideGiftPanel();
        }
    }

    /**
     * Clears the option's text style before giving it its click listener.
     */
    public void bindCountClick(TextView view, RelativeLayout layout) {
        TextViewUtils.resetTextStyle(view);
        bindCountView(view, layout);
    }

    /**
     * isAll true is the gift path: it only rebinds the combo and assemble overlay for
     * giftListBean. isAll false is the prop path: it hides the panel when the prop ran out
     * (isPropGift) or rebinds the overlay for propGiftBean, then builds a type 308 room message
     * from sendResult and hands it to messageListener. Both paths do nothing without a listener,
     * and both reset pageIndex to 1.
     */
    protected void sendGiftMessage(boolean isAll, boolean isPropGift) {
        if (isAll) {
            if (messageListener != null) {
                pageIndex = 1;
                GiftUtils.bindGiftAssembleView(getContext(), view_zhe, relTopgift, relLeftgift, mCnpGiftSend, giftListBean, tvCount1, tvCount2, tvCount3, tvCount4, rel_count1, rel_count2, rel_count3, rel_count4, assembleBean);
            }
        } else {
            if (messageListener != null) {
                pageIndex = 1;
                if (isPropGift) {
                hideGiftPanel();
                } else {
                GiftUtils.bindGiftAssembleView(getContext(), view_zhe, relTopgift, relLeftgift, mCnpGiftSend, propGiftBean, tvCount1, tvCount2, tvCount3, tvCount4, rel_count1, rel_count2, rel_count3, rel_count4, assembleBean);
                }
                ChatRoomMessageGiftBean messageGiftBean = new ChatRoomMessageGiftBean();
                messageGiftBean.setType(308);
                messageGiftBean.setTargetId(crBean.roomId);
                messageGiftBean.setPmdMsgVO(sendResult.pmdMsgVO);
                messageGiftBean.setBannerMsgVO(sendResult.bannerMsgVO);
                messageGiftBean.setGiftMsgVO(sendResult.giftMsgVO);
                messageGiftBean.receiverList = sendResult.receiverList;
                messageGiftBean.hitHeadFlag = sendResult.hitHeadFlag;
                messageGiftBean.allMacFlag = allMacFlag ? 1 : 0;
                // Total love value is the per-gift value times the gift count, e.g. 5 × 10 = 50;
                // any exception here is printed and the line leaves loveValue as the new bean held
                // it.
                try {
                    messageGiftBean.loveValue = sendResult.loveValue * sendResult.giftMsgVO.giftNum;
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Hit-head fields are copied only when the send reports flag 1; the current combo
                // id becomes hitMsgNo and the signed-in user becomes the sender.
                if (messageGiftBean.hitHeadFlag == 1) {
                    messageGiftBean.hitFlag = sendResult.hitFlag;
                    messageGiftBean.hitIndex = sendResult.hitIndex;
                    messageGiftBean.staticIcon = sendResult.staticIcon;
                    messageGiftBean.dynamicIcon = sendResult.dynamicIcon;
                    messageGiftBean.hitHeadKeepTime = sendResult.hitHeadKeepTime;
                    messageGiftBean.hitHeadFlag = sendResult.hitHeadFlag;
                    messageGiftBean.hitMsgNo = giftMsgNo;
                    messageGiftBean.sendUid = AuthSession.getUserId();
                    messageGiftBean.totalAmounts = sendResult.totalAmounts;
                }
                messageListener.onGiftMessage(messageGiftBean);

            }

        }

    }

    /**
     * Returns true at the first seat whose customerId is non-empty and differs from the signed-in
     * user's. micSeatList is iterated directly, so it must not be null.
     */
    public boolean hasOtherMic() {
        boolean isHasOtherMicUser = false;
        for (CRMicListBean listBean : micSeatList) {
            if (listBean == null) continue;
            if (listBean.customerId == null) continue;
            if (TextUtils.isEmpty(listBean.customerId)) continue;
            if (!TextUtils.equals(listBean.customerId, AuthSession.getCustomerId())) {
                isHasOtherMicUser = true;
                break;
            }
        }
        return isHasOtherMicUser;
    }

    /**
     * Takes the category tab whose text size equals 16sp as the current one, the last match
     * winning, and maps index 0 to 3 onto a tracking tag; no match or a higher index falls back to
     * the first tag. The label uses the index plus one, and the gift number and name are added
     * when a gift is given.
     */
    public void reportGiftClick(GiftListBean giftListBean) {
        String tag = "";
        int selectType = 0;
        for (int i = 0; i < mLineGiftType.getChildCount(); i++) {
            TextView chilView = (TextView) mLineGiftType.getChildAt(i);

            Log.e("字体大小", chilView.getTextSize() + "");
            if (chilView.getTextSize() == DensityUtils.sp2px(16)) {
                selectType = i;
            }
        }
        if (selectType == 0) {
            tag = "one_gift_send_gift_click";
        } else if (selectType == 1) {
            tag = "two_gift_send_gift_click";
        } else if (selectType == 2) {
            tag = "three_gift_send_gift_click";
        } else if (selectType == 3) {
            tag = "four_gift_send_gift_click";
        } else {
            tag = "one_gift_send_gift_click";
        }

        JSONObject properties = new JSONObject();
        try {
            if (giftListBean != null) {
                properties.put("content_id", giftListBean.giftBaseNo);
                properties.put("content_title", giftListBean.giftName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra(tag, "分类" + (selectType + 1) + "礼物点击", "home_page", "room_gift_page", properties);
    }

    /**
     * Forwards messages the presenter builds to the host listener, if one is set.
     */
    @Override
    public void onGiftMessage(ChatRoomMessageGiftBean data) {
        if (messageListener != null) {
            messageListener.onGiftMessage(data);
        }
    }

    /**
     * resultCode 204 opens the recharge dialog and leaves the balances unchanged. Otherwise the
     * balances from the response replace the local ones and the gift overlay is rebound.
     */
    @Override
    public void showGiftSent(ChatRoomGiftSendBean data) {
        sendResult = data;

        if (data.resultCode == 204) {
            presenter.showRechargeDialog(getContext());
            return;
        } else {
            mTvYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + data.rechargeAmounts));
            mTvRedYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + data.redAmounts));

            this.rechargeAmount = data.rechargeAmounts;
            this.redAmount = data.redAmounts;
            sendGiftMessage(true, false);

        }
    }

    /**
     * For a combo start, remainingProps becomes the stock held before this send: 20 left after
     * sending 10 each to 2 mics gives 40. It is computed before the 204 check, so it changes even
     * when the send is refused.
     */
    @Override
    public void showGiftSentTo(ChatRoomGiftSendBean data, String count) {
        if (TextUtils.equals(count, "1")) {
            remainingProps = data.remainNum + NumberFormatUtils.parseIntSafe(assembleBean.assembleNum) * selectedMics.size();
        }
        sendResult = data;

        // A refused send hides the combo panel and shows the shortage toast; prop stock and pages
        // are left as they were.
        if (data.resultCode == 204) {
            hideGiftPanel();
            com.blankj.utilcode.util.ToastUtils.showShort("道具数量不足");
            return;
        } else {
            // The sent prop's count is written into the adapter's own beans, which are then
            // filtered so props with no stock drop out of the pages.
            List<GiftListBean> list = new ArrayList<>();
            List<GiftListBean> listResult = new ArrayList<>();
            for (int i = 0; i < propAdapter.getGifts().size(); i++) {
                GiftListBean bean = propAdapter.getGifts().get(i);
                if (TextUtils.equals(bean.giftBaseNo, data.giftBaseNo)) {
                    bean.propsNum = data.remainNum;
                }
                list.add(bean);
            }
            boolean isCur = false;
            // When the sent prop reached zero, its page is found, the adapter selection is cleared
            // and that page is redrawn; isCur then tells sendGiftMessage to hide the panel instead
            // of rebinding it.
            for (int j = 0; j < propAdapter.getPages().size(); j++) {
                for (int k = 0; k < propAdapter.getPages().get(j).size(); k++) {
                    if (TextUtils.equals(propAdapter.getPages().get(j).get(k).giftBaseNo, data.giftBaseNo)) {

                        if (data.remainNum == 0) {
                            int p = -1;
                            if (k == 0) {
                                if (propAdapter.getPages().get(j).size() == 1) {
                                    p = 0;
                                } else {
                                    p = k + 1;
                                }
                            } else {
                                p = k - 1;
                            }
                            String nextGiftBaseNo = propAdapter.getPages().get(j).get(p).giftBaseNo;
                            isCur = true;
                            propAdapter.selectGift("-1", null);
                            propAdapter.getPageViews().get(j).getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            for (GiftListBean giftListBean : list) {
                if (giftListBean.propsNum > 0) {
                    listResult.add(giftListBean);
                }
            }
            propAdapter.setGifts(listResult);
            // Pages are refreshed at eight props per page, e.g. 17 remaining props refresh pages
            // 0, 1 and 2.
            int pages = (int) Math.ceil(listResult.size() * 1.0f / 8);
            for (int i = 0; i < pages; i++) {
                propAdapter.refreshPage(i);
            }
            GiftUtils.updateGameGiftDotsByList(getActivity(), 0, propAdapter, line_dots_prop, fromGame);
            sendGiftMessage(false, isCur);
        }
    }

    /**
     * A loveValue of 0 reloads both balances through the presenter; otherwise the cost is deducted
     * locally, red balance first. With red 30, recharge 100 and cost 50, red becomes 0 and
     * recharge 80. The gift overlay is rebound in both cases.
     */
    @Override
    public void setBalance(double loveValue) {
        if (loveValue == 0) {
            presenter.refreshBalance();
        } else {
            if (redAmount >= loveValue) {
                redAmount -= loveValue;

            } else {

                // 红包余额不足的部分从充值余额中扣除
                rechargeAmount -= (loveValue - redAmount);
                redAmount = 0;
            }
            mTvYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + rechargeAmount));
            mTvRedYfCount.setText("" + NumberFormatUtils.formatYiWanShort("" + redAmount));
        }
        sendGiftMessage(true, false);
    }

    /**
     * Replaces the seats for a normal room; the picker is given fromGame false.
     */
    public void setMicList(List<CRMicListBean> list) {
        updateMicSeatsWithMode(list, false);

    }


    /**
     * Stores the flag and updates the icon at once when the view is bound.
     */
    public void setFirstRechargeFlag(String firstRechargeFlag) {
        this.firstRechargeFlag = firstRechargeFlag;
        refreshFirstRecharge();
    }

    public void setMessageListener(GiftMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * No fromGame entry is written, so initViews reads false from getBoolean.
     */
    public static ChatRoomGiftPluginFragment newInstance(List<CRMicListBean> data, CRBean crBean, LiveUserCardBean user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        bundle.putSerializable("crBean", crBean);
        bundle.putSerializable("singleUser", user);
        ChatRoomGiftPluginFragment fragment = new ChatRoomGiftPluginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChatRoomGiftPluginFragment newInstanceWithGame(List<CRMicListBean> data, CRBean crBean, LiveUserCardBean user, boolean fromGame) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        bundle.putSerializable("crBean", crBean);
        bundle.putSerializable("fromGame", fromGame);
        bundle.putSerializable("singleUser", user);
        ChatRoomGiftPluginFragment fragment = new ChatRoomGiftPluginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Seats go under "seatList" and no "data" entry is written; initViews converts them only when
     * fromGame is true.
     */
    public static ChatRoomGiftPluginFragment newInstanceFromSeats(List<CanvasSeatInfoVo> data, CRBean crBean, LiveUserCardBean user, boolean fromGame) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("seatList", (Serializable) data);
        bundle.putSerializable("crBean", crBean);
        bundle.putSerializable("fromGame", fromGame);
        bundle.putSerializable("singleUser", user);
        ChatRoomGiftPluginFragment fragment = new ChatRoomGiftPluginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Prop mode selects the first prop of the first page when any exist, or shows the empty-bag
     * hint and disables send; it shows the prop dots, pager and detail link and hides the balances
     * and recharge link. Gift mode reverses this, restores the count picker and send button, and
     * reapplies the current gift's assemble options. In both modes the send button is disabled
     * while the no-user hint shows.
     */
    public void switchPropMode(boolean isPropMode) {
        this.isPropMode = isPropMode;
        if (isPropMode) {

            if (propAdapter != null && propAdapter.getGifts().size() > 0) {
                line_noneprop.setVisibility(View.GONE);
                if (tv_noneuser.getVisibility() == View.VISIBLE) {
                    msg_tv_giving.setBackgroundResource(!fromGame ? R.drawable.shape_gift_send_bg_unable : R.drawable.shape_game_gift_send_bg_unable);
                    msg_tv_giving.setEnabled(false);
                } else {
                    refreshSendButton();
                }
                propAdapter.selectGift(propAdapter.getPages().get(0).get(0).giftBaseNo, propAdapter.getPages().get(0).get(0));
                propAdapter.getPageViews().get(0).getAdapter().notifyDataSetChanged();
            } else {
                line_noneprop.setVisibility(View.VISIBLE);
                msg_tv_giving.setBackgroundResource(!fromGame ? R.drawable.shape_gift_send_bg_unable : R.drawable.shape_game_gift_send_bg_unable);
                msg_tv_giving.setEnabled(false);
            }

            line_dots.setVisibility(View.INVISIBLE);
            line_dots_prop.setVisibility(View.VISIBLE);

            mViewPager.setVisibility(View.INVISIBLE);
            mViewPagerProp.setVisibility(View.VISIBLE);
            if (fromGame) {
                tv_prop.setTextColor(getResources().getColor(R.color.color_21256F));
            } else {
                tv_prop.setTextColor(getResources().getColor(R.color.white));
            }
            tv_prop.setTextSize(16);
            tv_prop_detail.setVisibility(View.VISIBLE);
            mTvYfCount.setVisibility(View.GONE);
            mTvRedYfCount.setVisibility(View.GONE);
            mTvRecharge.setVisibility(View.GONE);
            GiftUtils.setTextColors(getContext(), mLineGiftType, fromGame);
        } else {
            if (tv_noneuser.getVisibility() == View.VISIBLE) {
                msg_tv_giving.setBackgroundResource(!fromGame ? R.drawable.shape_gift_send_bg_unable : R.drawable.shape_game_gift_send_bg_unable);
                msg_tv_giving.setEnabled(false);
            } else {
                refreshSendButton();
            }
            line_noneprop.setVisibility(View.GONE);
            updateAssembleView(giftListBean);
            line_dots.setVisibility(View.VISIBLE);
            line_dots_prop.setVisibility(View.INVISIBLE);

            mViewPager.setVisibility(View.VISIBLE);
            mViewPagerProp.setVisibility(View.INVISIBLE);
            if (fromGame) {
                tv_prop.setTextColor(getResources().getColor(R.color.color_8F92B7));
            } else {
                tv_prop.setTextColor(getResources().getColor(R.color.white50));
            }
            tv_prop.setTextSize(14);
            tv_prop_detail.setVisibility(View.GONE);
            mTvYfCount.setVisibility(View.VISIBLE);
            mTvRedYfCount.setVisibility(View.VISIBLE);
            mTvRecharge.setVisibility(View.VISIBLE);
            layoutCount.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }
    }

    /**
     * Without a selected prop a toast shows and no popup opens; the popup is kept in detailPopup
     * so onResume can close it.
     */
    @Override
    public void showPropDetail(PropDetailBean data) {
        if (propGiftBean == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("暂无礼物");
            return;
        }
        detailPopup = PropDetailPopup.show(getContext(), tv_prop_detail, propGiftBean, data);

    }

    /**
     * Category index 0 to 3 picks a tracking tag and higher values fall back to the first. The
     * category number and name come from giftTypes at that index, while the label number comes
     * from the pager's current page plus one.
     */
    public void reportTypeClick(List<GiftBean> giftTypes, int selectType) {
        String tag = "";
        if (selectType == 0) {
            tag = "one_type_send_gift_click";
        } else if (selectType == 1) {
            tag = "two_type_send_gift_click";
        } else if (selectType == 2) {
            tag = "three_type_send_gift_click";
        } else if (selectType == 3) {
            tag = "four_type_send_gift_click";
        } else {
            tag = "one_type_send_gift_click";
        }
        JSONObject properties = new JSONObject();
        try {
            if (giftTypes != null) {
                properties.put("content_id", giftTypes.get(selectType).categoryNo);
                properties.put("content_title", giftTypes.get(selectType).categoryName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra(tag, "分类" + (mViewPager.getCurrentItem() + 1) + "礼物点击", "home_page", "room_gift_page", properties);

    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set first. true picks
     * xiahua, used while the count popup is open; false picks shanghua.
     */
    public void setAssembleArrow(boolean isArrowUp) {
        Drawable leftIcon = getResources().getDrawable(isArrowUp ? R.mipmap.xiahua : R.mipmap.shanghua);
        leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        // 将图片设置为 TextView 左边的图标
        mTvSelectCount.setCompoundDrawables(leftIcon, null, null, null);
    }

    /**
     * Lists the assemble options of the prop in prop mode or of the gift otherwise, so that item
     * must already be selected. Picking an option replaces assembleBean, closes the popup and
     * updates the count label.
     */
    void showAssemblePopup(View anchorView) {
        // 创建 RecyclerView 容器
        View view = getLayoutInflater().inflate(R.layout.gift_assemble_recycler, null);
        giftAssembleRecycler = (RecyclerView) view.findViewById(R.id.gift_rv);

        // 配置游戏主题样式
        if (fromGame) {
            ImageView ivArrowDown = (ImageView) view.findViewById(R.id.iv_arrow_down);
            CardView cardView = (CardView) view.findViewById(R.id.card_view);
            giftAssembleRecycler.setBackgroundColor(hostContext.getResources().getColor(R.color.white));
            ivArrowDown.setImageResource(R.mipmap.arraw_downp_white);
            cardView.setCardElevation(5f);
        }

        // 构建自定义弹窗
        giftAssemblePopup = CustomPopupWindow.builder()
                .isWrap(true)
                .backgroundDrawable(null)
                .contentView(view)
                .parentView(anchorView)
                .customListener(contentView -> {
                })
                .isFocus(true)
                .isOutsideTouch(true)
                .build();

        // 设置弹窗行为
        giftAssemblePopup.setOutsideTouchable(true);
        // A non-null background lets PopupWindow dismiss on outside touches on older Android
        // versions.
        giftAssemblePopup.setBackgroundDrawable(new ColorDrawable());

        // 配置 RecyclerView
        giftAssembleRecycler.setLayoutManager(new LinearLayoutManager(mView.getContext()));
        giftAssembleRecycler.setAdapter(new AssembleAdapter(this, R.layout.msg_chat_gift_dialog_item,
                mViewPagerProp.getVisibility() == View.VISIBLE ? propGiftBean.giftAssembleList : giftListBean.giftAssembleList));

        // 设置项点击监听
        ((BaseQuickAdapter) giftAssembleRecycler.getAdapter()).setOnItemClickListener((adapter, view1, position) -> {
            Object itemData = adapter.getItem(position);
            if (itemData instanceof GiftAssembleListBean) {
                assembleBean = (GiftAssembleListBean) itemData;
                giftAssemblePopup.dismiss();
                if (assembleBean == null) {
                    assembleBean = GiftUtils.createDefaultAssembleBean();
                }
                selectedAssembleNum = assembleBean.assembleNum;
                setTextSafe(mTvSelectCount, String.valueOf(selectedAssembleNum));
            }
        });

        // 设置弹窗辅助功能
        setAssembleArrow(true);
        giftAssemblePopup.setOnDismissListener(new CountPopupDismissListener(this));
        // The position comes from calculatePopupPosition, given the fragment view's height or the
        // screen height, then moves 80dp left and 8dp up.
        int[] lacation = GiftUtils.calculatePopupPosition(
                anchorView,
                giftAssemblePopup,
                getView() != null ? getView().getMeasuredHeight() : com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
        );
        giftAssemblePopup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                lacation[0] - DensityUtils.dp2px(getContext(), 80.0f), lacation[1] - DensityUtils.dp2px(getContext(), 8.0f));

        // 更新计数器文本选中状态
        if (mTvSelectCount != null) {
            // Marks the count label selected while the popup is showing.
            mTvSelectCount.setSelected(true);
        }
    }

    @Override
    protected void initViews(View view) {
        if (mView == null) {
            mView = view;
        }
        DensityUtils.adjustLayoutDensity(getContext(), mLineGiftType);
        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_slide_in_bottom);
        // 设置动画结束后的监听器
        slideInAnimation.setAnimationListener(new GiftAnimationEndListener(this));

        // 启动入场动画
        mView.startAnimation(slideInAnimation);
        if (getArguments() != null) {
            micSeatList = (List<CRMicListBean>) getArguments().get("data");
            crBean = (CRBean) getArguments().get("crBean");
            singleUser = (LiveUserCardBean) getArguments().get("singleUser");
            fromGame = getArguments().getBoolean("fromGame");
            if (fromGame) {
                List<CanvasSeatInfoVo> seats = (List<CanvasSeatInfoVo>) getArguments().get("seatList");
                if (seats != null) {
                    convertCanvasSeats(seats);
                }
            }
        }
        mGiftHintWindowView.setFormGame(fromGame);
        applyGameTheme();
        refreshMicView();
        refreshFirstRecharge();

        if (iv_first_recharge != null){
            iv_first_recharge.setOnClickListener(v -> {
                EventBusUtils.post("ON_CLICK_FIRST_RECHARGE", Integer.valueOf(0));
                dismissAllowingStateLoss();
            });
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Converts and stores game seats, then re-applies the current tags selection; when the picker
     * is not bound it returns after storing.
     */
    public void updateMicSeats(List<CanvasSeatInfoVo> seats) {
        this.micSeatList = convertCanvasSeats(seats);
        if (line_mikeview == null) return;
        line_mikeview.setSelectItem(LiveCache.tags);
        line_mikeview.setData(micSeatList, crBean != null ? crBean.linkMicMode : 0, true);
    }

    /**
     * Stores the list as given, then refreshes the picker the same way as updateMicSeats.
     */
    public void updateMicSeatsWithMode(List<CRMicListBean> seats, boolean fromGame) {
        this.micSeatList = seats;
        if (line_mikeview == null) return;
        line_mikeview.setSelectItem(LiveCache.tags);
        line_mikeview.setData(seats, crBean != null ? crBean.linkMicMode : 0, fromGame);
    }

    public void bindCountView(TextView tv_count, RelativeLayout rel_count) {
        rel_count.setOnClickListener(new GiftCountOptionClickListener(this, tv_count, rel_count));
    }

    /**
     * 允许子类在布局计数器被附加时进行额外初始化
     * 默认实现为空
     *
     * @param layoutCount 计数器布局
     */
    protected void onLayoutCountAttached(RelativeLayout layoutCount) {
        // 默认空实现，子类可以覆盖
    }

    /**
     * 允许子类提供自定义的Adapter
     * 默认返回GiftPluginPagerAdapter
     *
     * @param activity 活动上下文
     * @return 礼物适配器
     */
    @androidx.annotation.NonNull
    protected GiftPluginPagerAdapter createGiftAdapter(Activity activity) {
        // Reads crBean.loveValueSwitch, so crBean must already come from the arguments.
        return new GiftPluginPagerAdapter(activity, crBean.loveValueSwitch, fromGame);
    }

    /**
     * 设置文本内容的通用方法
     *
     * @param textView 要设置文本的TextView
     * @param text     要设置的文本内容
     */
    protected void setTextSafe(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Announces on the bus that the panel's view is gone, once super has torn it down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.post("ON_CHATROOM_GIFT_BOTTOM_HIDE", "");
    }

    /**
     * Pops the combo button over 180 ms: scale 1.2 to 0.8 to 1 and alpha 1 to 0 to 1. The animator
     * is kept in progressAnimator and its listener is given the button.
     */
    public void playPressAnimation(final CircleNumberProgress pbrn_giftSend) {
        PropertyValuesHolder phvX0 = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 0.8f, 1f);
        PropertyValuesHolder phvY0 = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 0.8f, 1f);
        PropertyValuesHolder phvA0 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        progressAnimator = ObjectAnimator.ofPropertyValuesHolder(pbrn_giftSend, phvX0, phvY0, phvA0)
                .setDuration(180);

        progressAnimator.addListener(new CircleProgressAnimatorListener2(this, pbrn_giftSend));
        progressAnimator.start();
    }

    /**
     * Closes a prop detail popup still open when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (detailPopup != null) {
            detailPopup.dismiss();
        }
    }

    /**
     * A null bean keeps the old remainingProps, clears the tip and disables send. For a non-null
     * bean the first call leaves visibility alone; later ones swap in the exchange button for
     * giftFeature 2 in prop mode. Every call hides the combo panel before storing the bean and
     * applying its assemble options.
     */
    @Override
    public void onPropSelected(GiftListBean giftBean) {

        remainingProps = giftBean == null ? remainingProps : giftBean.propsNum;

        if (mGiftHintWindowView != null) {
            if (giftBean != null && giftBean.starNamedTip != null) {
                mGiftHintWindowView.setStarNamedTip(giftBean.starNamedTip);
            } else {
                mGiftHintWindowView.setData(giftBean == null ? "" : giftBean.tipTitle, giftBean == null ? "" : giftBean.tipContent);
            }
        }
        if (giftBean == null) {
            msg_tv_giving.setBackgroundResource(!fromGame ? R.drawable.shape_gift_send_bg_unable : R.drawable.shape_game_gift_send_bg_unable);
            msg_tv_giving.setEnabled(false);
        } else {
            if (isFirstUpdate) {
                isFirstUpdate = false;
            } else if (giftBean.giftFeature == 2 && mViewPagerProp.getVisibility() == View.VISIBLE) {
                layoutCount.setVisibility(View.INVISIBLE);
                msg_tv_giving.setVisibility(View.INVISIBLE);
                mTvExchangeGift.setVisibility(View.VISIBLE);
            } else {
                layoutCount.setVisibility(View.VISIBLE);
                msg_tv_giving.setVisibility(View.VISIBLE);
                mTvExchangeGift.setVisibility(View.GONE);
            }
            if (tv_noneuser.getVisibility() == View.VISIBLE) {
                msg_tv_giving.setBackgroundResource(!fromGame ? R.drawable.shape_gift_send_bg_unable : R.drawable.shape_game_gift_send_bg_unable);
                msg_tv_giving.setEnabled(false);
            } else {
                refreshSendButton();
            }

        }

        hideGiftPanel();
        propGiftBean = giftBean;
        updateAssembleView(propGiftBean);
    }

    /**
     * Shows the box tip with the luckiest gift icon for box gifts, and swaps in the exchange
     * button for giftFeature 2 without checking which pager is showing.
     */
    @Override
    public void onGiftSelected(GiftListBean giftBean) {
        if (mGiftHintWindowView != null) {
            if (giftBean != null && giftBean.starNamedTip != null) {
                mGiftHintWindowView.setStarNamedTip(giftBean.starNamedTip);
            } else {
                mGiftHintWindowView.setData(giftBean == null ? "" : giftBean.tipTitle, giftBean == null ? "" : giftBean.tipContent);
            }
        }
        if (giftBean.boxGiftFlag == 1) {
            mRlBoxTip.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mIvLuckiest, giftBean.luckiestGiftIcon);
        } else {
            mRlBoxTip.setVisibility(View.GONE);
        }

        if (giftBean.giftFeature == 2) {
            layoutCount.setVisibility(View.INVISIBLE);
            msg_tv_giving.setVisibility(View.INVISIBLE);
            mTvExchangeGift.setVisibility(View.VISIBLE);
        } else {
            layoutCount.setVisibility(View.VISIBLE);
            msg_tv_giving.setVisibility(View.VISIBLE);
            mTvExchangeGift.setVisibility(View.GONE);
        }
        hideGiftPanel();
        // The click is reported before the bean is stored; LiveCache.timeoutMillis then takes the
        // gift's hitKeepTime for shared use.
        reportGiftClick(giftBean);
        this.giftListBean = giftBean;
        LiveCache.timeoutMillis = giftBean.hitKeepTime;
        updateAssembleView(this.giftListBean);

    }

}

/*
 * Bottom dialog that sends a chosen gift to the single mic seat given to setData, as part of an
 * auction round. setData must run before the view is built, because initView reads the gift text
 * and currentMic, and dismisses the dialog when no mic is set. Taps build gift combos through
 * sendGift, which passes the target, gift, combo index, sequence id and total balance to
 * GiftSendPresenter. The presenter answers through the JoinSellView callbacks, which update the
 * cached balance and its labels and post gift events on the event bus. The balance is loaded
 * during setup and on every resume, and sending needs it.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AccountCancelHelper;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.contract.live.gift.GiftSendContract;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.presenter.GiftSendPresenter;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class JoinSellDialogFragment extends BaseDialogFragment<GiftSendPresenter> implements GiftSendContract.JoinSellView {

    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(com.huancai.shuangyu.R.id.tv_gift_price)
    TextView mTvGiftPrice;
    @BindView(R.id.iv_user)
    CircleImageView mIvUser;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.tv_red_amounts)
    TextView mTvRedAmounts;
    @BindView(R.id.tv_recharge_amounts)
    TextView mTvRechargeAmounts;
    @BindView(R.id.vBackground)
    View vBackground;
    @BindView(R.id.cnp_giftSend)
    CircleNumberProgress mCnpGiftSend;


    /**
     * Set from extra[0] in setData and passed to ChatMessageFactory.sendGiftSendEnd when an
     * earlier combo is closed.
     */
    private String eventTag = "";
    private GiftListBean gift;

    /**
     * Display values from extra[1] to extra[3]; initView parses giftPrice as a float and truncates
     * it, so "12.9" shows as 12.
     */
    private String giftIcon = "";
    private String giftName = "";
    private String giftPrice = "";
    /**
     * Filled from extra[4] to extra[6] and forwarded to restartSend on a gift-info tap.
     */
    String sellExtra1 = "";
    String sellExtra2 = "";
    String sellExtra3 = "";

    private FragmentManager mFragmentManager;
    /**
     * Parsed from extra[7]; stays 0 when that extra is absent or not an integer, because the catch
     * also takes the out-of-range index.
     */
    private int count = 0;

    /**
     * One-element list holding the mic bean from setData, handed to the presenter through
     * getMicList.
     */
    List<CRMicListBean> micList;
    MyBalanceBean balance;
    CRBean room;
    CRMicListBean currentMic;
    /**
     * sequenceId names the combo in progress; savedSequenceId keeps it so later taps in the same
     * combo reuse it.
     */
    String sequenceId;
    String savedSequenceId;
    /**
     * Last started pulse animator; a tap starts a new pulse only when none exists or the last one
     * has finished.
     */
    ObjectAnimator scaleAnimator = null;
    int tapCount = 1;

    /**
     * Combo counter. restartSend sends index 1 and sendGift resets this to 1, so the following
     * send-button taps send 2, 3 and so on under one sequence id.
     */
    int sendCount = 1;

    /**
     * String form of the current combo index; decrementSendIndex lowers it by one, for example "3"
     * becomes "2".
     */
    String sendIndex = "1";
    /**
     * Rebuilt as "A" + user id + current millis on each send that passes the null checks; the
     * previous value is what sendGiftSendEnd receives when a combo is closed.
     */
    String sessionId = "A" + UserUtils.getUserId() + System.currentTimeMillis();

    List<CRMicListBean> selectedMics = new ArrayList<>();
    /**
     * Created lazily from GiftUtils' default on the first send.
     */
    GiftAssembleListBean giftAssemble;
    LiveUserCardBean userCard;
    /**
     * Last acknowledgement from onGiftSent; sendGiftMessage copies its fields into the outgoing
     * room message.
     */
    ChatRoomGiftSendBean giftSendBean;

    /**
     * The argument bundle is empty. The caller must supply the data through setData, and
     * setFragmentManager for recharge, before the dialog is shown.
     */
    public static JoinSellDialogFragment newInstance() {
        JoinSellDialogFragment dialogFragment = new JoinSellDialogFragment();
        Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_join_sell_layout;
    }

    @Override
    protected void initData() {
        // Registers this fragment as the presenter's view so the JoinSellView callbacks below
        // reach it.
        presenter.attachView(this);
    }

    /**
     * Recharge and gift-info use the default fast-click guard. The send button uses a shorter 80
     * ms guard so rapid combo taps still get through.
     */
    @OnClick({R.id.cnp_giftSend,
            R.id.ll_gift_info,
            R.id.tv_recharge
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                if (CommonUtils.isFastClick()) {
                    return;
                }
                // Relies on mFragmentManager from setFragmentManager; the page tag string is
                // handed to the recharge dialog.
                RechargeDialogFragment.newInstance("party_room_page").show(mFragmentManager,
                        "");
                break;
            default:
                break;
            case R.id.cnp_giftSend:
                if (CommonUtils.isFastClick(80L)) {
                    return;
                }
                tapCount++;
                // Pulse only when no pulse is running, so rapid taps do not stack animators on the
                // button.
                if (scaleAnimator == null) {
                    playScaleAnimation(mCnpGiftSend);
                } else if (!scaleAnimator.isRunning()) {
                    playScaleAnimation(mCnpGiftSend);
                }

                // Each tap continues the current combo with the next index; after a combo started
                // at 1, three taps send 2, 3 and 4.
                sendCount++;
                sendGift(sendCount + "");
                break;
            case R.id.ll_gift_info:
                if (CommonUtils.isFastClick()) {
                    return;
                }
                // A stored per-user flag skips confirmation and starts a new combo at once;
                // otherwise a confirm prompt is shown with a SellConfirmListener bound to this
                // fragment.
                if (SpUtils.getBoolean(mContext, "SP_SELL_SEND_GIFT_NO_TIPS" + UserUtils.getUserKey(), false)) {
                    restartSend(currentMic, sellExtra1, sellExtra2, sellExtra3);
                } else {
                    AccountCancelHelper.showConfirm(mContext, "是否确认参与竞拍", 1, new SellConfirmListener(this));
                }
                break;
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter can be null at this point, so the reload is guarded.
        if (presenter != null) {
            presenter.loadBalance();
        }
    }

    /**
     * Docks the dialog at the bottom with the action-sheet animation. FLAG_DIM_BEHIND is set with
     * a dimAmount of 0, so the content behind stays undimmed.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetStyle);
        //无半透明背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void initListener2() {
        presenter.loadBalance();
    }

    @Override
    public void hideGiftSend() {
        if (mCnpGiftSend != null) {
            mCnpGiftSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void decrementSendIndex() {
        // Parses the index with NumberFormatUtils and stores one less as a string, for example "5"
        // becomes "4".
        int index = NumberFormatUtils.parseCount(sendIndex);
        sendIndex = "" + (index - 1);
    }

    /**
     * Index "1" starts a new combo. Any earlier combo is first cancelled through the presenter,
     * and its end is announced with the old sendIndex, sequenceId and sessionId, before they are
     * reset. Any other index reuses the saved sequence id.
     */
    private void sendGift(String index) {
        if (TextUtils.equals(index, "1")) {
            if (!TextUtils.isEmpty(sequenceId)) {
                presenter.cancelSend(sequenceId, -1, -1, false);
                ChatMessageFactory.sendGiftSendEnd(eventTag, sendIndex, sequenceId, sessionId);
            }
            sendIndex = "1";
            sendCount = 1;
            // a new combo uses the last six digits of the current time as its sequence id
            sequenceId = System.currentTimeMillis() + "";
            sequenceId = sequenceId.substring(sequenceId.length() - 6, sequenceId.length());
            savedSequenceId = sequenceId;
        } else {
            sequenceId = savedSequenceId;
            sendIndex = index;
        }

        // Falls back to the default assemble bean when none has been set.
        if (giftAssemble == null) {
            giftAssemble = GiftUtils.createDefaultAssembleBean();
        }

        // userCard comes from setData and balance from showBalance, so a tap before the balance
        // arrives shows a toast and sends nothing. The combo state above has already changed by
        // then.
        if (userCard == null ||
                gift == null ||
                selectedMics == null ||
                balance == null) {
            ToastUtils.showShort("当前麦上无用户");
            return;
        }
        sessionId = "A" + UserUtils.getUserId() + System.currentTimeMillis();
        // Funds offered are both balances summed, for example 30 red plus 70 recharge gives 100.
        presenter.sendGift(userCard, false, room, selectedMics,
                gift, giftAssemble, index, sequenceId,
                balance.redAmounts + balance.rechargeAmounts, sessionId,
                false);
    }


    /**
     * With restPartyRecharge true, it only pulses the button for hit gifts and resets tapCount.
     * Otherwise it optionally hides the countdown, builds a type-308 room message from
     * giftSendBean and posts it. That path needs room and giftSendBean to be set.
     */
    protected void sendGiftMessage(boolean restPartyRecharge, boolean hideProgress) {
        if (gift != null && gift.hitFlag == 1) {
            playScaleAnimation(mCnpGiftSend);
        }
        if (restPartyRecharge) {
            tapCount = 1;
            return;
        }
        tapCount = 1;
        if (hideProgress) {
            hideCountdown();
        }
        ChatRoomMessageGiftBean messageGiftBean = new ChatRoomMessageGiftBean();
        messageGiftBean.setType(308);
        messageGiftBean.setTargetId(room.roomId);
        messageGiftBean.setPmdMsgVO(giftSendBean.pmdMsgVO);
        messageGiftBean.setBannerMsgVO(giftSendBean.bannerMsgVO);
        messageGiftBean.setGiftMsgVO(giftSendBean.giftMsgVO);
        messageGiftBean.receiverList = giftSendBean.receiverList;
        messageGiftBean.hitHeadFlag = giftSendBean.hitHeadFlag;
        messageGiftBean.allMacFlag = 0;

        messageGiftBean.rewardMsgList = giftSendBean.rewardMsgList;
        // loveValue is per gift and is multiplied by the gift count, so 5 per gift times 3 gives
        // 15. A null giftMsgVO throws here and leaves loveValue unset, but the message is still
        // posted.
        try {
            messageGiftBean.loveValue = giftSendBean.loveValue * giftSendBean.giftMsgVO.giftNum;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hit fields are copied only for hit-head messages; hitMsgNo carries the current combo's
        // sequenceId.
        if (messageGiftBean.hitHeadFlag == 1) {
            messageGiftBean.hitFlag = giftSendBean.hitFlag;
            messageGiftBean.hitIndex = giftSendBean.hitIndex;
            messageGiftBean.staticIcon = giftSendBean.staticIcon;
            messageGiftBean.dynamicIcon = giftSendBean.dynamicIcon;
            messageGiftBean.hitHeadKeepTime = giftSendBean.hitHeadKeepTime;
            messageGiftBean.hitHeadFlag = giftSendBean.hitHeadFlag;
            messageGiftBean.hitMsgNo = sequenceId;
            messageGiftBean.sendUid = UserUtils.getUserId();
            messageGiftBean.totalAmounts = giftSendBean.totalAmounts;
        }

        EventBusHelper.post("EVENT_TAP_AUCTION_GIFT_SEND", messageGiftBean);
    }

    private void hideCountdown() {
        if (mCnpGiftSend != null) {
            mCnpGiftSend.setVisibility(View.GONE);
        }
    }

    /**
     * Extras are positional: 0 event tag, 1 icon, 2 name, 3 price, 4 to 6 sell extras, 7 count. At
     * least seven are required, and bean must be non-null because its fields are copied into the
     * user card.
     */
    public void setData(CRMicListBean bean, CRBean crBean, GiftListBean giftListBean, String... extra) {
        eventTag = extra[0];
        giftIcon = extra[1];
        giftName = extra[2];
        giftPrice = extra[3];
        sellExtra1 = extra[4];
        sellExtra2 = extra[5];
        sellExtra3 = extra[6];

        currentMic = bean;
        room = crBean;
        gift = giftListBean;


        try {
            count = Integer.parseInt(extra[7]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        userCard = new LiveUserCardBean();
        userCard.uid = bean.uid;
        userCard.customerId = bean.customerId;
        userCard.nickName = bean.nickName;
        userCard.headPortraitUrl = bean.headPortraitUrl;
        userCard.headFrameUrl = bean.headFrameUrl;

        micList = new ArrayList<>();
        micList.add(bean);
    }

    @Override
    protected void initView(View v) {
        // A missing or non-numeric price label shows 0; a valid one is truncated toward zero.
        int price = 0;
        try {
            if (!TextUtils.isEmpty(giftPrice))
                price = (int) Float.parseFloat(giftPrice);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ImageLoader.load(mIvGift, giftIcon);
        mTvGiftName.setText(giftName);
        mTvGiftPrice.setText("" + price + "鱼翅");
        // Without a mic the dialog dismisses itself, though the listener setup below still runs.
        if (currentMic != null) {
            ImageLoader.load(mIvUser, currentMic.headPortraitUrl);
            mTvNick.setText(currentMic.nickName);

        } else {
            dismiss();
        }

        mCnpGiftSend.setFrom(1);
        mCnpGiftSend.setmOnFinishListener(new GiftSendFinishListener(this));

        vBackground.setOnClickListener(new VBackgroundClickListener(this));
    }

    /**
     * A 180 ms pulse: scale goes 1.2, 0.8, 1 while alpha fades to 0 and back to 1, so the view
     * ends at normal size and opacity. The animator is stored for the isRunning check in onClick.
     */
    public void playScaleAnimation(CircleNumberProgress view) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX",
                1.2f, 0.8f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY",
                1.2f, 0.8f, 1f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, alpha).setDuration(180);
        scaleAnimator.addListener(new ScaleAnimationListener(this, view));

        scaleAnimator.start();
    }

    /**
     * Starts a new combo at index 1, but only once the balance has loaded; before that the tap
     * does nothing.
     */
    void restartSend(CRMicListBean bean, String sellExtra1, String sellExtra2, String sellExtra3) {
        if (balance == null) {
            return;
        }
        sendGift("1");
    }

    @Override
    public List<CRMicListBean> getMicList() {
        return micList;
    }

    /**
     * Caches the balance for sends and local deductions. The label null checks allow a call after
     * the views are unbound.
     */
    @Override
    public void showBalance(MyBalanceBean balance) {
        this.balance = balance;
        if (balance != null) {
            if (mTvRedAmounts != null) {
                mTvRedAmounts.setText(NumberFormatUtils.formatAmount(balance.redAmounts + ""));
            }
            if (mTvRechargeAmounts != null) {
                mTvRechargeAmounts.setText(NumberFormatUtils.formatAmount(balance.rechargeAmounts + ""));
            }
        }
    }

    @Override
    public void onGiftSendResult(@NonNull ChatRoomMessageGiftBean messageGiftBean, @NonNull ChatRoomGiftSendBean messageGiftAckBean, @Nullable String transactionId) {
        // Code 204 shows an insufficient-balance prompt, whose confirm button posts an event
        // asking for the recharge dialog. Any other code writes the balances from the
        // acknowledgement into the labels.
        if (messageGiftAckBean.resultCode == 204) {
            PromptDialog.create(mContext)
                    .setTitle("", R.color.color_262626, R.dimen.dimen_18sp).setCancelable(true)
                    .setMessage("您的鱼翅余额不足,马上去充值?", R.color.color_262626, R.dimen.dimen_16sp)
                    .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp).setGravity(Gravity.CENTER)
                    .setPositiveButton(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                    .setPositive("充值", (dialog, which) -> {
                        dialog.dismiss();
                        EventBusHelper.post("SEND_GIFT_SHOW_RECHARGE_DIALOG", "");
                    })
                    .setNegativeButton(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                    .setNegative("取消", (dialog, which) -> dialog.dismiss())
                    .build().show();
        } else {
            mTvRechargeAmounts.setText("" + NumberFormatUtils.formatAmount(messageGiftAckBean.rechargeAmounts + ""));
            mTvRedAmounts.setText("" + NumberFormatUtils.formatAmount(messageGiftAckBean.redAmounts + ""));
        }
    }

    @Override
    public void deductBalance(double totalAmounts) {
        // A zero total reloads the balance from the presenter. Otherwise red funds are spent first
        // and the rest comes from recharge funds: red 30, recharge 100 and a cost of 50 leave red
        // 0 and recharge 80. balance must already be loaded.
        if (totalAmounts == 0) {
            presenter.loadBalance();
        } else {
            if (balance.redAmounts >= totalAmounts) {
                balance.redAmounts -= totalAmounts;
            } else {
                balance.rechargeAmounts -= (totalAmounts - balance.redAmounts);
                balance.redAmounts = 0;
            }

            mTvRechargeAmounts.setText(NumberFormatUtils.formatAmount(balance.rechargeAmounts + ""));
            mTvRedAmounts.setText(NumberFormatUtils.formatAmount(balance.redAmounts + ""));
        }

        // Takes the short path of sendGiftMessage, which resets the tap counter and pulses the
        // button for hit gifts.
        sendGiftMessage(true, false);
    }

    @Override
    public void postGiftEvent(ChatRoomMessageGiftBean messageGiftBean) {
        EventBusHelper.post("EVENT_TAP_AUCTION_GIFT_SEND", messageGiftBean);
    }

    @Override
    public void onGiftSent(ChatRoomGiftSendBean messageGiftAckBean) {
        // Stored first so sendGiftMessage can read it. Code 204 leaves the no-balance dialog to
        // the presenter.
        giftSendBean = messageGiftAckBean;
        int resultCode = messageGiftAckBean.resultCode;
        if (resultCode == 204) {
            presenter.showNoBalanceDialog(getContext());
        } else {
            sendGiftMessage(true, false);
        }
    }
}

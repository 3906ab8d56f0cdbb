/*
 * Shows a bottom-anchored dialog card for one room user, with avatar, nickname, ID, follow state,
 * labels, levels, skills, gifts, auction relation and profile fields. The card data either comes
 * in the arguments from newInstance or, when none was passed, is fetched through the presenter and
 * delivered to onUserCardLoaded. Both paths run the same bind sequence and then request the
 * chat-up list, whose result decides how the letter button behaves. Clicks open other screens,
 * post EventBus tags for the hosting room, or call the presenter (follow, chatUp), whose results
 * return through the LiveUserCardView callbacks. The fields userCard, attentionStatus,
 * interestList and isVarietyMode carry state from binding into the click handlers.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huancai.shuangyu.R;
import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.im.model.NewExtraBean;
import com.garrolia.pick.core.image.ImageLoader2;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenbevio.ui.UnityGameActivity;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ViewClickUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.core.noble.api.NobleResUtils;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.mvp.contract.live.LiveUserCardView;
import com.cybetra.yami.core.im.ChatNavigator;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.dialog.ChatUpUnLockDialog;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.UserCardGiftInfo;
import com.cybetra.yami.ui.live.model.UserCardSkillInfo;
import com.cybetra.yami.ui.live.presenter.LiveUserCardPresenter;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.NobilityFrameHelper;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.live.view.IdentityManagerPopupView;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.live.widget.SimpleFlipperItemView;
import com.cybetra.yami.ui.msg.bean.ChatUpConfigBean;
import com.cybetra.yami.ui.msg.model.ChatUpModel;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;
import com.cybetra.yami.ui.user.activity.gift.GiftWallActivity;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.widget.GenderView;
import com.cybetra.yami.ui.user.widget.UserCardLevelView;
import com.cybetra.yami.ui.user.widget.LevelItem;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LiveUserCardDialogFragmentCopy extends BaseDialogFragment<LiveUserCardPresenter> implements LiveUserCardView {

    public static final String KEY_VIEW_USER_UID = "view_user_uid";
    public static final String KEY_VIEW_CUSTOMER_ID = "view_customer_id";
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_LOGIN_MANAGE_LEVEL = "login_manage_level";
    public static final String KEY_BOTTOM_VISIBILITY = "bottomVisibility";
    private static final int MAX_LABEL_COUNT = 19;
    /**
     * Views below are injected by ButterKnife from the layout returned by getLayoutResId, so they
     * are only usable between view creation and onDestroyView.
     */
    @BindView(R.id.clickLayer)
    View clickLayer;
    @BindView(R.id.llLike)
    RelativeLayout llLike;
    @BindView(com.cybetra.yami.R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.gender_view)
    GenderView genderView;
    @BindView(com.cybetra.yami.R.id.img_avatar)
    DynamicImageView imgAvatar;
    @BindView(com.cybetra.yami.R.id.bg_user_card_top)
    ImageView mBgUserCardTop;
    @BindView(com.cybetra.yami.R.id.img_anchor)
    ImageView mImgAnchor;
    @BindView(com.cybetra.yami.R.id.img_user_identity)
    ImageView mImgUserIdentity;
    @BindView(com.cybetra.yami.R.id.img_dv)
    ImageView img_dv;
    @BindView(com.cybetra.yami.R.id.ll_living_status)
    FrameLayout llLivingStatus;
    @BindView(com.cybetra.yami.R.id.living_status)
    AppCompatImageView livingStatus;
    @BindView(com.cybetra.yami.R.id.video_living_status)
    SVGAImageView videoLiveStatus;
    @BindView(com.cybetra.yami.R.id.ivNobilityFrame)
    SVGAImageView ivNobilityFrame;
    @BindView(com.cybetra.yami.R.id.txt_id)
    TextView mTxtId;
    @BindView(com.cybetra.yami.R.id.txt_nickName)
    TextView txtNickName;
    @BindView(com.cybetra.yami.R.id.img_user_pp)
    ImageView mImgUserPP;
    @BindView(com.cybetra.yami.R.id.name_plate)
    ImageView mNamePlate;
    @BindView(com.cybetra.yami.R.id.txt_letter)
    TextView mTxtLetter;
    @BindView(com.cybetra.yami.R.id.txt_chat)
    TextView mTxtToChat;
    @BindView(com.cybetra.yami.R.id.txt_like)
    TextView mTxtLike;
    @BindView(com.cybetra.yami.R.id.txt_gift)
    TextView txtGift;
    @BindView(com.cybetra.yami.R.id.txt_manage)
    TextView mTxtManage;
    @BindView(com.cybetra.yami.R.id.attention_tv)
    TextView mAttentionNumber;
    @BindView(com.cybetra.yami.R.id.fans_tv)
    TextView mFansNumber;
    @BindView(com.cybetra.yami.R.id.viewPagerLevel)
    LinearLayout mLevelViewPager;
    @BindView(com.cybetra.yami.R.id.view_flipper_label)
    ViewFlipper mViewFlipper;
    @BindView(com.cybetra.yami.R.id.dfl_user_interest)
    DragFlowLayout mInterestFlowLayout;
    @BindView(com.cybetra.yami.R.id.tv_constellation_value)
    TextView mConstellation;
    @BindView(com.cybetra.yami.R.id.tv_birthday_value)
    TextView mBirthDay;
    @BindView(com.cybetra.yami.R.id.tv_sign_value)
    TextView mSignName;
    @BindView(com.cybetra.yami.R.id.txt_report)
    View txtReport;
    @BindView(com.cybetra.yami.R.id.skill_card)
    View skillCard;
    @BindView(com.cybetra.yami.R.id.tv_god_skill_title)
    TextView mTvGodSkillTitle;
    @BindView(com.cybetra.yami.R.id.recycler_view_skill)
    RecyclerView mSkillRecyclerView;
    @BindView(com.cybetra.yami.R.id.tv_skill_bomb)
    TextView mSkillBomb;
    @BindView(com.cybetra.yami.R.id.auctionRelationCard)
    View mAuctionRelationCard;
    @BindView(com.cybetra.yami.R.id.iv_relation)
    ImageView mRelation;
    @BindView(com.cybetra.yami.R.id.iv_binder)
    ImageView mBinder;
    @BindView(com.cybetra.yami.R.id.gift_card)
    View giftCard;
    @BindView(com.cybetra.yami.R.id.tv_gift_number)
    TextView mGiftNumber;
    @BindView(com.cybetra.yami.R.id.recycler_view_gift)
    RecyclerView mGiftRecyclerView;
    @BindView(com.cybetra.yami.R.id.img_fans)
    ImageView mImgFans;
    @BindView(com.cybetra.yami.R.id.tv_fans_name)
    TextView mTvFansName;
    @BindView(com.cybetra.yami.R.id.rl_fans)
    RelativeLayout mRlFans;
    @BindView(com.cybetra.yami.R.id.tv_family_name)
    TextView mTvFamilyName;
    @BindView(com.cybetra.yami.R.id.svga_plate)
    SVGAImageView mSvgaPlate;
    /**
     * Empty and zero defaults hold until handleArguments overwrites them from the argument bundle.
     */
    private String viewUid = "";
    private String viewCustomerId = "";
    private String roomId = "";
    private int loginManageLevel = 0;
    /**
     * Null until it is restored from the arguments or set by onUserCardLoaded; several click
     * handlers and updateChatButton check it before use.
     */
    private LiveUserCardBean userCard;
    private NobilityFrameHelper nobilityFrameHelper;
    /**
     * Only 0 and 1 select an EventBus tag in the gift and chat click branches; any other value
     * posts nothing there.
     */
    private int fromType;//0：语聊房  1：热聊房
    /**
     * Filled by onChatUpListResult; while it is still null, updateChatButton treats it as
     * containing no match.
     */
    private List<String> interestList;
    /**
     * A value of 1 means already followed, and the like click then skips the follow request. It is
     * copied from the bean, forced to 1 on the viewer's own card, and set to 1 after a successful
     * follow.
     */
    private int attentionStatus;
    /**
     * Read in initView from SharedPreferences with a default of 1, so it is true when the
     * preference was never written; it only picks the skill section title.
     */
    private boolean isOrderOpen;//是否开启接单模式
    /**
     * Computed in initListener2; when true, every navigation click shows a toast and returns
     * instead of leaving the room.
     */
    private boolean isVarietyMode;//是否娱乐模式

    /**
     * Stores the whole card plus its ids under the keys handleArguments reads back, so the two
     * must stay in step. The card must be non-null because card.uid is read directly.
     */
    public static LiveUserCardDialogFragmentCopy newInstance(LiveUserCardBean card, String roomId, int inLoginManageLevel, int fromType) {
        LiveUserCardDialogFragmentCopy fragment = new LiveUserCardDialogFragmentCopy();
        Bundle args = new Bundle();
        args.putSerializable("bean", card);
        args.putString("viewUid", card.uid);
        args.putString("viewCustomerId", String.valueOf(card.customerId));
        args.putString("roomId", roomId);
        args.putInt("loginManageLevel", inLoginManageLevel);
        args.putInt("fromType", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // Keys must match the ones written by newInstance; the bean comes back through
        // Serializable, so it is a separate object from the one passed in.
        super.handleArguments(arguments);
        viewUid = arguments.getString("viewUid");
        viewCustomerId = arguments.getString("viewCustomerId");
        roomId = arguments.getString("roomId");
        loginManageLevel = arguments.getInt("loginManageLevel");
        userCard = (LiveUserCardBean) arguments.getSerializable("bean");
        fromType = arguments.getInt("fromType");
    }

    @Override
    protected void initData() {
        // Registers this fragment as the presenter's view, so presenter results arrive through the
        // LiveUserCardView callbacks below.
        presenter.attachView(this);
    }

    @Subscriber(tag = "EVENT_CHAT_UP_SUCCESS")
    public void onChatUpSuccess(String roomId) {
        if (userCard == null) {
            return;
        }
        if (ObjectsCompat.equals(roomId, userCard.customerId)) {
            updateChatButton(userCard, interestList);
        }
    }

    /**
     * 切换房间，关闭当前弹窗
     */
    @Subscriber(tag = "NEXT_ROOM")
    public void onCloseWindow(Bundle bundle) {
        // Dismisses only while the dialog is showing, so a room switch after the card is already
        // hidden does nothing.
        if (getDialog().isShowing()) {
            dismiss();
        }
    }


    @Override
    public void onDestroyView() {
        // The frame helper exists only if bindAvatarAndIdentity saw a noble level of 7 or more, so
        // the release runs only in that case.
        if (nobilityFrameHelper != null) {
            nobilityFrameHelper.release();
            ivNobilityFrame.a();
        }
        // Tells other listeners the card is gone before the base class tears the views down.
        EventBusHelper.post("HIDE_LIVE_USER_DIALIG", "hide_tag");

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Width is the full screen width, and height is width/25*32 in integer arithmetic, so the
        // division truncates first; for a width of 1080, 1080/25 = 43 and 43*32 = 1376 rather than
        // 1382.
        getDialog().getWindow().setLayout(DpUtils.getScreenWidth(context), DpUtils.getScreenWidth(context) / 25 * 32);
        getDialog().getWindow().setWindowAnimations(com.cybetra.yami.R.style.ActionSheetStyle);
    }

    @OnClick({2131302322, 2131302255, 2131302279, 2131302273, 2131302286, 2131302280, 2131297671, 2131297345,
            2131300478, 2131296784, 2131296452})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case com.cybetra.yami.R.id.img_avatar:
                if (isVarietyMode){
                    ToastUtils2.show("\u5a31\u4e50\u6a21\u5f0f\u4e0b\u6682\u4e0d\u652f\u6301\u8df3\u8f6c");
                    return;
                }
                if (userCard != null) {
                    // Opens the home page by customerId passed as a string, then closes the card
                    // with state loss allowed, because the activity may already be pausing.
                    PersonalHomePageActivity.start(context, String.valueOf(userCard.customerId), -1);
                    dismissAllowingStateLoss();
                }
                break;
            case com.cybetra.yami.R.id.skill_card:
                if (isVarietyMode){
                    ToastUtils2.show("\u5a31\u4e50\u6a21\u5f0f\u4e0b\u6682\u4e0d\u652f\u6301\u8df3\u8f6c");
                    return;
                }
                // Unlike the avatar branch, this one reads userCard without a null check. It
                // passes 0 as the last argument, where the auction relation branch passes 1.
                PersonalHomePageActivity.startWithType(context,userCard.customerId, -1,0);
                dismissAllowingStateLoss();
                break;
            case com.cybetra.yami.R.id.gift_card:
                if (isVarietyMode){
                    ToastUtils2.show("\u5a31\u4e50\u6a21\u5f0f\u4e0b\u6682\u4e0d\u652f\u6301\u8df3\u8f6c");
                    return;
                }
                GiftWallActivity.start(context, userCard.customerId);
                dismissAllowingStateLoss();
                break;
            case com.cybetra.yami.R.id.auctionRelationCard:
                if (isVarietyMode){
                    ToastUtils2.show("\u5a31\u4e50\u6a21\u5f0f\u4e0b\u6682\u4e0d\u652f\u6301\u8df3\u8f6c");
                    return;
                }
                // Opens the related user's page rather than the card owner's, and the card is
                // dismissed even when there is no relation info.
                if (userCard != null && userCard.auctionRelationInfo != null) {
                    PersonalHomePageActivity.startWithType(context, userCard.auctionRelationInfo.customerId, -1,1);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.clickLayer:
                dismissAllowingStateLoss();
                break;
            case com.cybetra.yami.R.id.txt_gift:
                if (RealNameDialogUtils.needRealName(context)) {
                    return;
                }
                if (userCard != null) {
                    // fromType decides which room type receives the send-gift request carrying the
                    // card bean; the hosting room is expected to open its gift panel.
                    if (fromType == 0) {
                        EventBusHelper.post("ON_AUDIENCE_CARD_SENDGIFT_CLICK", userCard);
                    } else if (fromType == 1) {
                        EventBusHelper.post("ON_AUDIENCE_CARD_SENDGIFT_CLICK_HOT_CHAT", userCard);
                    }
                    dismiss();
                }
                dismissAllowingStateLoss();
                break;
            case com.cybetra.yami.R.id.txt_chat:
                if (RealNameDialogUtils.needRealName(context)) {
                    return;
                }
                if (userCard != null) {
                    // Dismisses before posting, so the room handles the chat request after the
                    // card has started closing.
                    dismiss();
                    if (fromType == 0) {
                        EventBusHelper.post("live_room_user_card_chat", userCard);
                    } else if (fromType == 1) {// 热聊房@指定用户
                        EventBusHelper.post("hot_chat_room_user_card_chat", userCard);
                    }
                }
                break;
            case com.cybetra.yami.R.id.txt_manage:
                if (isVarietyMode){
                    ToastUtils2.show("\u5a31\u4e50\u6a21\u5f0f\u4e0b\u6682\u4e0d\u652f\u6301\u8df3\u8f6c");
                    return;
                }
                if (userCard != null) {
                    // Snapshots the viewer's and target's ids, ban states, mic state and
                    // management levels into one object, because the popup acts on these values
                    // after this card has been dismissed.
                    OperateMemberInfo info = new OperateMemberInfo();
                    info.loginManageLevel = loginManageLevel;
                    info.target = userCard.manageLevel;
                    info.roomId = roomId;
                    info.viewUid = userCard.uid;
                    info.viewCustomerId = "" + userCard.customerId;
                    info.loginUid = "" + UserUtils.getUid();
                    info.loginCustomerId = "" + UserUtils.getCustomerId();
                    info.banState = userCard.banState;
                    info.globeBanState = userCard.globeBanState;
                    info.anchorStatus = userCard.anchorStatus;
                    info.liveState = userCard.liveState;
                    info.roomMode = userCard.roomMode;
                    info.isMic = userCard.isMic;
                    info.number = userCard.number;
                    info.voiceState = userCard.banMicState;
                    info.userLevel = userCard.customerLevel;
                    // The fragment manager is taken while this fragment is still attached, before
                    // dismissAllowingStateLoss runs.
                    IdentityManagerPopupView view = new IdentityManagerPopupView(context, info, getFragmentManager());
                    PopupAnimations.showFromBottom(view);
                    dismissAllowingStateLoss();
                }
                break;
            case com.cybetra.yami.R.id.txt_like:
                // Follows only when not already followed. The break lets the SimpleBundleEvent
                // after the switch be posted, while an already-followed click returns. The result
                // comes back in onFollowSuccess.
                if (userCard != null && attentionStatus != 1) {
                    String uid = String.valueOf(userCard.customerId);
                    presenter.follow("1", UserUtils.getCustomerId(), uid);
                    break;
                }
                return;
            case com.cybetra.yami.R.id.ivNobilityFrame:
                dismissAllowingStateLoss();
                break;
            case com.cybetra.yami.R.id.txt_report:
                if (isVarietyMode){
                    ToastUtils2.show("\u5a31\u4e50\u6a21\u5f0f\u4e0b\u6682\u4e0d\u652f\u6301\u8df3\u8f6c");
                    return;
                }
                if (userCard != null) {
                    ReportActivity.start(context, String.valueOf(userCard.customerId));
                    dismissAllowingStateLoss();
                }
                break;
            case com.cybetra.yami.R.id.txt_letter:
                if (RealNameDialogUtils.needRealNameForLetter(context)) {
                    return;
                }

                if (userCard != null) {
                    // Tag tag_1 is set to true by updateChatButton when direct messaging is
                    // allowed. Then the card is handed to the room with fromType filled in;
                    // otherwise a chat-up request goes to the presenter and returns through
                    // onChatUpResult.
                    Boolean isChat = (Boolean) mTxtLetter.getTag(com.cybetra.yami.R.id.tag_1);
                    if (isChat != null && isChat) {
                        userCard.fromType = fromType;
                        EventBusHelper.post("live_room_user_card_letter", userCard);
                        dismissAllowingStateLoss();
                        break;
                    }

                    if (presenter != null) {
                        presenter.chatUp(userCard.customerId);
                    }
                }
                break;
        }

        // SimpleBundleEvent is posted only when a branch reaches the end of the switch. Branches that
        // return early skip it: entertainment mode, real-name check, or an already-followed like.
        if (v.getId() != com.cybetra.yami.R.id.img_like
                && v.getId() != com.cybetra.yami.R.id.ll_close) {
            EventBus.getDefault().post(new SimpleBundleEvent());
        }
    }


    @Override
    protected void initListener2() {
        // Variety mode means the activity on top of the stack is the game activity; it is
        // evaluated once here, not on each click.
        isVarietyMode = App.getInstance().getAppComponent().getActivityManager().getCurrentActivity() instanceof UnityGameActivity;
        // With a card from the arguments, binding happens at once in the same order as
        // onUserCardLoaded. Without one, the card is fetched, and onUserCardLoaded does the
        // binding later.
        if (userCard != null) {
            bindUserInfo(userCard);
            bindAvatarAndIdentity(userCard);
            bindLabels(userCard);
            bindAuctionCard(userCard);
            bindSkillCard(userCard);
            bindGiftInfo(userCard);
            bindBasicInfo(userCard);
            bindLevelInfo(userCard);
            // The chat-up list is requested only after binding, because onChatUpListResult
            // refreshes the letter button from userCard.
            presenter.loadChatUpList();
        } else {
            presenter.loadUserCard(viewUid, viewCustomerId, UserUtils.getUid(), UserUtils.getCustomerId(), roomId, loginManageLevel);
        }
        setupEmpty();
    }

    private void setupEmpty() {

    }


    @Override
    public void onGiftCountResult(int giftLightCount) {

    }

    @Override
    public void onGiftLightResult(int giftLightCount, long resourceId) {

    }

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_live_user_card_copy;
    }


    @Override
    public void onFollowSuccess(String inCustomerId) {
        // The fan count is bumped locally from the bean instead of being reloaded; for fansNum 20
        // the label shows 21. The bean itself is not changed, so a rebind shows 20 again.
        ToastUtils.showShort(getString(com.cybetra.yami.R.string.msg_attention_successful));
        if (userCard != null) {
            mFansNumber.setText(String.valueOf(userCard.fansNum + 1));
        }
        mTxtLike.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FFAEB0B3));
        mTxtLike.setText("\u5df2\u5173\u6ce8");
        ivLike.setVisibility(View.GONE);
        // Marks the user as followed so another like click does not send a second follow request.
        attentionStatus = 1;

        // The follow refresh event is posted only when the followed user is the current room
        // anchor, so following other audience members does not update the room's follow button.
        if (ImUserState.getCurrentAnchorInfo() == null) return;
        if (!android.text.TextUtils.equals(inCustomerId, ImUserState.getCurrentAnchorInfo().getCustomerId()))
            return;
        //刷新关注
        EventBusHelper.post("ON_LIVE_FOLLOW", 1);

    }

    @Override
    public void onChatUpListResult(boolean isShowTalentSkill, List<String> interestList) {
        // Stores the list for later refreshes, such as the chat-up success event, before updating
        // the letter button now.
        this.interestList = interestList;
        updateChatButton(userCard, this.interestList);
    }

    public void setHeadFrame(String url) {
    }


    @Override
    protected void initView(View contentView) {
        // Also fixes the chat button text for every card before any data is bound.
        isOrderOpen = SpUtils.getInt(context, "SP_ORDER_OPEN_SWITCH", 1) == 1;
        mTxtToChat.setText("@Ta");
        mTvGodSkillTitle.setText(isOrderOpen ? "\u8fbe\u4eba\u624d\u827a" : "\u5927\u795e\u6280\u80fd");
    }

    private void openChatCard(LiveUserCardBean userCardBean) {
        if (userCardBean == null) return;
        // Empty nickname or avatar URL fall back to a placeholder name and an empty string before
        // the chat screen opens.
        ChatNavigator.startChat(
                context,
                TextUtils.isEmpty(userCardBean.nickName) ? "\u672a\u77e5\u7528\u6237" : userCardBean.nickName,
                userCardBean.customerId,
                TextUtils.isEmpty(userCardBean.headPortraitUrl) ? "" : userCardBean.headPortraitUrl);
    }

    @Override
    public void onUserCardLoaded(LiveUserCardBean bean) {
        // Replaces the card first, so click handlers and later callbacks read the loaded data
        // rather than null.
        this.userCard = bean;
        bindUserInfo(bean);
        bindAvatarAndIdentity(bean);
        bindLabels(bean);
        bindAuctionCard(bean);
        bindSkillCard(bean);
        bindGiftInfo(bean);
        bindBasicInfo(bean);
        bindLevelInfo(bean);
        presenter.loadChatUpList();
    }

    private void bindUserInfo(LiveUserCardBean bean) {
        if (bean == null) return;
        //家族
        if (!TextUtils.isEmpty(bean.familyName)) {
            mTvFamilyName.setVisibility(View.VISIBLE);
            // Family names longer than 10 characters are cut to their first 10 before the suffix
            // is appended; a 14-character name keeps characters 0 to 9.
            mTvFamilyName.setText((bean.familyName.length() > 10 ? bean.familyName.substring(0, 10) : bean.familyName) + "\u516c\u4f1a");
            mRlFans.setVisibility(View.GONE);
        } else {
            mTvFamilyName.setVisibility(View.GONE);
            // The fans medal is loaded only when there is no family name, and its result arrives
            // in onMedalLoaded, which decides whether mRlFans is shown.
            presenter.loadFansMedal("", viewCustomerId);
        }
        //pp标志
        mImgUserPP.setVisibility(bean.ppStatus == 1 ? View.VISIBLE : View.GONE);
        attentionStatus = bean.attentionStatus;
        setHeadFrame(bean.headFrameUrl);

        String loginUid = UserUtils.getUid();
        String loginCustomerId = UserUtils.getUid();
        //处理自己关注自己的问题
        if (loginUid.equals(bean.uid)) {
            User user = UserUtils.getUser();
            user.customerLevel = bean.customerLevel;
            UserUtils.saveUser(user);
            ImUserState.getCurrentUser().setGrade(bean.customerLevel);
            attentionStatus = 1;
        }
        // Uses the bean's original status, not the field just changed, and additionally excludes
        // the viewer's own card. Both branches keep the like layout visible and only switch color,
        // text and icon.
        if (bean.attentionStatus == 0 && !loginUid.equals(bean.uid)) {
            llLike.setVisibility(View.VISIBLE);
            mTxtLike.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FF5D00));
            mTxtLike.setText("\u5173\u6ce8");
            ivLike.setVisibility(View.VISIBLE);
        } else {
            llLike.setVisibility(View.VISIBLE);
            mTxtLike.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FFAEB0B3));
            mTxtLike.setText("\u5df2\u5173\u6ce8");
            ivLike.setVisibility(View.GONE);
        }

        // The manage entry is hidden on the own-card match. Level 9 may manage any target not at
        // 9, level 5 may manage targets at 0 or 1, and level 1 may manage targets at 0; for
        // example, 5 against 5 hides it.
        if (bean != null && TextUtils.equals(bean.uid, loginCustomerId)) {
            mTxtManage.setVisibility(View.GONE);
        } else if (loginManageLevel == 9 && bean.manageLevel != 9) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else if (loginManageLevel == 5 && (bean.manageLevel == 0) || ((loginManageLevel == 5 && bean.manageLevel == 1))) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else if (loginManageLevel == 1 && bean.manageLevel == 0) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else {
            mTxtManage.setVisibility(View.GONE);
        }
        int invisibilityState = bean.manageLevel;

        int liveState = bean.liveState;
        int anchorLevel = bean.anchorLevel;

        int anchorType = bean.anchorType;

        // The live indicator appears only when anchorStatus is 2 and liveState is 1. anchorType 1
        // starts the frame animation, anchorType 2 plays the SVGA asset, and any other value shows
        // neither.
        if (bean.anchorStatus == 2) {
            if (liveState != 1) {
                // INVISIBLE keeps the indicator's layout space, while the SVGA view is removed
                // with GONE.
                llLivingStatus.setVisibility(View.INVISIBLE);
                videoLiveStatus.setVisibility(View.GONE);
            } else {
                if (anchorType == 1) {
                    llLivingStatus.setVisibility(View.VISIBLE);
                    videoLiveStatus.setVisibility(View.GONE);
                    // The cast requires the layout to give livingStatus an AnimationDrawable; any
                    // other drawable throws ClassCastException here.
                    AnimationDrawable drawable = (AnimationDrawable) livingStatus.getDrawable();

                    drawable.start();
                } else if (anchorType == 2) {
                    llLivingStatus.setVisibility(View.INVISIBLE);
                    videoLiveStatus.setVisibility(View.VISIBLE);
                    ParserSvga parserSvga = new ParserSvga(context);
                    parserSvga.setLoops(-1);
                    parserSvga.parse("video_live_status.svga", videoLiveStatus);
                } else {
                    llLivingStatus.setVisibility(View.INVISIBLE);
                    videoLiveStatus.setVisibility(View.GONE);
                }
            }
        } else {
            llLivingStatus.setVisibility(View.INVISIBLE);
            videoLiveStatus.setVisibility(View.GONE);
        }

        //主播显示主播图标
        if (bean.anchorStatus == 2) {
            mImgAnchor.setVisibility(View.VISIBLE);
        } else {
            mImgAnchor.setVisibility(View.GONE);
        }

        if (bean.vStatus == 2) {
            img_dv.setVisibility(View.VISIBLE);
        } else {
            img_dv.setVisibility(View.GONE);
        }

        // Only levels 1 and 9 get an identity icon. 0 and 5 hide it, and any other value leaves
        // the view as it already was.
        if (invisibilityState == 0) {
            mImgUserIdentity.setVisibility(View.GONE);
        } else if (invisibilityState == 1) {
            mImgUserIdentity.setVisibility(View.VISIBLE);
            mImgUserIdentity.setImageResource(com.cybetra.yami.R.mipmap.icon_user_manage_room);
        } else if (invisibilityState == 5) {
            mImgUserIdentity.setVisibility(View.GONE);
        } else if (invisibilityState == 9) {
            mImgUserIdentity.setVisibility(View.VISIBLE);
            mImgUserIdentity.setImageResource(com.cybetra.yami.R.mipmap.icon_user_manage_root);
        }

        // On the matching card the report entry becomes INVISIBLE, keeping its space, and the
        // letter button is disabled and greyed.
        if (bean != null && TextUtils.equals(bean.uid, loginCustomerId)) {
            txtReport.setVisibility(View.INVISIBLE);
            mTxtLetter.setEnabled(false);
            mTxtLetter.setTextColor(context.getResources().getColor(com.cybetra.yami.R.color.color_AEB0B3));
        } else {
            txtReport.setVisibility(View.VISIBLE);
            mTxtLetter.setEnabled(true);
            mTxtLetter.setTextColor(context.getResources().getColor(com.cybetra.yami.R.color.color_333333));
        }

        // The same nameplate URL is passed for both source arguments, with the image view and the
        // SVGA view as the two targets.
        HeadFrameLoader.load(context, bean.nameplateUrl, bean.nameplateUrl, mNamePlate, mSvgaPlate);
    }

    private boolean hasAuctionRelation(LiveUserCardBean cardBean) {
        return cardBean != null && cardBean.auctionRelationInfo != null;
    }

    private boolean hasSkills(LiveUserCardBean cardBean) {
        // Requires a positive openSkillCount as well as a non-empty item list, so a list with
        // openSkillCount 0 still hides the skill card.
        return cardBean != null && cardBean.userCardSkillInfo != null
                && cardBean.userCardSkillInfo.openSkillCount > 0
                && cardBean.userCardSkillInfo.skillItemList != null
                && !cardBean.userCardSkillInfo.skillItemList.isEmpty();
    }

    private boolean hasLabels(LiveUserCardBean cardBean) {
        return cardBean != null && cardBean.labelList != null && !cardBean.labelList.isEmpty();
    }

    private void bindLabels(LiveUserCardBean cardBean) {
        if (hasLabels(cardBean)) {
            mViewFlipper.setVisibility(View.VISIBLE);
            bindLabelFlipper(cardBean);
        } else {
            mViewFlipper.setVisibility(View.GONE);
        }
    }
    private void bindLabelFlipper(LiveUserCardBean userCardBean) {
        if (!hasLabels(userCardBean)) return;
        // Old label views are removed first, so rebinding after onUserCardLoaded does not append
        // duplicates.
        if (mViewFlipper.getChildCount() > 0) {
            mViewFlipper.stopFlipping();
            mViewFlipper.removeAllViews();
        }
        for (LiveUserCardBean.LabelBean labelBean : userCardBean.labelList) {
            SimpleFlipperItemView itemView = new SimpleFlipperItemView(context);
            itemView.setSimpleIcon(labelBean.labelIconUrl)
                    .setSimpleContent(labelBean.labelDesc, labelBean.fontColor)
                    .setHexSimpleBackGround(labelBean.labelColor);
            mViewFlipper.addView(itemView);
        }
        // Flipping runs every 3000 ms only with two or more labels; a single label stays static,
        // and any earlier flipping is stopped.
        if (userCardBean.labelList.size() > 1) {
            mViewFlipper.setFlipInterval(3000);
            mViewFlipper.startFlipping();
        } else {
            if (mViewFlipper.isFlipping()) {
                mViewFlipper.stopFlipping();
            }
        }
    }

    private void bindAuctionCard(LiveUserCardBean cardBean) {
        if (hasAuctionRelation(cardBean)) {
            mAuctionRelationCard.setVisibility(View.VISIBLE);
            bindAuctionRelation(cardBean);
        } else {
            mAuctionRelationCard.setVisibility(View.GONE);
        }
    }

    private void bindAuctionRelation(LiveUserCardBean bean) {
        if (!hasAuctionRelation(bean)) return;
        // Both images are rounded, with corner radii of 40 dp and 35 dp converted to pixels.
        ImageLoader.loadRound(mRelation, bean.auctionRelationInfo.resIcon, 0, 0, DensityUtils.dp2px(40.0F));
        ImageLoader.loadRound(mBinder, bean.auctionRelationInfo.headPortraitUrl, 0, 0, DensityUtils.dp2px(35.0F));
    }

    private void bindSkillCard(LiveUserCardBean cardBean) {
        if (hasSkills(cardBean)) {
            skillCard.setVisibility(View.VISIBLE);
            bindSkillList(cardBean);
        } else {
            skillCard.setVisibility(View.GONE);
        }
    }

    private void bindSkillList(LiveUserCardBean cardBean) {
        if (!hasSkills(cardBean)) return;
        // The skill summary joins names with a slash between items only; names A, B and C become
        // A/B/C.
        SpanUtils proudCodeUtils = SpanUtils.with(mSkillBomb);
        List<UserCardSkillInfo.SkillItemListDTO> skillItemList = cardBean.userCardSkillInfo.skillItemList;
        for (int i = 0; i < skillItemList.size(); i++) {
            boolean isLast = i == skillItemList.size() - 1;
            proudCodeUtils.append((CharSequence) (isLast ? skillItemList.get(i).skillItemName : (skillItemList.get(i).skillItemName + "/")));
        }
        proudCodeUtils.create();
        mSkillRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // A new decoration is added on every call to this method, and the adapter is rebuilt from
        // the bean's list.
        SkillItemDecoration itemDecoration = new SkillItemDecoration(this);
        mSkillRecyclerView.addItemDecoration(itemDecoration);
        BaseQuickAdapter<UserCardSkillInfo.SkillItemListDTO, ?> adapter =
                new SkillAdapter(this, com.cybetra.yami.R.layout.item_user_card_gift, skillItemList);
        mSkillRecyclerView.setAdapter(adapter);
        // Any skill item click opens the same home page as the skill card, whatever position was
        // tapped.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            if (isVarietyMode){
                ToastUtils2.show("\u5a31\u4e50\u6a21\u5f0f\u4e0b\u6682\u4e0d\u652f\u6301\u8df3\u8f6c");
                return;
            }
            PersonalHomePageActivity.startWithType(context, userCard.customerId, -1,0);
            dismissAllowingStateLoss();
        });
    }

    private void bindGiftInfo(LiveUserCardBean bean) {
        if (bean == null || bean.userCardGiftInfo == null) return;
        // Builds one styled line: grey prefix, lit count in orange, then a grey slash with the
        // total and a suffix. For lit 3 of total 20, the middle reads 3/20 with only the 3
        // highlighted.
        SpanUtils.with(mGiftNumber)
                .append("\u5df2\u70b9\u4eae").setForegroundColor(Color.parseColor("#6c6b77"))
                .append(String.valueOf(bean.userCardGiftInfo.giftLightCount))
                .setForegroundColor(Color.parseColor("#FF5E03"))
                .append("/" + String.valueOf(bean.userCardGiftInfo.giftTotalCount))
                .setForegroundColor(Color.parseColor("#6c6b77"))
                .append("\u6b3e\u793c\u7269")
                .setForegroundColor(Color.parseColor("#6c6b77"))
                .create();
        List<UserCardGiftInfo.GiftListDTO> dataList = bean.userCardGiftInfo.giftList;
        // An empty or missing gift list leaves the count text set but skips the adapter, so the
        // recycler keeps whatever it showed before.
        if (dataList == null || dataList.isEmpty()) return;
        mGiftRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        GiftItemDecoration itemDecoration = new GiftItemDecoration(this);
        mGiftRecyclerView.addItemDecoration(itemDecoration);
        BaseQuickAdapter<UserCardGiftInfo.GiftListDTO, ?> adapter =
                new GiftAdapter(this, com.cybetra.yami.R.layout.item_user_card_gift, bean.userCardGiftInfo.giftList);
        mGiftRecyclerView.setAdapter(adapter);
        // Every gift item opens the gift wall, whatever position was tapped.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            if (isVarietyMode){
                ToastUtils2.show("\u5a31\u4e50\u6a21\u5f0f\u4e0b\u6682\u4e0d\u652f\u6301\u8df3\u8f6c");
                return;
            }
            GiftWallActivity.start(context, userCard.customerId);
            dismissAllowingStateLoss();
        });

    }

    private void bindBasicInfo(LiveUserCardBean bean) {
        if (bean == null) {
            return;
        }
        mConstellation.setText(bean.starSign);
        if (!TextUtils.isEmpty(bean.birthday)) {
            // The birthday string is parsed as a long before formatting, so a non-numeric value
            // throws NumberFormatException; an empty birthday leaves the previous text.
            mBirthDay.setText(DateUtils.formatDate(Long.parseLong(bean.birthday)));
        }
        if (TextUtils.isEmpty(bean.signName)) {
            mSignName.setText("ta\u5f88\u61d2\uff0c\u4ec0\u4e48\u90fd\u6ca1\u6709\u7559\u4e0b");
        } else {
            mSignName.setText(bean.signName);
        }

        // Tags are rebuilt only for a non-empty list; an empty or null list keeps any tags already
        // shown.
        if (bean.interestList != null && !bean.interestList.isEmpty()) {
            if (mInterestFlowLayout.getChildCount() > 0) {
                mInterestFlowLayout.removeAllViews();
            }
            for (String label : bean.interestList) {
                mInterestFlowLayout.addView(createInterestTag(label));
            }
        }
    }

    private static final String INTEREST_TAG_HEX_DARK_GRAY = "#262626";
    private static final String INTEREST_TAG_BORDER_HEX_LIGHT_PURPLE = "#BDAEBD";

    private TextView createInterestTag(String text) {
        // RelativeLayout params give each tag 4 dp of right and bottom spacing inside the flow
        // layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = ViewClickUtils.getDimensionPixelSize(context, com.cybetra.yami.R.dimen.dp_4);
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = ViewClickUtils.getDimensionPixelSize(context, com.cybetra.yami.R.dimen.dp_4);
        MsgView tag = new MsgView(context);
        tag.setText(text);
        tag.setTextSize(12.f);
        tag.setGravity(Gravity.CENTER);
        tag.setTextColor(Color.parseColor(INTEREST_TAG_HEX_DARK_GRAY));
        // Horizontal padding uses the dp_8 dimension and vertical padding uses dp_2, whatever the
        // local names suggest.
        int sp16 = ViewClickUtils.getDimensionPixelSize(context, com.cybetra.yami.R.dimen.dp_8);
        int sp4 = ViewClickUtils.getDimensionPixelSize(context, com.cybetra.yami.R.dimen.dp_2);
        tag.setPadding(sp16, sp4, sp16, sp4);
        // Corner radius is half the height, so each tag is drawn as a pill with a 1-pixel border.
        tag.setIsRadiusHalfHeight(true);
        tag.setStrokeWidth(1);
        tag.setStrokeColor(Color.parseColor(INTEREST_TAG_BORDER_HEX_LIGHT_PURPLE));
        tag.setLayoutParams(layoutParams);
        return tag;
    }

    private void bindLevelInfo(LiveUserCardBean bean) {
        // Level badges are added in a fixed order: customer, noble (only when its level is not 0),
        // anchor, then pp (only when ppStatus is 1).
        List<LevelItem> labelList = new ArrayList<>();
        if (bean != null) {
            if (bean.customerLevelInfo != null) {
                // Copies top-level bean values into each level item before display, so the items
                // themselves are changed.
                bean.customerLevelInfo.godLevel = bean.godLevel;
                bean.customerLevelInfo.userLevel = bean.customerLevel;
                labelList.add(bean.customerLevelInfo);
            }
            if (bean.noblewearInfo != null && bean.noblewearInfo.getLevel() != 0) {
                bean.noblewearInfo.setNobleRes(NobleResUtils.getNobleIconRes(bean.noblewearInfo.getLevel()));
                bean.noblewearInfo.setNoblebgRes(NobleResUtils.getNobleBgRes(bean.noblewearInfo.getLevel()));
                labelList.add(bean.noblewearInfo);
            }
            if (bean.anchorLevelInfo != null) {
                bean.anchorLevelInfo.level = String.valueOf(bean.anchorLevel);
                labelList.add(bean.anchorLevelInfo);
            }
            if (bean.ppLevelInfo != null && bean.ppStatus == 1) {
                bean.ppLevelInfo.level = String.valueOf(bean.ppLevel);
                bean.ppLevelInfo.sex = bean.sex;
                labelList.add(bean.ppLevelInfo);
            }
        }
        // The container is cleared even for a null bean, so an empty result removes old badges.
        if (mLevelViewPager.getChildCount() > 0) {
            mLevelViewPager.removeAllViews();
        }
        for (LevelItem item : labelList) {
            UserCardLevelView levelView = new UserCardLevelView(context).setData(item);
            mLevelViewPager.addView(levelView);
        }
    }

    private void bindAvatarAndIdentity(LiveUserCardBean bean) {
        NobleWearInfo nobleWearInfo = bean.noblewearInfo;
        // A null noble info leaves the top background and frame untouched. Level 1 to 6 shows only
        // the top background, level 7 and up also shows the animated frame, and 0 or below hides
        // both.
        if (nobleWearInfo != null) {
            if (nobleWearInfo.getLevel() > 0) {
                mBgUserCardTop.setVisibility(View.VISIBLE);
                mBgUserCardTop.setImageResource(NobleResUtils.getCardTopBgRes(bean.noblewearInfo.getLevel()));
                if (bean.noblewearInfo.getLevel() >= 7) {
                    ivNobilityFrame.setVisibility(View.VISIBLE);
                    // The helper is created lazily and reused on rebind; onDestroyView releases it
                    // only when it exists.
                    if (nobilityFrameHelper == null)
                        nobilityFrameHelper = new NobilityFrameHelper();
                    nobilityFrameHelper.load(context, ivNobilityFrame, bean.noblewearInfo.getLevel());
                    ivNobilityFrame.a();
                } else {
                    ivNobilityFrame.setVisibility(View.GONE);
                }
            } else {
                mBgUserCardTop.setVisibility(View.INVISIBLE);
                ivNobilityFrame.setVisibility(View.GONE);
            }
        }

        // A sex value of 0 selects the woman placeholder, and any other value selects the man
        // placeholder, for both the loading and error images.
        int defaultIcon = bean.sex == 0 ?
                com.cybetra.yami.R.mipmap.icon_woman : com.cybetra.yami.R.mipmap.icon_man;
        imgAvatar.load(bean.headPortraitUrl, defaultIcon, defaultIcon, 130);
        NicknameStyler.setNickname(txtNickName, bean.namingRelationDTO, bean.nickName, 0, 6);
        genderView.setGenderView(bean.sex, bean.age);

        // When uid and appId differ, the ID line uses the first prefix in a highlight color;
        // otherwise it uses the plain ID prefix in grey.
        if (!TextUtils.equals(bean.uid, bean.appId)) {
            mTxtId.setText("\u9753\u53f7:" + bean.appId);
            mTxtId.setTextColor(Color.parseColor("#e278fc"));
        } else {
            mTxtId.setText("ID:" + bean.appId);
            mTxtId.setTextColor(Color.parseColor("#AEB0B3"));
        }

        if (!TextUtils.isEmpty(bean.signName)) {
        }
        try {
            mAttentionNumber.setText(String.valueOf(bean.attentionNum));
            mFansNumber.setText(String.valueOf(bean.fansNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateChatButton(LiveUserCardBean user, List<String> interestList) {
        // Does nothing before a card exists, after views are unbound, or on the viewer's own card,
        // where the letter button stays as bindUserInfo left it.
        if (user == null) {
            return;
        }
        if (mTxtLetter == null) {
            return;
        }
        if (TextUtils.equals(user.customerId, UserUtils.getCustomerId())) {
            return;
        }
        boolean isOpen = ChatUpModel.ChatUpManager.getInstance().isOpen();
        Set<String> strings = ChatUpModel.ChatUpManager.getInstance().getChatUpIds();
        // Direct chat is allowed if any condition holds: the user is a fan, chat-up is switched
        // off, chat-up is on and a chat relation exists, the id was already chatted up, or the id
        // is in the fetched list.
        if (user.isFans()
                || !isOpen
                || (isOpen && UserUtils.hasChatRelation(user))
                || (strings != null && strings.contains(user.customerId))
                || (interestList != null && interestList.contains(user.customerId))) {
            mTxtLetter.setText("\u79c1\u4fe1");
            // The true tag makes the letter click post the chat event; the null tag in the other
            // branch makes it send a chat-up request instead.
            mTxtLetter.setTag(com.cybetra.yami.R.id.tag_1, true);
        } else {
            mTxtLetter.setText("\u5fc3\u52a8");
            mTxtLetter.setTag(com.cybetra.yami.R.id.tag_1, null);
        }
    }

    @Override
    public void onChatUpResult(boolean isAdd, int pos, String customerId) {
        // On success an invite message is sent and the id is recorded in the manager; the button
        // itself is not refreshed here, so it changes on the next updateChatButton call.
        if (isAdd) {
            ToastUtils2.show("\u5fc3\u52a8\u6210\u529f");
            NewExtraBean extraBean = new NewExtraBean();
            extraBean.type = 1;
            CallInviteSender.send(CallInviteSender.createMessage(customerId, "\u4ea4\u4e2a\u670b\u53cb\u5427~", extraBean), null);
            //标记已心动过该用户
            ChatUpModel.ChatUpManager.getInstance().addChatUpId(customerId);
        } else {
            // Code 410 marks the card as a fan, which makes updateChatButton pick direct chat, and
            // then opens the chat screen at once.
            if (pos == 410) {
                //发起聊天
                userCard.setFans(true);
                updateChatButton(userCard, interestList);
                openChatCard(userCard);
            } else if (pos == 411) {
                // Code 411 opens the unlock dialog with the saved config and both avatars. Any
                // other code shows the failure toast.
                ChatUpConfigBean configBean = ChatUpModel.ChatUpManager.getInstance().getConfig();
                ChatUpUnLockDialog.Companion.show(getChildFragmentManager(), configBean, UserUtils.getHeadPortraitUrl(), userCard.headPortraitUrl,
                        new ChatUpCallback(this));
            } else {
                ToastUtils2.show("\u5fc3\u52a8\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5~");
            }
        }
    }

    @Override
    public void onMedalLoaded(CurrentMedalInfo currentMedalInfo) {
        // The medal row needs both a URL and a name; if either is empty, the row is hidden.
        if (TextUtils.isEmpty(currentMedalInfo.medalUrl) || TextUtils.isEmpty(currentMedalInfo.name)) {
            mRlFans.setVisibility(View.GONE);
        } else {
            mRlFans.setVisibility(View.VISIBLE);
            ImageLoader2.load(mImgFans, currentMedalInfo.medalUrl, com.cybetra.yami.R.drawable.default_image);
            mTvFansName.setText(currentMedalInfo.name);
        }
    }
}

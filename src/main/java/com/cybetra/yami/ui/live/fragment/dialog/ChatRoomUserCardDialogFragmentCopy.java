/*
 * Shows a bottom-sheet profile card for one chat-room member and turns its buttons into
 * navigation, follow, heart, chat-up and moderation actions. newInstance packs the card bean and
 * the room context into arguments, and handleArguments unpacks them. initListener2 then either
 * binds the bean at once or asks LiveUserCardPresenter to load it. A loaded bean comes back
 * through onUserCardLoaded, which runs the same bind steps, and each step fills or hides one
 * section of the card. The presenter's other callbacks update single views and the fields
 * attentionStatus, heartState and interestList, and onViewClicked reads those fields and the
 * letter button's tag to decide what a click does.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.ObjectsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huancai.shuangyu.R;
import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.image.ImageLoader2;
import com.garrolia.pick.im.model.NewExtraBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenbevio.ui.UnityGameActivity;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ViewClickUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.core.app.res.NobleResUtils;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.core.im.ChatNavigator;
import com.cybetra.yami.core.mvp.live.LiveUserCardContract;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.dialog.ChatUpUnLockDialog;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.AnchorLevelInfo;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.CustomerLevelInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PpLevelInfo;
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
import com.cybetra.yami.ui.msg.model.ChatUpManager;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.gift.GiftWallActivity;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.widget.GenderView;
import com.cybetra.yami.ui.user.widget.UserCardLevelView;
import com.cybetra.yami.ui.user.widget.LevelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the view of LiveUserCardPresenter: requests are issued from the bind and click code
 * here, and their results return through the overridden on... callbacks further down.
 */
public class ChatRoomUserCardDialogFragmentCopy extends BaseDialogFragment<LiveUserCardPresenter> implements LiveUserCardContract.LiveUserCardView {
    @BindView(R.id.clickLayer)
    View clickLayer;
    @BindView(R.id.recycler_view_skill)
    RecyclerView mSkillRecyclerView;
    @BindView(R.id.recycler_view_gift)
    RecyclerView mGiftRecyclerView;

    @BindView(R.id.img_avatar)
    DynamicImageView imgAvatar;
    @BindView(R.id.txt_nickName)
    TextView txtNickName;
    @BindView(R.id.gender_view)
    GenderView genderView;
    @BindView(R.id.txt_id)
    TextView mTxtId;

    @BindView(R.id.ll_living_status)
    FrameLayout llLivingStatus;
    @BindView(R.id.living_status)
    AppCompatImageView livingStatus;
    @BindView(R.id.video_living_status)
    SVGAImageView videoLiveStatus;

    @BindView(R.id.img_user_pp)
    ImageView mImgUserPP;

    @BindView(R.id.img_anchor)
    ImageView mImgAnchor;
    @BindView(R.id.img_dv)
    ImageView img_dv;
    @BindView(R.id.iv_relation)
    ImageView mRelation;
    @BindView(R.id.iv_binder)
    ImageView mBinder;
    @BindView(R.id.img_user_identity)
    ImageView mImgUserIdentity;
    @BindView(R.id.img_fans)
    ImageView mImgFans;
    @BindView(R.id.name_plate)
    ImageView mNamePlate;
    @BindView(R.id.svga_plate)
    SVGAImageView mSvgaPlate;

    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.attention_tv)
    TextView mAttentionNumber;
    @BindView(R.id.fans_tv)
    TextView mFansNumber;
    @BindView(R.id.txt_like)
    TextView mTxtLike;
    @BindView(R.id.txt_chat)
    TextView mTxtToChat;
    @BindView(R.id.txt_letter)
    TextView mTxtLetter;
    @BindView(R.id.txt_gift)
    TextView txtGift;
    @BindView(R.id.txt_manage)
    TextView mTxtManage;
    @BindView(R.id.txt_report)
    View txtReport;
    @BindView(R.id.view_flipper_label)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tv_birthday_value)
    TextView mBirthDay;
    @BindView(R.id.tv_constellation_value)
    TextView mConstellation;
    @BindView(R.id.tv_sign_value)
    TextView mSignName;
    @BindView(R.id.dfl_user_interest)
    DragFlowLayout mInterestFlowLayout;

    @BindView(R.id.viewPagerLevel)
    LinearLayout mLevelViewPager;

    @BindView(R.id.switch_button)
    SwitchButton mSwitchButton;

    @BindView(R.id.fragmentBottom)
    FrameLayout fragmentBottom;
    @BindView(R.id.scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tv_heart)
    TextView mTvHeart;

    /**
     * Target member's uid and customer id as strings, plus the room id, all taken from the
     * arguments; heart, medal and mic-switch requests send viewCustomerId, while most navigation
     * uses userCardBean.customerId instead.
     */
    private String viewUid = "", viewCustomerId = "", roomId = "";
    /**
     * Viewer's own management level in the room. bindUserInfo and updateMicSwitch compare it with
     * the target's manageLevel (values 9, 5, 1 and 0 are tested) to show or hide the manage button
     * and the mic switch, and it is forwarded to the presenter and to the manage popup.
     */
    private int loginManageLevel = 0;
    private boolean isHeartShow;
    /**
     * Current heart state for the target. When it is 0, the next tv_heart click sends 1; any other
     * value sends 0. onHeartState and onHeartChooseResult set it.
     */
    private int heartState;
    /**
     * Defaults to true when the argument is missing, and is only copied into OperateMemberInfo for
     * the manage popup.
     */
    private boolean micPermission;
    /**
     * Two values change behaviour: -2 hides the manage button and the bottom bar in bindUserInfo,
     * and 6 makes the manage popup also receive isSkillUser.
     */
    private int linkMicMode;
    /**
     * Created lazily in bindHeaderInfo only for noble level 7 or higher and released in
     * onDestroyView, so it stays null when no frame was shown.
     */
    private NobilityFrameHelper nobilityFrameHelper;

    @BindView(R.id.tv_family_name)
    TextView mTvFamilyName;
    @BindView(R.id.tv_fans_name)
    TextView mTvFansName;
    @BindView(R.id.rl_fans)
    RelativeLayout mRlFans;
    @BindView(R.id.bg_user_card_top)
    ImageView mBgUserCardTop;
    /**
     * 1 :已经关注
     * 0：没有关注
     */
    private int attentionStatus;
    /**
     * Card data from the arguments, or from onUserCardLoaded when the arguments had none; click
     * handlers and presenter callbacks read this field after binding.
     */
    private LiveUserCardBean userCardBean;

    @BindView(R.id.tv_skill_bomb)
    TextView mSkillBomb;
    /**
     * 神技能
     */
    @BindView(R.id.tv_god_skill_title)
    TextView mTvGodSkillTitle;
    /**
     * 拍卖关系卡片
     */
    @BindView(R.id.auctionRelationCard)
    View mAuctionRelationCard;

    /**
     * 神技能
     *
     */
    @BindView(R.id.skill_card)
    View skillCard;

    /**
     * 礼物卡片
     */
    @BindView(R.id.gift_card)
    View giftCard;

    /**
     * 点亮礼物数
     */
    @BindView(R.id.tv_gift_number)
    TextView mGiftNumber;

    @BindView(R.id.llLike)
    RelativeLayout llLike;

    /**
     * 贵族框svga
     */
    @BindView(R.id.ivNobilityFrame)
    SVGAImageView ivNobilityFrame;
    /**
     * 接单开关控制
     */
    private boolean orderSwitchOpen;

    /**
     * Set in initListener2 from the current top activity. When true, every navigation click shows
     * the entertainment-mode toast and returns before dismissing or posting any event.
     */
    private boolean inUnityGame;
    /**
     * 是否正在拍卖中
     */
    private boolean isAuctioning;

    /**
     * Holds the customer-id list delivered to onChatUpListLoaded; updateLetterButton treats the
     * target's id being in it as a reason to show 私信.
     */
    private List<String> interestList;
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_chat_room_user_card_copy;
    }

    /**
     * Builds one pill-shaped tag for the interest flow layout: 4dp gaps to the right and below
     * separate neighbouring tags, 8dp by 2dp inner padding frames 12sp centred text, and a radius
     * of half the height keeps both ends round at any text length.
     */
    private TextView createInterestTag(String content) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = ViewClickUtils.dimenToPx(context, R.dimen.dp_4);
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = ViewClickUtils.dimenToPx(context, R.dimen.dp_4);

        MsgView textView1 = new MsgView(context);
        textView1.setText(content);
        textView1.setTextSize(12);
        textView1.setGravity(Gravity.CENTER);
        textView1.setTextColor(Color.parseColor("#262626"));
        textView1.setPadding(ViewClickUtils.dimenToPx(context, R.dimen.dp_8), ViewClickUtils.dimenToPx(context, R.dimen.dp_2), ViewClickUtils.dimenToPx(context, R.dimen.dp_8), ViewClickUtils.dimenToPx(context, R.dimen.dp_2));
        textView1.setIsRadiusHalfHeight(true);
        textView1.setStrokeWidth(1);
        textView1.setStrokeColor(Color.parseColor("#BDAEBD"));
        textView1.setLayoutParams(layoutParams);
        return textView1;
    }

    /**
     * Stores the whole bean under "bean" and also its uid and customerId under their own keys, so
     * handleArguments can fill viewUid and viewCustomerId as plain strings; customerId passes
     * through String.valueOf on the way in.
     */
    public static ChatRoomUserCardDialogFragmentCopy newInstance(LiveUserCardBean cardBean, String roomId, int loginManageLevel, boolean isHeartShow, boolean micPermission, int linkMicMode, boolean isAuctioning) {
        Bundle args = new Bundle();
        args.putSerializable("bean", cardBean);
        args.putString("viewUid", cardBean.uid);
        args.putString("viewCustomerId", String.valueOf(cardBean.customerId));
        args.putString("roomId", roomId);
        args.putInt("loginManageLevel", loginManageLevel);
        args.putBoolean("isHeartShow", isHeartShow);
        args.putBoolean("micPermission", micPermission);
        args.putInt("linkMicMode", linkMicMode);
        args.putBoolean("isAuctioning", isAuctioning);
        ChatRoomUserCardDialogFragmentCopy chatRoomUserCardDialogFragment = new ChatRoomUserCardDialogFragmentCopy();
        chatRoomUserCardDialogFragment.setArguments(args);
        return chatRoomUserCardDialogFragment;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Missing keys fall back to defaults: micPermission true, isHeartShow and isAuctioning
        // false, linkMicMode 0, and loginManageLevel 0 from getInt.
        viewUid = arguments.getString("viewUid");
        viewCustomerId = arguments.getString("viewCustomerId");
        roomId = arguments.getString("roomId");
        loginManageLevel = arguments.getInt("loginManageLevel");
        userCardBean = (LiveUserCardBean) arguments.getSerializable("bean");
        this.isHeartShow = arguments.getBoolean("isHeartShow", false);
        this.micPermission = arguments.getBoolean("micPermission", true);
        linkMicMode = arguments.getInt("linkMicMode", 0);
        this.isAuctioning = arguments.getBoolean("isAuctioning", false);
    }

    @Override
    protected void initData() {
        // Attaching the view lets the presenter deliver its results to the LiveUserCardView
        // callbacks of this fragment.
        presenter.attachView(this);
    }

    /**
     * 是否有拍卖关系
     *
     * @return 是=true 不是=false
     */
    private boolean hasAuctionRelation(LiveUserCardBean bean){
        // A relation counts as present whenever auctionRelationInfo is non-null; the icon and
        // portrait fields inside it are not checked here.
        return bean != null && bean.auctionRelationInfo != null;
    }


    /**
     * 是否有技能
     */
    private boolean hasSkills(LiveUserCardBean bean) {
        // Every step must pass: a bean, skill info, openSkillCount above 0, and a non-null,
        // non-empty item list. For example, openSkillCount 2 with an empty list still returns
        // false, and bindSkillCard then hides the whole card.
        if (bean == null) {
            return false;
        }
        UserCardSkillInfo skillInfo = bean.userCardSkillInfo;
        if (skillInfo == null) {
            return false;
        }
        if (skillInfo.openSkillCount <= 0) {
            return false;
        }
        List<UserCardSkillInfo.SkillItemListDTO> skillItemList = skillInfo.skillItemList;
        if (skillItemList == null){
            return false;
        }
        if (skillItemList.isEmpty()){
            return false;
        }
        return true;
    }
    /**
     * 拍卖关系卡片
     */
    private void updateAuctionRelationCard(LiveUserCardBean bean){
        // The visibility check and bindAuctionRelation apply the same test, so the card is visible
        // exactly when its two images get loaded.
        if (!hasAuctionRelation(bean)){
            mAuctionRelationCard.setVisibility(View.GONE);
            return;
        }else {
            mAuctionRelationCard.setVisibility(View.VISIBLE);
        }
        bindAuctionRelation(bean);
    }
    /**
     * 拍卖角色信息
     */
    private void bindAuctionRelation(LiveUserCardBean bean){
            if (!hasAuctionRelation(bean )){
                return;
            }
        // Loads the relation icon and the partner's portrait into the two card images, passing
        // 40dp and 35dp respectively as the last argument.
        ImageLoader.load(mRelation, bean.auctionRelationInfo.resIcon, 0, 0, DensityUtils.dp2px(40));
        ImageLoader.load(mBinder, bean.auctionRelationInfo.headPortraitUrl, 0, 0, DensityUtils.dp2px(35));
    }
    /**
     * 是否有标签
     */
    private boolean hasLabels(LiveUserCardBean userCardBean) {
        return userCardBean != null && userCardBean.labelList != null && !userCardBean.labelList.isEmpty();
    }

    /**
     * 礼物
     */
    private void updateGiftList(LiveUserCardBean bean) {
        // Without gift info the method returns before touching mGiftNumber or the list, so
        // whatever those views held before stays.
        if (null == bean || bean.userCardGiftInfo == null) {
            return;
        }
        // Builds one spanned line in which only the lit count is orange. For example,
        // giftLightCount 3 and giftTotalCount 20 produce 已点亮3/20款礼物.
        SpanUtils.with(mGiftNumber).append("已点亮").setForegroundColor(Color.parseColor("#6c6b77"))
                .append(String.valueOf(bean.userCardGiftInfo.giftLightCount))
                .setForegroundColor(Color.parseColor("#FF5E03"))
                .append("/" + String.valueOf(bean.userCardGiftInfo.giftTotalCount))
                .setForegroundColor(Color.parseColor("#6c6b77"))
                .append("款礼物").setForegroundColor(Color.parseColor("#6c6b77"))
                .create();
        List<UserCardGiftInfo.GiftListDTO> giftList = bean.userCardGiftInfo.giftList;
        if (giftList == null) {
            return;
        }
        if (giftList.isEmpty()) {
            return;
        }
        // The counter above is written even when the gift list is null or empty; only this
        // RecyclerView setup is skipped in that case.
        mGiftRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mGiftRecyclerView.addItemDecoration(new GiftItemDecoration(this));
        BaseQuickAdapter adapter = new GiftAdapter(this, R.layout.item_user_card_gift, bean.userCardGiftInfo.giftList);
        mGiftRecyclerView.setAdapter(adapter);
        // A tap on any gift opens the gift wall for the card's owner rather than for the tapped
        // item, because position is never read.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (inUnityGame) {
                ToastUtils2.show("娱乐模式下暂不支持跳转");
                return;
            }
            GiftWallActivity.start(context, userCardBean.customerId);
            dismissAllowingStateLoss();
        });
    }

    /**
     * 神技能
     */
    private void bindSkillList(LiveUserCardBean bean) {
        if (!hasSkills(bean)) {
            return;
        }
        // Joins skill names with a slash between them and none after the last, so names A, B and C
        // produce A/B/C.
        SpanUtils spanUtils = SpanUtils.with(mSkillBomb);
        List<UserCardSkillInfo.SkillItemListDTO> skillItemList = bean.userCardSkillInfo.skillItemList;

        for (int i = 0; i < skillItemList.size(); i++) {
            boolean end = i == skillItemList.size() - 1;
            spanUtils.append(end ? skillItemList.get(i).skillItemName : skillItemList.get(i).skillItemName + "/");

        }
        spanUtils.create();
        mSkillRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mSkillRecyclerView.addItemDecoration(new SkillItemDecoration(this));
        // The skill list reuses the gift item layout, and SkillAdapter receives the same list
        // instance that produced the joined text.
        BaseQuickAdapter adapter = new SkillAdapter(this, R.layout.item_user_card_gift, skillItemList);
        mSkillRecyclerView.setAdapter(adapter);
        // A tap on any skill opens the target's home page with the arguments -1 and 0, which is
        // the same call the skill_card click makes.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (inUnityGame) {
                ToastUtils2.show("娱乐模式下暂不支持跳转");
                return;
            }
            PersonalHomePageActivity.startWithType(context, userCardBean.customerId, -1, 0);
            dismissAllowingStateLoss();
        });
    }

    /**
     * 标签视图
     */
    private void updateLabelFlipper(LiveUserCardBean userCardBean) {
        if (!hasLabels(userCardBean)) {
            mViewFlipper.setVisibility(View.GONE);
            return;
        } else {
            mViewFlipper.setVisibility(View.VISIBLE);
        }
        bindLabels(userCardBean);
    }

    /**
     * 标签
     */
    private void bindLabels(LiveUserCardBean userCardBean) {
        if (!hasLabels(userCardBean)) {
            return;
        }
        // Stops flipping and removes the old items first, so a rebind does not stack label views
        // left over from an earlier bean.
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
        // Flipping every 3000 ms only runs with two or more labels; with a single label, any flip
        // still running is stopped so that item stays still.
        if (userCardBean.labelList.size() > 1) {
            mViewFlipper.setFlipInterval(3000);
            mViewFlipper.startFlipping();
        } else {
            if (mViewFlipper.isFlipping()) {
                mViewFlipper.stopFlipping();
            }
        }
    }


    /**
     * 展示等级视图
     */
    private void bindLevelBadges(LiveUserCardBean bean) {
        // Builds the badge row in a fixed order: customer level, noble level (only when it is not
        // 0), anchor level, then pp level (only when ppStatus is 1). A null bean, or a bean with
        // all four sub-objects null, clears the row and adds nothing.
        List<LevelItem> items = new ArrayList<>();
        if (bean != null) {
            CustomerLevelInfo customerLevelInfo = bean.customerLevelInfo;
            if (customerLevelInfo != null) {
                // Copies top-level level fields into the sub-objects before they are bound. This
                // changes the bean itself, so the card data keeps these values afterwards.
                customerLevelInfo.godLevel = bean.godLevel;
                customerLevelInfo.userLevel = bean.customerLevel;
                items.add(customerLevelInfo);
            }
            NobleWearInfo nobleWearInfo = bean.noblewearInfo;
            if (nobleWearInfo != null && nobleWearInfo.getLevel() != 0) {
                // The noble icon and background resources are looked up from the level and stored
                // on the noble info, where its badge view reads them.
                bean.noblewearInfo.setNobleRes(NobleResUtils.getNobleRes(bean.noblewearInfo.getLevel()));
                bean.noblewearInfo.setNoblebgRes(NobleResUtils.getNobleBgRes(bean.noblewearInfo.getLevel()));
                items.add(bean.noblewearInfo);
            }
            AnchorLevelInfo anchorLevelInfo = bean.anchorLevelInfo;
            if (anchorLevelInfo != null) {
                anchorLevelInfo.level = String.valueOf(bean.anchorLevel);
                items.add(bean.anchorLevelInfo);
            }
            PpLevelInfo ppLevelInfo = bean.ppLevelInfo;
            if (ppLevelInfo != null && bean.ppStatus == 1) {
                ppLevelInfo.level = String.valueOf(bean.ppLevel);
                ppLevelInfo.sex = bean.sex;
                items.add(bean.ppLevelInfo);
            }
        }
        if (mLevelViewPager.getChildCount() > 0) {
            mLevelViewPager.removeAllViews();
        }
        // Each LevelItem gets its own new UserCardLevelView, and the view returned by bind is the
        // one added to the row.
        for (LevelItem item : items) {
            UserCardLevelView itemView = new UserCardLevelView(context);
            mLevelViewPager.addView(itemView.bind(item));
        }
    }

    /**
     * 基本资料
     */
    private void bindBasicInfo(LiveUserCardBean bean) {
        // A null bean leaves every basic-info view unchanged.
        if (bean != null) {
            mConstellation.setText(bean.starSign);
            if (!TextUtils.isEmpty(bean.birthday)) {
                // birthday is read with Long.parseLong before DateUtils formats it, so the field
                // is expected to hold only digits; an empty value leaves the previous text in
                // place.
                mBirthDay.setText(DateUtils.formatDate(Long.parseLong(bean.birthday)));
            }
            // An empty sign name falls back to the fixed placeholder sentence.
            if (TextUtils.isEmpty(bean.signName)) {
                mSignName.setText("ta很懒，什么都没有留下");
            } else {
                mSignName.setText(bean.signName);
            }
            List<String> interestList = bean.interestList;
            // Tags are rebuilt only for a non-empty list; a null or empty list leaves any tags
            // already in the layout untouched.
            if (interestList != null && !interestList.isEmpty()) {
                if (mInterestFlowLayout.getChildCount() > 0) {
                    mInterestFlowLayout.removeAllViews();
                }
                for (String label : bean.interestList) {
                    TextView labelTv = createInterestTag(label);
                    mInterestFlowLayout.addView(labelTv);
                }
            }
        }
    }

    /**
     * Handles the EVENT_CHAT_UP_SUCCESS tag. Only an id equal to the shown card's customerId
     * refreshes the letter button, so successes for other members are ignored.
     */
    @Subscriber(tag = "EVENT_CHAT_UP_SUCCESS")
    public void onChatUpSuccess(String customerId){
        if (userCardBean != null && ObjectsCompat.equals(customerId,userCardBean.customerId)){
            // 刷新一下状态
            updateLetterButton(userCardBean,interestList);
        }
    }

    /**
     * Chooses the letter label and stores the choice as tag_1, which onViewClicked reads: true
     * means post the message event, and null means send a chat-up request. On the viewer's own
     * card the method returns early and keeps the current label.
     */
    private void updateLetterButton(LiveUserCardBean userCardBean,List<String> list){
        if (userCardBean == null){
            return;
        }
        if (mTxtLetter == null) {
            return;
        }
        if (userCardBean != null && userCardBean.customerId != null && userCardBean.customerId.equals(UserUtils.getCustomerId())) {
            return;
        }
        // 私信 is chosen when any one of these holds: the target is a fan, chat-up is disabled,
        // chat-up is enabled and UserUtils.canDirectMessage allows it, the id is in the
        // ChatUpManager cache, or the id is in list. For example, chat-up enabled, not a fan, not
        // cached and absent from list gives 心动.
        boolean b = ChatUpManager.Companion.getInstance().isChatUpEnabled();
        Set<String> set = ChatUpManager.Companion.getInstance().getChatUpIds();
        // 双方关系是好友状态后可以直接发起私信
        if (userCardBean.isFans() || !b|| (b && UserUtils.canDirectMessage(userCardBean)) || (set != null && set.contains(userCardBean.customerId)) || (list != null && list.contains(userCardBean.customerId))) {
            mTxtLetter.setText("私信");
            mTxtLetter.setTag(R.id.tag_1, true);
        } else {
            mTxtLetter.setText("心动");
            mTxtLetter.setTag(R.id.tag_1, null);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the noble frame animation and posts the hide event before super tears down the
        // view hierarchy.
        if (nobilityFrameHelper != null) {
            nobilityFrameHelper.release();
        }
        EventBusHelper.post("HIDE_LIVE_USER_DIALIG", "hide_tag");
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here, after super.onStart, when the dialog's window is in
        // place.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // Height is width/25*32, with the integer division done first. A 1080 px wide screen gives
        // 1080/25 = 43, and 43*32 = 1376 px, slightly less than the exact 1382.4.
        getDialog().getWindow().setLayout(DpUtils.getScreenWidth(context), DpUtils.getScreenWidth(context) / 25 * 32);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick({
            R.id.txt_report,/*举报*/
            R.id.clickLayer,
            R.id.txt_chat,
            R.id.txt_manage,
            R.id.txt_gift,
            R.id.txt_letter,
            R.id.txt_like,/*关注*/
            R.id.skill_card,
            R.id.gift_card,
            R.id.img_avatar,
            R.id.auctionRelationCard,
            R.id.tv_heart
    })
    public void onViewClicked(View view) {
        // Every click except ll_close needs a logged-in user. Otherwise login is started and
        // nothing else runs, including the SimpleBundleEvent post at the end.
        if (view.getId() != R.id.ll_close) {
            if (!UserUtils.isLogin()) {
                // 跳转登录
                LoginActivity.startLoginIfNeeded(getContext());
                return;
            }
        }
        // Every case below assumes a logged-in user, because the check above already returned for
        // everyone else.
        switch (view.getId()) {
            // Sends the opposite of heartState: 0 sends 1, and any other value sends 0. The
            // confirmed state comes back in onHeartChooseResult.
            case R.id.tv_heart:
                //点赞
                presenter.heartChoose(roomId, UserUtils.getCustomerId(), viewCustomerId,
                        heartState == 0 ? 1 : 0);
                break;
            case R.id.skill_card:
                if (inUnityGame) {
                    ToastUtils2.show("娱乐模式下暂不支持跳转");
                    return;
                }
                PersonalHomePageActivity.startWithType(context, userCardBean.customerId, -1, 0);
                dismissAllowingStateLoss();
                break;
            case R.id.gift_card:
                if (inUnityGame) {
                    ToastUtils2.show("娱乐模式下暂不支持跳转");
                    return;
                }
                GiftWallActivity.start(context, userCardBean.customerId);
                dismissAllowingStateLoss();
                break;
            // These ids only close the card; for clickLayer the SimpleBundleEvent below is still
            // posted.
            case R.id.clickLayer:
            case R.id.ivNobilityFrame:
            case R.id.ll_close:
                dismissAllowingStateLoss();
                break;
            case R.id.auctionRelationCard://拍卖报名卡片
                if (inUnityGame) {
                    ToastUtils2.show("娱乐模式下暂不支持跳转");
                    return;
                }
                // Opens the auction partner's home page, not the target's, with type 1. The card
                // is dismissed even when the relation info is missing.
                if (null != userCardBean && null != userCardBean.auctionRelationInfo) {
                    PersonalHomePageActivity.startWithType(context, userCardBean.auctionRelationInfo.customerId, -1, 1);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.txt_report://举报
                if (inUnityGame) {
                    ToastUtils2.show("娱乐模式下暂不支持跳转");
                    return;
                }
                if (userCardBean != null){
                    ReportActivity.start(context, String.valueOf(userCardBean.customerId));
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.img_avatar:
                if (inUnityGame) {
                    ToastUtils2.show("娱乐模式下暂不支持跳转");
                    return;
                }
                if (null != userCardBean) {
                    PersonalHomePageActivity.start(context, String.valueOf(userCardBean.customerId), -1);
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.txt_like:
                // 关注对象
                if (null == userCardBean || attentionStatus == 1) {
                    return;
                }
                // The follow request passes "1" to the presenter. The UI changes only in
                // onAttentionSuccess, and the attentionStatus check above blocks repeated requests
                // once it is 1.
                String customerId = String.valueOf(userCardBean.customerId);
                presenter.attention("1", UserUtils.getCustomerId(), customerId);
                break;
            case R.id.txt_manage:
                if (inUnityGame) {
                    ToastUtils2.show("娱乐模式下暂不支持跳转");
                    return;
                }
                if (userCardBean != null) {
                    // Copies viewer and target state into OperateMemberInfo for the popup.
                    // banMicState is passed as voiceState, and the viewer's ids become strings
                    // through + "".
                    OperateMemberInfo info = new OperateMemberInfo();
                    info.loginManageLevel = loginManageLevel;
                    info.target = userCardBean.manageLevel;
                    info.roomId = roomId;
                    info.viewUid = userCardBean.uid;
                    info.viewCustomerId = userCardBean.customerId + "";
                    info.loginUid = UserUtils.getUid() + "";
                    info.loginCustomerId = UserUtils.getCustomerId() + "";
                    info.banState = userCardBean.banState;
                    info.globeBanState = userCardBean.globeBanState;
                    info.anchorStatus = userCardBean.anchorStatus;
                    info.liveState = userCardBean.liveState;
                    info.roomMode = userCardBean.roomMode;
                    info.isMic = userCardBean.isMic;
                    info.number = userCardBean.number;
                    info.voiceState = userCardBean.banMicState;
                    info.blackState = userCardBean.blackState;
                    info.kickState = userCardBean.kickState;
                    info.mMicPermission = micPermission;
                    info.canReleaseBlack = userCardBean.canReleaseBlack;
                    info.canReleaseKick = userCardBean.canReleaseKick;
                    info.linkMicMode = linkMicMode;
                    info.isCountDown = userCardBean.isCountDown;
                    info.userLevel = userCardBean.customerLevel;
                    info.isAuctioning = isAuctioning;
                    // Only in link mode 6 does the popup learn whether the target is a skill user:
                    // vStatus 2, ppStatus 1, or level 1 or 5 makes it true.
                    if (linkMicMode == 6) {
                        boolean isSkillUser = userCardBean.vStatus == 2 || userCardBean.ppStatus == 1 || userCardBean.level == 1 || userCardBean.level == 5;
                        info.isSkillUser = isSkillUser;
                    }
                    // The popup is shown with this fragment's FragmentManager before this dialog
                    // is dismissed.
                    PopupAnimations.showFromBottom(new IdentityManagerPopupView(context, info, getFragmentManager()));
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.txt_chat:
                // The real-name check runs first; when it applies, the click returns without
                // dismissing the card or posting any event.
                if (RealNameDialogUtils.needRealName(context)) return;
                if (userCardBean != null) {
                    // Dismisses first, then hands the bean to subscribers of
                    // live_room_user_card_chat.
                    dismissAllowingStateLoss();
                    EventBusHelper.post("live_room_user_card_chat", userCardBean);
                }
                break;
            case R.id.txt_gift:
                if (RealNameDialogUtils.needRealName(context)) return;

                if (userCardBean != null) {
                    // The gift event carries the bean, and the card closes even when the bean is
                    // null.
                    EventBusHelper.post("ON_AUDIENCE_CARD_SENDGIFT_CLICK", userCardBean);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.txt_letter:
                if (RealNameDialogUtils.needRealNameForLetter(context)) return;

                if (userCardBean != null) {
                    // tag_1 comes from updateLetterButton. When it is true, the letter event is
                    // posted and the card closes; otherwise a chat-up request is sent and the card
                    // stays open for onChatUpResult.
                    Boolean tag = (Boolean) mTxtLetter.getTag(R.id.tag_1);
                    if (tag != null && tag) {
                        EventBusHelper.post("live_room_user_card_letter", userCardBean);
                        dismissAllowingStateLoss();
                    } else {
                        if (presenter != null) {
                            presenter.chatUp(userCardBean.customerId);
                        }
                    }
                }

                break;
        }
        // Reached only by clicks that did not return early. Early returns (the entertainment-mode
        // toast, a real-name prompt, login, or an already-followed like) post no SimpleBundleEvent.
        if (view.getId() != R.id.img_like && view.getId() != R.id.ll_close) {
            EventBus.getDefault().post(new SimpleBundleEvent());
        }
    }

    /**
     * 有卡片数据时直接展示，否则请求用户卡片数据
     */
    @Override
    protected void initListener2() {
        // inUnityGame is decided from the top activity each time this method runs, and the
        // navigation clicks rely on that value afterwards.
        if (App.getInstance().getAppComponent().appManager().getCurrentActivity() instanceof UnityGameActivity) {
            inUnityGame = true;
        } else {
            inUnityGame = false;
        }
        // With a bean from the arguments, every section binds at once and only the chat-up list is
        // fetched. Without one, loadUserCard fetches the card, and onUserCardLoaded runs the same
        // binds.
        if (userCardBean != null) {
            bindUserInfo(userCardBean);
            bindHeaderInfo(userCardBean);
            updateLabelFlipper(userCardBean);
            updateAuctionRelationCard(userCardBean);
            bindSkillCard(userCardBean);
            updateGiftList(userCardBean);
            bindBasicInfo(userCardBean);
            bindLevelBadges(userCardBean);
            presenter.loadChatUpList();
        } else {
            presenter.loadUserCard(this.viewUid, this.viewCustomerId, UserUtils.getUid(), UserUtils.getCustomerId(), roomId, loginManageLevel);
        }
        // The heart button shows only when the caller asked for it, and its text appears once
        // loadHeartState answers through onHeartState.
        if (isHeartShow) {
            presenter.loadHeartState(roomId, UserUtils.getCustomerId(), viewCustomerId);
            mTvHeart.setVisibility(View.VISIBLE);
        } else {
            mTvHeart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttentionSuccess(String customerId) {
        // 关注成功粉丝数＋1
        if (userCardBean != null) {
            // Shows bean.fansNum + 1 without changing the bean, so fansNum 99 displays 100.
            mFansNumber.setText(String.valueOf(userCardBean.fansNum + 1));
        }
        ToastUtils.showShort(getString(R.string.msg_attention_successful));
        mTxtLike.setTextColor(getResources().getColor(R.color.color_FFAEB0B3));
        mTxtLike.setText("已关注");
        ivLike.setVisibility(View.GONE);
        // Setting this to 1 makes later txt_like clicks return early.
        attentionStatus = 1;
        // 关注后刷新主播的用户信息刷新EventBus
        if (TextUtils.equals(customerId, MediaEngine.getInstance().getRoomInfo().getMAttendedId())) {
            // ON_LIVE_FOLLOW is posted only when the followed id matches the room's attended id
            // taken from MediaEngine.
            EventBusHelper.post("ON_LIVE_FOLLOW", 1);
        }
    }

    @Override
    public void onHeartState(int state) {
        // Stores the state so the next tv_heart click sends its opposite; 0 shows the choose text,
        // and any other value shows the cancel text.
        heartState = state;
        if (state == 0) {
            mTvHeart.setText(getString(R.string.txt_chat_room_heart_choose));
        } else {
            mTvHeart.setText(getString(R.string.txt_chat_room_heart_choose_cancel));
        }
    }

    /**
     * 设置神技能
     */
    private void bindSkillCard(LiveUserCardBean userCardBean){
        // Hides the whole card when hasSkills fails, so neither the title nor an empty list
        // appears.
        if (!hasSkills(userCardBean)){
            skillCard.setVisibility(View.GONE);
                return;
        }else {
            skillCard.setVisibility(View.VISIBLE);
        }
        bindSkillList(userCardBean);
    }

    @Override
    public void onChatUpListLoaded(boolean isFans, List<String> result) {
        // The presenter's list is kept so that later refreshes, from the event subscriber or a 410
        // result, reuse it; the isFans argument is not read here.
        interestList = result;
        updateLetterButton(userCardBean,interestList);
    }

    @Override
    protected void initView(View view) {
        // SP_ORDER_OPEN_SWITCH defaults to 1, so the title reads 达人才艺 unless a different number is
        // stored.
        orderSwitchOpen = SpUtils.getInt(context, "SP_ORDER_OPEN_SWITCH", 1) == 1;
        mTxtToChat.setText("@Ta");
        mTvGodSkillTitle.setText(orderSwitchOpen ? "达人才艺" : "大神技能");
    }

    @Override
    public void onUserCardLoaded(LiveUserCardBean userCardBean) {
        // Replaces userCardBean before binding, so click handlers and later callbacks work on the
        // loaded data.
        this.userCardBean = userCardBean;
        bindUserInfo(userCardBean);
        bindHeaderInfo(userCardBean);
        updateLabelFlipper(userCardBean);
        updateGiftList(userCardBean);
        updateAuctionRelationCard(userCardBean);
        bindSkillCard(userCardBean);
        bindBasicInfo(userCardBean);
        bindLevelBadges(userCardBean);
        presenter.loadChatUpList();
    }


    /**
     * 发送点招呼
     */
    private void sendFriendGreeting(LiveUserCardBean bean) {
        if (bean == null) {
            return;
        }
        // Falls back to 未知用户 for a missing nickname and to an empty avatar URL, then opens a chat
        // with the target.
        String nickName = TextUtils.isEmpty(bean.nickName) ? "未知用户" : bean.nickName;
        String headPortraitUrl = TextUtils.isEmpty(bean.headPortraitUrl) ? "" : bean.headPortraitUrl;
        ChatNavigator.startChat(context, nickName, bean.customerId, headPortraitUrl);
    }

    /**
     * 用户信息
     */
    private void bindUserInfo(LiveUserCardBean bean) {
        if (null == bean) {
            return;
        }

        // A family name hides the fan-medal row. Only without a family name is the current medal
        // requested, and onCurrentMedal then decides that row's visibility.
        if (!TextUtils.isEmpty(bean.familyName)) {
            mTvFamilyName.setVisibility(View.VISIBLE);
            // Names longer than 10 characters are cut to their first 10 before the 公会 suffix is
            // added; a 12-character name keeps characters 0 to 9.
            mTvFamilyName.setText((bean.familyName.length() > 10 ? bean.familyName.substring(0, 10) : bean.familyName) + "公会");
            mRlFans.setVisibility(View.GONE);
        } else {
            mTvFamilyName.setVisibility(View.GONE);
            presenter.loadCurrentMedal("", viewCustomerId);
        }
        mImgUserPP.setVisibility(bean.ppStatus == 1 ? View.VISIBLE : View.GONE);
        // attentionStatus is taken from the bean here and forced to 1 below on the viewer's own
        // card, so a follow click there returns early.
        this.attentionStatus = bean.attentionStatus;
        updateMicSwitch(bean);

        String frameUrl = bean.headFrameUrl;
        setHeadFrameUrl(frameUrl);

        String loginUid = UserUtils.getUid();
        String currentUid = UserUtils.getUid();
        // On the viewer's own card, the stored user and the IM user both take the card's
        // customerLevel, keeping the local level in step with the loaded card.
        if (loginUid.equals(bean.uid)) {
            User user = UserUtils.getUser();
            user.customerLevel = bean.customerLevel;
            UserUtils.saveUser(user);
            ImUserState.getCurrentUser().setGrade(bean.customerLevel);
            attentionStatus = 1;
        }

        // Only someone else's card that is not yet followed shows 关注 with its icon; every other
        // case shows 已关注 in grey without the icon.
        if (bean.attentionStatus == 0 && !loginUid.equals(bean.uid)) {
            llLike.setVisibility(View.VISIBLE);
            mTxtLike.setTextColor(getResources().getColor(R.color.color_FF5D00));
            mTxtLike.setText("关注");
            ivLike.setVisibility(View.VISIBLE);
        } else {
            llLike.setVisibility(View.VISIBLE);
            mTxtLike.setTextColor(getResources().getColor(R.color.color_FFAEB0B3));
            mTxtLike.setText("已关注");
            ivLike.setVisibility(View.GONE);
        }

        // Manage-button rules: it never appears on the viewer's own card; level 9 sees it for any
        // target not at 9; levels 5 and 1 see it only for targets at 0 or 1; any other level never
        // sees it.
        if (bean != null && bean.uid.equals(currentUid)) {
            mTxtManage.setVisibility(View.GONE);
        } else {
            if (loginManageLevel == 9 && bean.manageLevel != 9) {
                mTxtManage.setVisibility(View.VISIBLE);
            } else if ((loginManageLevel == 5 && bean.manageLevel == 0)
                    || (loginManageLevel == 5 && bean.manageLevel == 1)) {
                mTxtManage.setVisibility(View.VISIBLE);
            } else if (loginManageLevel == 1) {
                if (bean.manageLevel == 0 || bean.manageLevel == 1) {
                    mTxtManage.setVisibility(View.VISIBLE);
                } else {
                    mTxtManage.setVisibility(View.GONE);
                }
            } else {
                mTxtManage.setVisibility(View.GONE);
            }
        }

        int manageLevel = bean.manageLevel;
        int liveState = bean.liveState;
        int anchorLevel = Math.min(bean.anchorLevel, 50);
        // The live indicator needs anchorStatus 2 and liveState 1. anchorType 1 uses the frame
        // animation, 2 uses the SVGA, and any other type hides both. INVISIBLE rather than GONE
        // keeps the frame's space in the layout.
        if (bean.anchorStatus == 2 && liveState == 1) {
            if (bean.anchorType == 1) {//1直播
                llLivingStatus.setVisibility(View.VISIBLE);
                videoLiveStatus.setVisibility(View.GONE);
                // The drawable in living_status is cast to AnimationDrawable before being started,
                // so that view is expected to hold an animation drawable.
                Drawable drawable = livingStatus.getDrawable();
                ((AnimationDrawable) drawable).start();
            } else if (bean.anchorType == 2) {//2视频
                llLivingStatus.setVisibility(View.INVISIBLE);
                videoLiveStatus.setVisibility(View.VISIBLE);
                ParserSvga parserSvga = new ParserSvga(this.context);
                parserSvga.setLoops(-1);
                parserSvga.parse("video_live_status.svga", videoLiveStatus);

            } else {
                llLivingStatus.setVisibility(View.INVISIBLE);
                videoLiveStatus.setVisibility(View.GONE);
            }
        } else {
            llLivingStatus.setVisibility(View.INVISIBLE);
            videoLiveStatus.setVisibility(View.GONE);
        }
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

        // manageLevel 9 and 1 get their own icons, 0 and 5 hide the icon, and any other value
        // leaves the view as it was.
        if (manageLevel == 0) {
            mImgUserIdentity.setVisibility(View.GONE);
        } else if (manageLevel == 9) {
            mImgUserIdentity.setVisibility(View.VISIBLE);
            mImgUserIdentity.setImageResource(R.mipmap.icon_user_manage_root);
        } else if (manageLevel == 5) {
            mImgUserIdentity.setVisibility(View.GONE);
        } else if (manageLevel == 1) {
            mImgUserIdentity.setVisibility(View.VISIBLE);
            mImgUserIdentity.setImageResource(R.mipmap.icon_user_manage_room);
        }

        // The viewer's own card hides the report button with INVISIBLE, keeping its space, and
        // greys out and disables the letter button.
        if (bean != null && bean.uid.equals(currentUid)) {
            txtReport.setVisibility(View.INVISIBLE);
            mTxtLetter.setEnabled(false);
            mTxtLetter.setTextColor(context.getResources().getColor(R.color.color_AEB0B3));
        } else {
            txtReport.setVisibility(View.VISIBLE);
            mTxtLetter.setEnabled(true);
            mTxtLetter.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        //调用姓名牌
        HeadFrameLoader.loadNamePlate(this.context, bean.nameplateUrl, bean.nameplateUrl, mNamePlate, mSvgaPlate);
        // linkMicMode -2 overrides the manage rules above, hides the bottom action bar and sets
        // the scroll view's padding to zero.
        if (linkMicMode == -2) {
            mTxtManage.setVisibility(View.GONE);
            fragmentBottom.setVisibility(View.GONE);
            nestedScrollView.setPadding(0,0,0,0);
        }
    }

    /**
     * 头部信息
     */
    private void bindHeaderInfo(LiveUserCardBean bean) {
        // Without noble info, the top background and the frame keep their current state. A level
        // above 0 shows that level's top background, and a level of 7 or more also plays the SVGA
        // frame through the helper.
        NobleWearInfo noblewearInfo = bean.noblewearInfo;
        if (noblewearInfo != null) {
            if (noblewearInfo.getLevel() > 0) {
                mBgUserCardTop.setVisibility(View.VISIBLE);
                mBgUserCardTop.setImageResource(NobleResUtils.getCardTopBgRes(bean.noblewearInfo.getLevel()));
                if (bean.noblewearInfo.getLevel() >= 7) {
                    ivNobilityFrame.setVisibility(View.VISIBLE);
                    if (nobilityFrameHelper == null) {
                        nobilityFrameHelper = new NobilityFrameHelper();
                    }
                    nobilityFrameHelper.show(context, ivNobilityFrame, bean.noblewearInfo.getLevel());
                } else {
                    ivNobilityFrame.setVisibility(View.GONE);
                }
            } else {
                mBgUserCardTop.setVisibility(View.INVISIBLE);
                ivNobilityFrame.setVisibility(View.GONE);
            }
        }
        // sex 0 picks the woman placeholder; any other value picks the man placeholder.
        int placeholder = bean.sex == 0 ? R.mipmap.icon_woman : R.mipmap.icon_man;
        imgAvatar.load((bean.headPortraitUrl), placeholder, placeholder, 130);
        NicknameStyler.apply(txtNickName, bean.namingRelationDTO, bean.nickName, 0, 6);
        genderView.setGenderView(bean.sex, bean.age);
        // When uid and appId differ, the id is shown as 靓号 in pink; otherwise it is shown as ID in
        // grey.
        if (!TextUtils.equals(bean.uid, bean.appId)) {
            mTxtId.setText("靓号:" + bean.appId);
            mTxtId.setTextColor(Color.parseColor("#e278fc"));
        } else {
            mTxtId.setText("ID:" + bean.appId);
            mTxtId.setTextColor(Color.parseColor("#AEB0B3"));
        }
        try {
            mAttentionNumber.setText(String.valueOf(bean.attentionNum));
            mFansNumber.setText(String.valueOf(bean.fansNum));
        } catch (Exception e) {
        }
    }

    public void setHeadFrameUrl(String headFrameUrl) {
    }

    /**
     * 控制闭麦开关
     */
    private void updateMicSwitch(LiveUserCardBean bean) {
        // The switch appears only for a target on mic (isMic 1) whose manageLevel is below the
        // viewer's: 9 over 5, 1 or 0; 5 over 1 or 0; 1 over 0.
        if (bean == null) {
            return;
        }

        if (bean.isMic == 1 && loginManageLevel == 9 && (bean.manageLevel == 5 || bean.manageLevel == 1 || bean.manageLevel == 0)) {
            mSwitchButton.setVisibility(View.VISIBLE);
        } else if (bean.isMic == 1 && loginManageLevel == 5 && (bean.manageLevel == 1 || bean.manageLevel == 0)) {
            mSwitchButton.setVisibility(View.VISIBLE);
        } else if (bean.isMic == 1 && loginManageLevel == 1 && bean.manageLevel == 0) {
            mSwitchButton.setVisibility(View.VISIBLE);
        } else {
            mSwitchButton.setVisibility(View.GONE);
        }

        if (mSwitchButton.getVisibility() == View.VISIBLE) {
            // banMicState 0 shows the switch on with the open thumb; any other value shows it off
            // with the closed thumb.
            if (bean.banMicState == 0) {
                mSwitchButton.setChecked(true);
                mSwitchButton.setThumbDrawableRes(R.mipmap.bg_btn_switch_voice_open);
            } else {
                mSwitchButton.setChecked(false);
                mSwitchButton.setThumbDrawableRes(R.mipmap.bg_btn_switch_voice_close);
            }
            // The listener is attached after setChecked, so on the first bind the initial state
            // set here is not posted as an operation.
            setMicSwitchListener();
        }
    }

    private void setMicSwitchListener() {
        // Each toggle posts an OperateMemberInfo on ON_LIVE_OPERATE_MEMBER_INFO, with type 18 when
        // switched on and 17 when switched off, and changes the thumb to match.
        mSwitchButton.setOnCheckedChangeListener((CompoundButton switchButton, boolean isChecked) -> {
            OperateMemberInfo infoMicOpen = new OperateMemberInfo();
            infoMicOpen.viewCustomerId = viewCustomerId;
            infoMicOpen.viewUid = viewUid;
            infoMicOpen.number = userCardBean.number;
            if (isChecked) {
                infoMicOpen.type = 18;
                mSwitchButton.setThumbDrawableRes(R.mipmap.bg_btn_switch_voice_open);
            } else {
                infoMicOpen.type = 17;
                mSwitchButton.setThumbDrawableRes(R.mipmap.bg_btn_switch_voice_close);
            }
            EventBus.getDefault().post(infoMicOpen, "ON_LIVE_OPERATE_MEMBER_INFO");
        });
    }

    @Override
    public void onChatUpResult(boolean isSuccess, int message, String customerId) {
        if (isSuccess) {
            ToastUtils2.show("心动成功");
            NewExtraBean extra = new NewExtraBean();
            extra.type = 1;
            // On success, a text message with an extra of type 1 goes to the target, and the id
            // joins the ChatUpManager cache, so updateLetterButton will choose 私信 for it.
            CallInviteSender.send(CallInviteSender.createTextMessage(customerId, "交个朋友吧~", extra), null);
            // 更新缓存
            ChatUpManager.Companion.getInstance().addChatUpId(customerId);

        } else {
            // Failure codes: 410 marks the target as a fan, refreshes the button to 私信 and opens
            // the chat; 411 shows the unlock dialog with the chat-up config and both avatars; any
            // other code shows a retry toast.
            switch (message) {
                case 410:
                    userCardBean.setFans(true);
                    updateLetterButton(userCardBean,interestList);
                    sendFriendGreeting(userCardBean);
                    break;
                case 411:
                    ChatUpConfigBean bean = ChatUpManager.Companion.getInstance().getChatUpConfig();
                    ChatUpUnLockDialog.Companion.show(getChildFragmentManager(), bean, UserUtils.getHeadPortraitUrl(), userCardBean.headPortraitUrl,new ChatUpCallback(this));
                    break;
                default:
                    ToastUtils2.show("心动失败，请稍候再试~");
            }
        }
    }

    @Override
    public void onHeartChooseResult(int heartState, long number) {
        // Stores the new state and label, then forwards the state and the returned number for
        // viewCustomerId through ChatMessageHelper.sendChooseUser.
        this.heartState = heartState;
        if (heartState == 0) {
            mTvHeart.setText(getString(R.string.txt_chat_room_heart_choose));
        } else {
            mTvHeart.setText(getString(R.string.txt_chat_room_heart_choose_cancel));
        }
        ChatMessageHelper.sendChooseUser(viewCustomerId, heartState, number);
    }

    @Override
    public void onCurrentMedal(CurrentMedalInfo currentMedalInfo) {
        // The row shows only when both the medal URL and the name are non-empty; if either is
        // missing, the row is hidden.
        if (TextUtils.isEmpty(currentMedalInfo.medalUrl) || TextUtils.isEmpty(currentMedalInfo.name)) {
            mRlFans.setVisibility(View.GONE);

        } else {
            mRlFans.setVisibility(View.VISIBLE);
            ImageLoader2.load(mImgFans, currentMedalInfo.medalUrl);
            mTvFansName.setText(currentMedalInfo.name);
        }
    }
}

/*
 * Shows the details part of a user's profile page and changes it depending on whether the viewer
 * owns the profile. The bean and id come from the bundle built by newInstance. createLoadingPage
 * works out isSelf, binds the bean and asks the presenter for more data. The presenter is attached
 * to this fragment as its view, and the override methods showRecordFollow, showGameLast and
 * showRecordMatchGame update the live, chat-room and game sections. bindUserInfo first switches
 * owner-only and visitor-only views, then each show method fills one section from the shared
 * userInfo field. setUserInfo and the refresh event repeat that whole binding.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.android.framework.res.view.DialogNormalView;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.dialog.NormalDialog;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.contract4.GameRecordContract;
import com.quatatec.plus.statistic.presenter.RoomJoinPresenter;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.community.model.GameLastBean;
import com.cybetra.yami.ui.community.ui.SubmitVoice;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.adapter.ExpertSkillAdapter;
import com.cybetra.yami.ui.home.bean.ExpertSkillBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.home.bean.PersonalHomeRefreshPageBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.home.bean.UserInfoBean;
import com.cybetra.yami.ui.home.bean.UserInfoFriendBean;
import com.cybetra.yami.ui.home.bean.UserInfoPhotoBean;
import com.cybetra.yami.ui.home.bean.UserInfoTagBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.payorder.widget.VoiceOrderDialog;
import com.cybetra.yami.ui.user.activity.GiftListActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.MakeFriendInfoEditActivity;
import com.cybetra.yami.ui.user.activity.SpecialUserInfoActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;
import com.cybetra.yami.ui.user.activity.VoiceInfoEditActivity;
import com.cybetra.yami.ui.user.bean.FriendTagBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 个人主页，用户详情页面
 */
public class PersonalUserInfoFragment extends BaseLazyFragment<RoomJoinPresenter> implements GameRecordContract.GameRecordView{

    /**
     * Filled by showSkills with one row per skill; hidden when the skill list is null or empty.
     */
    @BindView(R.id.expert_skill_rv)
    RecyclerView mExpertSkillRv;
    /**
     * Used only when a notice exists and the live start is within twelve hours ahead; otherwise
     * the fixed date text is shown instead.
     */
    @BindView(R.id.txt_count_down_view)
    CountdownView mTxtCountTime;
    @BindView(R.id.rl_my_voice)
    RelativeLayout mRlVoice;
    @BindView(R.id.tv_voice_empty)
    TextView mTvVoiceEmpty;
    @BindView(R.id.tv_tag_empty)
    TextView mTvTagEmpty;

    @BindView(R.id.tv_gift_title)
    TextView mTvGiftTitle;
    @BindView(R.id.tv_skill_title)
    TextView mTvSkillTitle;
    @BindView(R.id.tv_card_title)
    TextView mTvCardTitle;
    @BindView(R.id.sound_identification_iv)
    ImageView mSoundIdentificationIv;
    @BindView(R.id.ll_tags_empty)
    LinearLayout mLlTagsEmpty;
    @BindView(R.id.ll_menu_tab)
    LinearLayout mLLMenuTab;
    @BindView(R.id.cl_live_room)
    ConstraintLayout mCLLiveRoom;
    @BindView(R.id.cl_chat_room)
    ConstraintLayout mCLChatRoom;
    @BindView(R.id.txt_tab)
    TextView txtTab;
    @BindView(R.id.tv_party)
    TextView tvParty;
    @BindView(R.id.ll_live_advance)
    LinearLayout mLLLiveAdvance;
    @BindView(R.id.txt_live_advance)
    TextView mTxtAdvanceTitle;
    @BindView(R.id.txt_advance_time)
    TextView mTxtAdvanceTime;

    /**
     * True when the logged-in customer id equals userId. It is set only in createLoadingPage, so a
     * later setUserInfo reuses the earlier result. It decides which sections are visible and
     * whether taps open edit screens.
     */
    private boolean isSelf;

    /**
     * Read from the "extraUserId" argument; it stays empty until createLoadingPage runs with a
     * bundle.
     */
    private String userId = "";

    @BindView(R.id.ll_tags_content)
    LinearLayout mLlTagsContent;
    @BindView(R.id.rl_special_tag)
    RelativeLayout mRlSpecialTag;
    @BindView(R.id.rl_friend)
    RelativeLayout mRlFriend;
    @BindView(R.id.ll_tags)
    LinearLayout mLlTags;

    @BindView(R.id.ll_friend_photo)
    ConstraintLayout mRlfriendPhoto;
    @BindView(R.id.ll_tag_photo)
    ConstraintLayout mRlTagPhoto;
    @BindView(R.id.ll_voice_photo)
    ConstraintLayout mRlVoicePhoto;
    @BindView(R.id.ll_voice_content)
    LinearLayout mLlVoiceContent;
    @BindView(com.huancai.shuangyu.R.id.view_submit_voice)
    SubmitVoice mVoiceView;

    @BindView(R.id.iv_friend_img)
    RadiusImageView mIvFriendImg;
    @BindView(R.id.iv_tag_img)
    RadiusImageView mIvTagImg;
    @BindView(R.id.iv_voice_img)
    RadiusImageView mIvVoiceImg;

    @BindView(R.id.iv_re_upload_friend)
    ImageView mIvReUploadFriend;
    @BindView(R.id.iv_re_upload_tag)
    ImageView mIvReUploadTag;
    @BindView(R.id.iv_re_upload_voice)
    ImageView mIvReUploadVoice;

    @BindView(R.id.ll_check_friend)
    LinearLayout mLlCheckFriend;
    @BindView(R.id.ll_take_friend_photo)
    LinearLayout mLlTakeFriendPhoto;
    @BindView(R.id.tv_check_friend)
    TextView mTvCheckFriend;

    @BindView(R.id.ll_check_tag)
    LinearLayout mLlCheckTag;
    @BindView(R.id.ll_take_tag_photo)
    LinearLayout mLlTakeTagPhoto;
    @BindView(R.id.tv_check_tag)
    TextView mTvCheckTag;

    @BindView(R.id.ll_check_voice)
    LinearLayout mLlCheckVoice;
    @BindView(R.id.ll_take_voice_photo)
    LinearLayout mLlTakeVoicePhoto;
    @BindView(R.id.tv_check_voice)
    TextView mTvCheckVoice;
    @BindView(R.id.flowTopic)
    TagFlowLayout mTagFlow;

    @BindView(R.id.rl_game)
    RelativeLayout mRlGame;
    @BindView(com.huancai.shuangyu.R.id.iv_game_icon)
    ImageView mIvGameIcon;
    @BindView(com.huancai.shuangyu.R.id.tv_game_name)
    TextView mTvGameName;
    @BindView(R.id.tv_game_id)
    TextView mTvGameId;
    @BindView(R.id.tv_game_title)
    TextView mTvGameTitle;

    /**
     * Set by showRecordFollow and still null before then. The live-room, chat-room and
     * enterLiveRoom handlers check it before using its room ids.
     */
    private UserFollowBean followInfo;
    /**
     * Last game type saved by showGameLast and sent to loadMatchGameInfo when the game row is
     * tapped; it stays 0 until a last game arrives.
     */
    private int gameType;

    @Override
    public int isUserVisible() {
        // Supplies the layout resource that holds every view bound in this class.
        return R.layout.fragment_personal_user_info_layout;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, so the presenter's results can reach
        // the override methods below.
        presenter.attachView(this);//注入业务层
    }

    /**
     * Bean shared by every show method. They read this field rather than their parameter, so it
     * must be assigned before binding starts.
     */
    UserInfoBean userInfo;
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        // Rebinds every section from the new bean while keeping the isSelf value already computed.
        bindUserInfo(userInfo);
    }

    @Override
    protected void createLoadingPage() {
        // Without arguments, or when the bean is missing, nothing is bound and no request is sent,
        // so the page keeps its layout defaults.
        Bundle bundle = getArguments();
        if (null != bundle) {
            userInfo = (UserInfoBean) bundle.getSerializable("userInfo");
            userId = bundle.getString("extraUserId");
            if (userInfo != null) {
                // Worked out before bindUserInfo, because owner and visitor views take different
                // visibility. An empty userId matches only an empty customer id.
                isSelf = TextUtils.equals(AuthSession.getCustomerId(), userId);
                bindUserInfo(userInfo);
                // Starts the presenter's record request for this user; the second argument is
                // always empty here.
                presenter.requestGameRecord(userId,"");
                if (!isSelf){//加载最近玩的游戏
                    // The last-played game is requested only for other users, since bindUserInfo
                    // hides the game row on the owner's own page.
                    presenter.loadLastGame(userId);
                }
            }
        }
    }

    /**
     * Switches views in two groups. The owner gets the friend, special-tag and voice editors plus
     * the photo slots, and the visitor-facing titles are hidden. A visitor gets the reverse:
     * titles show only when their content exists, and the photo slots are hidden until showPhotos
     * finds matching photos.
     */
    private void bindUserInfo(UserInfoBean userInfoBean){
        if (isSelf){
            mRlFriend.setVisibility(View.VISIBLE);
            // Resource 0 removes the background, so the owner's tag block is drawn without the
            // white rounded card that visitors see.
            mLlTagsContent.setBackgroundResource(0);
            mRlSpecialTag.setVisibility(View.VISIBLE);
            mRlVoice.setVisibility(View.VISIBLE);
            mLlVoiceContent.setVisibility(View.VISIBLE);
            mTvGiftTitle.setVisibility(View.GONE);
            mTvSkillTitle.setVisibility(View.GONE);
            mTvCardTitle.setVisibility(View.GONE);
            mRlfriendPhoto.setVisibility(View.VISIBLE);
            mRlTagPhoto.setVisibility(View.VISIBLE);
            mRlVoicePhoto.setVisibility(View.VISIBLE);
            mTvGameTitle.setVisibility(View.GONE);
            mRlGame.setVisibility(View.GONE);
        }else{
            mRlFriend.setVisibility(View.GONE);
            mLlTagsContent.setBackgroundResource(R.drawable.shape_white_r12_bg);
            mRlSpecialTag.setVisibility(View.GONE);
            mRlVoice.setVisibility(View.GONE);
            mLlVoiceContent.setVisibility(View.GONE);
            mTvGiftTitle.setVisibility(View.VISIBLE);
            // Uses the same null-or-empty test as showSkills, so the title and the list appear or
            // hide together.
            List<ExpertSkillBean> skillList = userInfo.skillList;
            if (skillList!=null && skillList.size()>0){
                mTvSkillTitle.setVisibility(View.VISIBLE);
            }else{
                mTvSkillTitle.setVisibility(View.GONE);
            }
            // The card title follows the same empty check as showSoundGuideCard, which shows the
            // card image.
            if (!TextUtils.isEmpty(userInfo.soundGuideCard)){
                mTvCardTitle.setVisibility(View.VISIBLE);
            }else{
                mTvCardTitle.setVisibility(View.GONE);
            }
            mRlfriendPhoto.setVisibility(View.GONE);
            mRlTagPhoto.setVisibility(View.GONE);
            mRlVoicePhoto.setVisibility(View.GONE);
        }

        // The owner always gets the tag flow, with placeholder labels when no friend profile
        // exists. A visitor sees it only when the profile is present.
        if (isSelf || (userInfoBean != null && userInfoBean.friendProfile != null)) {
            List<FriendTagBean> tags = buildFriendTags(userInfoBean.friendProfile);
            mTagFlow.setVisibility(View.VISIBLE);
            mTagFlow.setAdapter(new FriendTagAdapter(this,tags));
        } else {
            mTagFlow.setVisibility(View.GONE);
        }
        // Asks the host page to rebuild after every binding; the cast expects the host to be a
        // PersonalHomePageActivity.
        if(null!=activity){
            ((PersonalHomePageActivity)activity).createLoadingPage();
        }
        // Each call fills its own section from the userInfo field, so the order here does not
        // change the result.
        showPhotos();
        showUserTags();
        showVoice();
        showSkills();
        showSoundGuideCard();
    }

    @OnClick({R.id.ll_tags_content, R.id.ll_tags_empty, R.id.ll_voice_content, R.id.ll_voice_photo,R.id.rl_game,R.id.rl_friend, R.id.rl_gift,R.id.rl_special_tag,R.id.ll_tag_photo,R.id.rl_my_voice,R.id.ll_friend_photo})
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped, which keeps duplicate
        // screens or requests from opening.
        if (CommonUtils.isQuickTap()){
            return;
        }
        switch (view.getId()) {
            case R.id.rl_friend:
            case R.id.ll_friend_photo:
            case R.id.ll_tags_content:
                if (isSelf){
                    openActivity(MakeFriendInfoEditActivity.class);
                    TrackingHelper.trackClickEvent("edit_social_click","点击交友资料“编辑”","personal_page","personal_page");
                }
                break;
            case R.id.rl_special_tag:
            case R.id.ll_tag_photo:
            case R.id.ll_tags_empty:
                if (isSelf){
                    openActivity(SpecialUserInfoActivity.class);
                    TrackingHelper.trackClickEvent("edit_individuality_click","点击个性资料“编辑”","personal_page","personal_page");
                }
                break;
            case R.id.ll_voice_content:
            case R.id.rl_my_voice:
            case R.id.ll_voice_photo:
                if (isSelf){
                    openActivity(VoiceInfoEditActivity.class);
                    TrackingHelper.trackClickEvent("edit_voice_click","点击我的声音“编辑”","personal_page","personal_page");
                }
                break;
            case R.id.rl_game:
                // Match info is requested only for logged-in users, and the reply comes back in
                // showRecordMatchGame. Before showGameLast runs, gameType is still 0.
                if (AuthSession.hasCustomerId()){
                    presenter.loadMatchGameInfo(gameType);
                }else{
                    LoginActivity.launchLoginIfNeeded(activity);
                }
                break;
            case R.id.rl_gift:
                // Opens the gift list for the profile's user id, whoever is viewing.
                GiftListActivity.start(context,userId);
                break;
            default:
        }
    }

    /**
     * Bus event shared by several profile tabs; position 0 is the one that rebinds this fragment
     * with the event's bean.
     */
    @Subscriber(tag = "PERSONAL_HOMEPAGE_REFRESH")
    public void onRefreshData(PersonalHomeRefreshPageBean bn) {
        if (bn.getPosition()==0){
            setUserInfo(bn.getUserInfoBean());
        }
    }

    /**
     * Builds the fragment with the two argument keys that createLoadingPage reads. The id is a
     * String, so storing it with putSerializable still lets getString read it back.
     */
    public static PersonalUserInfoFragment newInstance(UserInfoBean userInfo,String userId) {
        PersonalUserInfoFragment newHomePageFragment = new PersonalUserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", userInfo);
        bundle.putSerializable("extraUserId", userId);
        newHomePageFragment.setArguments(bundle);
        return newHomePageFragment;
    }


    /**
     * Always returns six tags in fixed order: height, relationship status, education, occupation,
     * school and relationship goal. A null profile gives all six placeholder labels. Otherwise
     * each field with a value replaces its placeholder, for example height 175 gives "175cm",
     * while height 0 keeps the placeholder.
     */
    private List<FriendTagBean> buildFriendTags(UserInfoFriendBean userInfoFriendBean) {
        List<FriendTagBean> tagsList = new ArrayList<>();
        FriendTagBean bean;
        if (userInfoFriendBean == null) {
            bean = new FriendTagBean();
            bean.tagName = "身高";
            bean.tagResId = R.drawable.ic_friend_tag_height;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = "感情状态";
            bean.tagResId = R.drawable.ic_friend_tag_emotion;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = "学历";
            bean.tagResId = R.drawable.ic_friend_tag_xl;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = "职业";
            bean.tagResId = R.drawable.ic_friend_tag_zy;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = "毕业院校";
            bean.tagResId = R.drawable.ic_friend_tag_school;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = "寻找关系";
            bean.tagResId = R.drawable.ic_friend_tag_gx;
            tagsList.add(bean);

        } else {
            bean = new FriendTagBean();
            bean.tagName = userInfoFriendBean.height != 0 ? (userInfoFriendBean.height + "cm") : "身高";
            bean.tagResId = R.drawable.ic_friend_tag_height;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = !TextUtils.isEmpty(userInfoFriendBean.emotionName) ? userInfoFriendBean.emotionName : "感情状态";
            bean.tagResId = R.drawable.ic_friend_tag_emotion;
            tagsList.add(bean);
            bean = new FriendTagBean();
            // An empty education name shows the undisclosed label. When inStudy is 1, the in-study
            // suffix is appended unless the stored value is that undisclosed label itself, so a
            // stored undisclosed value never gets the suffix.
            if (TextUtils.isEmpty(userInfoFriendBean.qualificationsName)) {
                bean.tagName = "暂不透露";
            } else {
                if (userInfoFriendBean.inStudy == 1 && !userInfoFriendBean.qualificationsName.equals("暂不透露")) {
                    bean.tagName = userInfoFriendBean.qualificationsName + "在读";
                } else {
                    bean.tagName = userInfoFriendBean.qualificationsName;
                }
            }
            bean.tagResId = R.drawable.ic_friend_tag_xl;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = !TextUtils.isEmpty(userInfoFriendBean.occupation) ? userInfoFriendBean.occupation : "职业";
            bean.tagResId = R.drawable.ic_friend_tag_zy;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = !TextUtils.isEmpty(userInfoFriendBean.schoolName) ? userInfoFriendBean.schoolName : "毕业院校";
            bean.tagResId = R.drawable.ic_friend_tag_school;
            tagsList.add(bean);
            bean = new FriendTagBean();
            bean.tagName = !TextUtils.isEmpty(userInfoFriendBean.friendGoalName) ? userInfoFriendBean.friendGoalName : "寻找关系";
            bean.tagResId = R.drawable.ic_friend_tag_gx;
            tagsList.add(bean);
        }
        return tagsList;
    }

    private void showSkills(){
        // Rebuilds the layout manager and adapter on every call, so a repeat binding replaces the
        // previous list instead of adding to it.
        List<ExpertSkillBean> skillList = userInfo.skillList;
        // A null or empty skill list hides the list.
        if (skillList!=null && skillList.size()>0){
            mExpertSkillRv.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mExpertSkillRv.setLayoutManager(layoutManager);
            // Turns off change animations, so updated rows are redrawn in place without a fade;
            // the null check covers a list whose animator was removed.
            if(mExpertSkillRv.getItemAnimator()!=null){
                ((SimpleItemAnimator)mExpertSkillRv.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            mExpertSkillRv.setHasFixedSize(true);
            // Fixed size and disabled nested scrolling mean the list does not join nested scroll
            // dispatch with a scrolling parent.
            mExpertSkillRv.setNestedScrollingEnabled(false);
            ExpertSkillAdapter expertSkillAdapter = new ExpertSkillAdapter(getContext());
            // Tapping a skill opens the order dialog with the profile's id, nickname, avatar and
            // the tapped skill id. It does this only for visitors, and also sends a click event.
            expertSkillAdapter.setOnSkillClickListener(mSkillBean -> {
                    if (!isSelf){
                        new VoiceOrderDialog(activity,"1",userId,userInfo.nickName,userInfo.headPortraitUrl,mSkillBean.customerSkillId).requestOrderStatus();
                        TrackingHelper.trackClickEvent("skill_voice_actor_details_click","技能","voice_actor_details_page","voice_actor_details_page");
                    }
            });
            // Passes isSelf to the adapter's setHideDealOrder, so the owner's own list is built
            // with that option on.
            expertSkillAdapter.setHideDealOrder(isSelf);
            mExpertSkillRv.setAdapter(expertSkillAdapter);
            expertSkillAdapter.setData(userInfo.skillList);
            expertSkillAdapter.setUserInfo(userInfo);
        }else{
            mExpertSkillRv.setVisibility(View.GONE);
        }
    }
    private void showSoundGuideCard(){
        // The card image is shown and loaded only when a card URL exists; the image gets both a
        // load listener and a click listener.
        if (!TextUtils.isEmpty(userInfo.soundGuideCard)){
            mSoundIdentificationIv.setVisibility(View.VISIBLE);
            GlideArms.with(this).load(userInfo.soundGuideCard).listener(new PersonalUserInfoImageListener(this)).into(mSoundIdentificationIv);
            mSoundIdentificationIv.setOnClickListener(new AvatarPreviewClickListener(this));
        }else{
            mSoundIdentificationIv.setVisibility(View.GONE);
        }
    }

    private void showPhotos(){
        // Goes through every photo and updates only the slot matching its type: 5 friend, 9
        // personal, 13 voice. Other types are ignored. If two photos share a type, the later one
        // wins. Slots with no photo keep the visibility set by bindUserInfo, so a visitor sees a
        // slot only when such a photo exists.
        List<UserInfoPhotoBean> photos = userInfo.photos;
        if (photos!=null && photos.size()>0){
            for (int i = 0; i < userInfo.photos.size(); i++) {
                int cat = userInfo.photos.get(i).imgType;
                float imgProportion = userInfo.photos.get(i).imgProportion;
                int state = userInfo.photos.get(i).checkState;
                String url = userInfo.photos.get(i).url;
                if (cat == 5) {//交友照片
                    mRlfriendPhoto.setVisibility(View.VISIBLE);
                    mLlTakeFriendPhoto.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvFriendImg.getLayoutParams();
                    // The "w," prefix makes ConstraintLayout work out the width from the height.
                    // The ratio is capped at 1.7, so a proportion of 2.3 becomes "w,1.7:1" and
                    // 0.75 stays "w,0.75:1". A zero or negative proportion falls back to 158:347.
                    if (imgProportion>0){
                        layoutParams.dimensionRatio="w,"+(Math.min(imgProportion,1.7F))+":1";
                    }else{
                        layoutParams.dimensionRatio="w,158:347";
                    }
                    // The layout request comes first, and the image load is posted behind it, so
                    // the load runs after the new ratio has been queued for layout.
                    mIvFriendImg.requestLayout();
                    mIvFriendImg.post(() -> ImageLoader.loadImage(mIvFriendImg,url));
                    // Review state 0 shows the pending label with no re-upload icon, and 2 shows
                    // the failed label with the re-upload icon. Any other value hides the overlay.
                    if (state == 0) {//审核中
                        mLlCheckFriend.setVisibility(View.VISIBLE);
                        mTvCheckFriend.setText("审核中");
                        mTvCheckFriend.setTextColor(0xFFFFAC0D);
                        mIvReUploadFriend.setVisibility(View.GONE);
                    } else if (state == 2) {//审核失败
                        mLlCheckFriend.setVisibility(View.VISIBLE);
                        mTvCheckFriend.setText("审核失败");
                        mTvCheckFriend.setTextColor(0xFFFF346B);
                        mIvReUploadFriend.setVisibility(View.VISIBLE);
                    } else {
                        mLlCheckFriend.setVisibility(View.GONE);
                    }
                } else if (cat == 9) {//个性照片
                    // Same steps as the friend slot, using the personal-photo views.
                    mRlTagPhoto.setVisibility(View.VISIBLE);
                    mLlTakeTagPhoto.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvTagImg.getLayoutParams();
                    if (imgProportion>0){
                        layoutParams.dimensionRatio="w,"+(Math.min(imgProportion,1.7F))+":1";
                    }else{
                        layoutParams.dimensionRatio="w,158:347";
                    }
                    mIvTagImg.requestLayout();
                    mIvTagImg.post(() -> ImageLoader.loadImage(mIvTagImg,url));
                    if (state == 0) {//审核中
                        mLlCheckTag.setVisibility(View.VISIBLE);
                        mTvCheckTag.setText("审核中");
                        mTvCheckTag.setTextColor(0xFFFFAC0D);
                        mIvReUploadTag.setVisibility(View.GONE);
                    } else if (state == 2) {//审核失败
                        mLlCheckTag.setVisibility(View.VISIBLE);
                        mTvCheckTag.setText("审核失败");
                        mTvCheckTag.setTextColor(0xFFFF346B);
                        mIvReUploadTag.setVisibility(View.VISIBLE);
                    } else {
                        mLlCheckTag.setVisibility(View.GONE);
                    }
                } else if (cat == 13) {//声音照片
                    // Same steps again, using the voice-photo views.
                    mRlVoicePhoto.setVisibility(View.VISIBLE);
                    mLlTakeVoicePhoto.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvVoiceImg.getLayoutParams();
                    if (imgProportion>0){
                        layoutParams.dimensionRatio="w,"+(Math.min(imgProportion,1.7F))+":1";
                    }else{
                        layoutParams.dimensionRatio="w,158:347";
                    }
                    mIvVoiceImg.requestLayout();
                    mIvVoiceImg.post(() -> ImageLoader.loadImage(mIvVoiceImg,url));
                    if (state == 0) {//审核中
                        mLlCheckVoice.setVisibility(View.VISIBLE);
                        mTvCheckVoice.setText("审核中");
                        mTvCheckVoice.setTextColor(0xFFFFAC0D);
                        mIvReUploadVoice.setVisibility(View.GONE);
                    } else if (state == 2) {//审核失败
                        mLlCheckVoice.setVisibility(View.VISIBLE);
                        mTvCheckVoice.setText("审核失败");
                        mTvCheckVoice.setTextColor(0xFFFF346B);
                        mIvReUploadVoice.setVisibility(View.VISIBLE);
                    } else {
                        mLlCheckVoice.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void showVoice(){
        // With a voice URL, the player shows in read-only form with its add-cover and delete
        // controls hidden. Without one, only the empty-voice text shows.
        if (!TextUtils.isEmpty(userInfo.voiceUrl)){
            mVoiceView.setVoicePath(userInfo.voiceUrl, userInfo.voiceDuration);
            mVoiceView.setVisibleAddCoverView(false);
            mVoiceView.setDeleteVisible(false);
            mVoiceView.setVisibility(View.VISIBLE);
            mTvVoiceEmpty.setVisibility(View.GONE);
        }else{
            mVoiceView.setVisibility(View.GONE);
            mTvVoiceEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showUserTags(){
        // Cleared first because setUserInfo can bind again, and rows would otherwise pile up.
        mLlTags.removeAllViews();
        List<UserInfoTagBean> userTags = userInfo.userTags;
        // Each tag group becomes one horizontal row, placed 8dp below the one before it. The row
        // holds the group name with a colon, then the group's values joined by spaces with a
        // trailing space, for example "A B ".
        if (userTags!=null && userTags.size()>0){
            mTvTagEmpty.setVisibility(View.GONE);
            mLlTags.setVisibility(View.VISIBLE);
            int margin = DensityUtils.dp2px(8);
            for (int i = 0; i < userInfo.userTags.size(); i++) {
                    LinearLayout ll = new LinearLayout(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = margin;
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    TextView txt = new TextView(context);
                    txt.setText(userInfo.userTags.get(i).name + "：");
                    txt.setTextColor(ContextCompat.getColor(context, R.color.color_635588));
                    txt.setTextSize(14);
                    ll.addView(txt);
                    TextView txtCon = new TextView(context);
                    // The first two groups use the darker colour and bold text; the rest use the
                    // label colour in normal weight.
                    txtCon.setTextColor(i == 0 || i == 1 ? ContextCompat.getColor(context, R.color.color_200d56) : ContextCompat.getColor(context, R.color.color_635588));
                    txtCon.setTypeface(i == 0 || i == 1 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                    txtCon.setTextSize(14);
                    StringBuilder sb = new StringBuilder();
                    for (int k = 0; k < userInfo.userTags.get(i).userTags.size(); k++) {
                        sb.append(userInfo.userTags.get(i).userTags.get(k).name).append(" ");
                    }
                    txtCon.setText(sb);
                    ll.addView(txtCon);
                    mLlTags.addView(ll, layoutParams);
            }
        }else{
            mTvTagEmpty.setVisibility(View.VISIBLE);
            mLlTags.setVisibility(View.GONE);
            // With no tags, the empty text always shows, but the prompt that leads to the editor
            // appears only on the owner's page.
            if (isSelf){
                mLlTagsEmpty.setVisibility(View.VISIBLE);
            }else{
                mLlTagsEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a pill-shaped, centred, bold tag label with the tag's icon on its left.
     */
    private View createFriendTagView(FriendTagBean friendTagBean) {
        TextView tagView = new TextView(context);
        tagView.setGravity(Gravity.CENTER);
        // The sp value is converted to pixels and passed with COMPLEX_UNIT_PX, so it is not scaled
        // a second time.
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(14));
        tagView.setText(friendTagBean.tagName);
        int paddingVerticalTop = com.cybetra.yami.common.utils.DensityUtils.dp2px(context, 10);
        int paddingHorizontal = com.cybetra.yami.common.utils.DensityUtils.dp2px(context, 12);
        tagView.setPadding(paddingHorizontal,paddingVerticalTop,paddingHorizontal,paddingVerticalTop);
        Drawable selectDrawable = ContextCompat.getDrawable(context, friendTagBean.tagResId);
        if (selectDrawable!=null) {
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            selectDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
            tagView.setCompoundDrawables(selectDrawable, null, null, null);
        }
        tagView.setBackgroundResource(R.drawable.shape_200d56_circle_19);
        tagView.setTextColor(ContextCompat.getColor(context,R.color.color_200D56));
        tagView.setTypeface(Typeface.DEFAULT_BOLD);
        return tagView;
    }

    @Override
    public void showRecordFollow(UserFollowBean followInfo) {
        // Saved before the null check, so a null reply also clears earlier follow data for the
        // click handlers. The room bar is then not rebound and keeps its current state.
        this.followInfo = followInfo;
        if(followInfo == null) return;

        bindLiveAndChatRoom(userInfo);

        // 43200000 ms is twelve hours, measured from the reply's own timestamp. With a notice, a
        // start more than twelve hours away in either direction shows a fixed "MM-dd HH:mm" date.
        // A start within twelve hours in the future shows a countdown. Example: timestamp T with
        // start T+20h shows the date, while T+3h shows about three hours of countdown.
        if(followInfo.noticeState ==1 && Math.abs(followInfo.timestamp - followInfo.startLiveTime)>43200000){
            mLLLiveAdvance.setVisibility(View.VISIBLE);
            mTxtCountTime.setVisibility(View.GONE);
            mTxtAdvanceTime.setVisibility(View.VISIBLE);
            mTxtAdvanceTitle.setText("预告");
            mTxtAdvanceTime.setText(DateUtils.formatTime(followInfo.startLiveTime,"MM-dd HH:mm"));
        }else if(followInfo.noticeState ==1&&followInfo.startLiveTime > followInfo.timestamp&&Math.abs(followInfo.timestamp-followInfo.startLiveTime)<43200000){
            mLLLiveAdvance.setVisibility(View.VISIBLE);
            mTxtAdvanceTime.setVisibility(View.GONE);
            mTxtCountTime.setVisibility(View.VISIBLE);
            mTxtAdvanceTitle.setText("即将开始");
            // The countdown length is measured from the device clock, whereas the branch choice
            // above uses the reply's timestamp.
            mTxtCountTime.start(followInfo.startLiveTime-System.currentTimeMillis());
            // The banner hides itself when the countdown reaches zero.
            mTxtCountTime.setOnCountdownEndListener(cv -> mLLLiveAdvance.setVisibility(View.GONE));
        }else{
            mLLLiveAdvance.setVisibility(View.GONE);
        }
        if (!isSelf && this.activity != null){
            ((PersonalHomePageActivity)activity).setFindVisible(followInfo.state == 1 || followInfo.state==2);
        }
    }

    private void bindLiveAndChatRoom(UserInfoBean userInfoBean) {
        // Anchor status 2 labels the live-room entry as a room. Otherwise the owner sees a prompt
        // to open one, and visitors lose the entry completely.
        if (userInfoBean.anchorStatus == 2) {
            txtTab.setText(isSelf?R.string.msg_my_live_room:R.string.msg_ta_live_room);
        } else {
            if (isSelf) {
                txtTab.setText(R.string.msg_live_room_go_open);
            }else{
                mCLLiveRoom.setVisibility(View.GONE);
            }
        }
        mCLLiveRoom.setOnClickListener(v -> {
            // For an anchor, the tap opens the live room by liveRoomId when follow info exists,
            // and always records a click event with the user's id and nickname.
            if (userInfoBean.anchorStatus == 2) {//语音主播跳转到直播间
                if (null!=followInfo){
                    AudienceActivity.start(context, null, String.valueOf(followInfo.liveRoomId),"12");
                }
                JSONObject properties = new JSONObject();
                try {
                    properties.put("voice_actor_id", userInfoBean.customerAppId);
                    properties.put("voice_actor_nickname", userInfoBean.nickName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackingHelper.trackClickEventWithExtra("live_room_button_voice_actor_details_click", "ta的直播间",sourcePage,"voice_actor_details_page",properties);
                return;
            }
            // Non-anchor owners go through identity checks read from the userInfo field. Status 0
            // or 3 first requires a bound phone, then 0 opens the card verification screen and 3
            // the other verification screen. Status 1 shows an in-review dialog. Any other status
            // opens the web anchor verification page.
            if (isSelf) {
                if (null==this.userInfo){
                    return;
                }
                int identityStatus = this.userInfo.identityStatus;
                if (identityStatus == 0 || identityStatus==3) {
                    //先绑定手机号
                    if (!AuthSession.isPhoneBound()) {
                        DialogUtils.showBindPhoneDialog(context);
                        return;
                    }
                    if (this.userInfo.identityStatus == 0) {
                        Intent intent = new Intent(getContext(), UserAuthenticationCardActivity2.class);
                        intent.putExtra("params_type",2);
                        context.startActivity(intent);
                    }else{
                        Intent intent = new Intent(getContext(), UserAuthenticationActivity.class);
                        intent.putExtra("params_refer_url", 1);
                        context.startActivity(intent);
                    }
                } else if (identityStatus == 1) {
                    DialogNormalView.Builder builder = new DialogNormalView.Builder();
                    builder.setTitle(getString(R.string.msg_authing_real_name)).
                            setTitleConfirm("好的").
                            setTitleConfirmColor(R.color.color_ff4050);
                    NormalDialog normalDialog = NormalDialog.newInstanceWithBuilder(builder);
                    normalDialog.show(getChildFragmentManager(), "");
                    // The listener receives the dialog itself so it can act on it; its behaviour
                    // is not defined in this class.
                    normalDialog.setListener(new DialogCancelListener(this,normalDialog));
                } else {
                    UrlJumpUtils.openUrl(context, EnvironmentConfig.H5_URL + "/app/approve/anchorAuth");  // 跳转h5页面语音主播认证页面
                }
            }
        });
        // The owner always sees the chat-room entry. A visitor loses it when follow info carries
        // no chat room id, or when room-entry verification is on and the identity status is not 2.
        if (isSelf) {
            mCLChatRoom.setVisibility(View.VISIBLE);
            tvParty.setText(R.string.msg_my_chat_room);
        } else {
            if (followInfo !=null&& followInfo.chatRoomId ==null){
                mCLChatRoom.setVisibility(View.GONE);
            }else{
                if (userInfoBean.enterRoomAuthOn == 1 && userInfoBean.identityStatus != 2) {  //实名后且打开用户进房认证
                    mCLChatRoom.setVisibility(View.GONE);
                } else {
                    mCLChatRoom.setVisibility(View.VISIBLE);
                    tvParty.setText(R.string.msg_ta_chat_room);
                }
            }
        }
        mCLChatRoom.setOnClickListener(v -> {
            // Taps do nothing until follow info exists, and quick repeats are dropped.
            if (followInfo!=null){
                if (CommonUtils.isQuickTap()){
                    return;
                }
                if (isSelf) {
                    // The owner needs a bound phone. When entry verification is on and the
                    // identity status is not 2, status 0 opens card verification and other
                    // statuses open the verification screen. Only after these checks does the chat
                    // room open.
                    if (userInfoBean != null) {
                        if (!AuthSession.isPhoneBound()) {
                            DialogUtils.showBindPhoneDialog(context);
                            return;
                        }
                        if (userInfoBean.enterRoomAuthOn == 1) {//实名后且打开进房认证
                            if (userInfoBean.identityStatus != 2) {
                                if (userInfoBean.identityStatus == 0){
                                    Intent intent = new Intent(context, UserAuthenticationCardActivity2.class);
                                    intent.putExtra("params_type",2);
                                    context.startActivity(intent);
                                }else{
                                    Intent intent = new Intent(context, UserAuthenticationActivity.class);
                                    intent.putExtra("params_refer_url", 1);
                                    context.startActivity(intent);
                                }
                                return;
                            }
                        }
                        ChatRoomActivity.start(context,"");
                    }
                } else {

                    // A visitor's tap records a click event, then sends an invite for this user
                    // into the chat room given by the follow info.
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("voice_actor_id", userInfoBean.customerAppId);
                        properties.put("voice_actor_nickname", userInfoBean.nickName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TrackingHelper.trackClickEventWithExtra("chat_room_button_voice_actor_details_click", "ta的聊天室",sourcePage,"voice_actor_details_page",properties);
                    presenter.sendInvite(userId, null,followInfo.chatRoomId+"", "");
                }
            }
        });

        // The whole tab row is hidden only when both the live and chat entries are gone.
        if (mCLLiveRoom.getVisibility() == View.GONE && mCLChatRoom.getVisibility() == View.GONE) {
            mLLMenuTab.setVisibility(View.GONE);
        } else {
            mLLMenuTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进入直播间
     */
    public void enterLiveRoom() {
        // Does nothing before follow info arrives. State 1 opens the audience live room by roomId,
        // and state 2 sends an invite into that room. Other states are ignored.
        if (null==this.followInfo){
            return;
        }
        int state = this.followInfo.state;
        if (state == 1) {
            AudienceActivity.start(context, null, String.valueOf(this.followInfo.roomId),"12");
        }else if(state==2){
            presenter.sendInvite(userId, null, this.followInfo.roomId+"", "");
        }
    }

    @Override
    public void showGameLast(GameLastBean gameLastBean) {
        // A null reply or type 0 hides the game section. The type is saved before the views are
        // set, so the game-row tap sends the same type to loadMatchGameInfo.
        if (null == gameLastBean || gameLastBean.getGameType()==0){
            mTvGameTitle.setVisibility(View.GONE);
            mRlGame.setVisibility(View.GONE);
        }else{
            gameType = gameLastBean.getGameType();
            mTvGameTitle.setVisibility(View.VISIBLE);
            mRlGame.setVisibility(View.VISIBLE);
            // The room channel is shown after an "ID:" prefix.
            mTvGameId.setText("ID:" + gameLastBean.getRoomChannel());
            switch (gameLastBean.getGameType()) {//游戏类型：1-你画我猜 2-谁是卧底 3-狼人杀 4-你说我猜 5-闪弹猫 6-真爱桌球
                case 1:
                    mTvGameName.setText("你画我猜");
                    mIvGameIcon.setImageResource(R.drawable.icon_msg_invite_draw_game);
                    break;
                case 2:
                    mTvGameName.setText("谁是卧底");
                    mIvGameIcon.setImageResource(R.drawable.icon_msg_invite_hider_game);
                    break;

                case 3:
                    mTvGameName.setText("狼人杀");
                    mIvGameIcon.setImageResource(R.drawable.icon_msg_invite_wolf_game);
                    break;

                case 4:
                    mTvGameName.setText("你说我猜");
                    mIvGameIcon.setImageResource(R.drawable.icon_msg_invite_guess_game);
                    break;
                case 5:
                    mTvGameName.setText("闪弹猫");
                    mIvGameIcon.setImageResource(R.drawable.icon_msg_invite_bomb_game);
                    break;
                case 6:
                    mTvGameName.setText("真爱桌球");
                    mIvGameIcon.setImageResource(R.drawable.icon_msg_invite_billiards_game);
                    break;
                // Any type outside 1 to 6 falls back to the five-in-a-row name and icon.
                default:
                    mTvGameName.setText("五子棋");
                    mIvGameIcon.setImageResource(R.drawable.icon_msg_invite_fivechess_game);
                    break;
            }
        }
    }

    @Override
    public void showRecordMatchGame(MatchGameInfoBean bean) {
        // Ignored when there is no reply or the fragment is no longer in an activity. An empty
        // roomId means matching failed, and a busy toast is shown.
        if (bean == null || activity == null) return;
        if (TextUtils.isEmpty(bean.roomId)) {
            ToastUtils.show("匹配繁忙，请休息一下再试");
            return;
        }
        // Here the game type is a string "1" to "6" that picks the game screen, and it is passed
        // on with the room id. Any other value shows a toast asking the user to update the app.
        switch (bean.gameType){
            //游戏类型：1-你画我猜 2-谁是卧底 3-狼人杀 4-你说我猜 5-闪弹猫 6-真爱桌球
            case "1":
                CanvasActivity.start(activity, bean.roomId, bean.gameType);
                break;
            case "2":
                HiderActivity.start(activity, bean.roomId, bean.gameType);
                break;
            case "3":
                WolfActivity.startWithRoomId(activity, bean.roomId, bean.gameType);
                break;
            case "4":
                GuessActivity.launchRoomId(activity, bean.roomId, bean.gameType);
                break;
            case "5":
                BombCatActivity.start(activity, bean.roomId, bean.gameType);
                break;
            case "6":
                BilliardsActivity.start(activity, bean.roomId, bean.gameType);
                break;
            default:
                ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                break;
        }
    }
}

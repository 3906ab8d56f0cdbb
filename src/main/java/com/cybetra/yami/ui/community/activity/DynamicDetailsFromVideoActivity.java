/*
 * Shows one post with its video, its author and its comments. start packs the post id and display
 * options into the Intent, initViews reads the id, sets up the comment list and attaches one
 * listener per control, and initData asks the presenter for the post by that id. showDynamic fills
 * the header from the model, starts the video when there is a url, and requests comment page 1,
 * while showCommentList and appendComments fill the adapter. Package-private fields such as
 * dynamicItem and dynamicId stay visible to the listener classes, which all receive this activity.
 * The player is paused in onPause and released in onDestroy.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.listener.KeyboardHeightWatcher;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.adapter.CommentListAdapter;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.community.ui.InputDynamicDetailsCommentView;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;
import com.cybetra.yami.ui.community.widget.DynamicSkillView;
import com.cybetra.yami.ui.community.widget.VideoDetailsControlVideo;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.community.CommentContract;
import com.quatatec.plus.statistic.dynamic.DynamicPresenter2;
import com.xiaosong.draggableview.DraggableScrollView;
import com.xiaosong.draggableview.DraggableView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The detail of a video post, opened from the feed: the video plays on top, with the author, the
 * text, the like/share/more actions and the comments below.
 */
public class DynamicDetailsFromVideoActivity extends BaseActivity<DynamicPresenter2> implements CommentContract.View2 {

    @BindView(R.id.videoView)
    VideoDetailsControlVideo videoPlayer;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_publishtime)
    TextView tvPublishtime;
    @BindView(R.id.tv_replynum)
    TextView tvReplynum;
    @BindView(R.id.tv_replynumImage)
    ImageView tvReplyNumImage;
    @BindView(R.id.tv_zannum)
    TextView tvZannum;
    @BindView(R.id.view_mid)
    View viewMid;
    @BindView(R.id.img_avatar_user)
    DynamicImageView imgAvatarUser;
    @BindView(com.huancai.shuangyu.R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.scroll_view)
    DraggableScrollView scrollView;
    @BindView(R.id.img_live_tag)
    ImageView imgLiveTag;
    @BindView(R.id.txt_nick_name)
    TextView txtNickName;
    @BindView(com.huancai.shuangyu.R.id.txt_follow)
    TextView txtFollow;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.gender_ly)
    ImageView genderLy;
    @BindView(R.id.drag_view)
    DraggableView dragView;
    @BindView(R.id.llInputView)
    LinearLayout llInputView;
    @BindView(R.id.rootView)
    FrameLayout rootView;
    @BindView(R.id.cons_title)
    ConstraintLayout consTitle;
    @BindView(R.id.titleBg)
    View titleBg;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.iv_share)
    ImageView ivDyShare;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.icv_input)
    InputDynamicDetailsCommentView mInputComponent;
    @BindView(R.id.ll_skill)
    DynamicSkillView llSkill;
    @BindView(R.id.anim_heart_iv)
    ImageView animHeartIv;
    @BindView(R.id.line_more)
    LinearLayout lineMore;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Set in showDynamic to the same object as dynamicDetail; it stays null until a post arrives,
     * and likeDynamic checks for that.
     */
    DynamicItemModel dynamicItem;
    /** The loaded post, as the double-tap like reads it. */
    DynamicItemModel dynamicDetail;
    String dynamicId = "";
    int inputHeight;
    float inputTranslationY;
    boolean loadingShown;
    long loadingPage;
    private CommentListAdapter commentAdapter;

    /**
     * The receiver reads these extras back under the exact keys dy_id, isShowKeyboardflag,
     * video_progress and img_proportion, with getters matching String, boolean, int and double.
     */
    public static void start(Context context, String dyId, boolean isShowKeyboard, int videoProgress, double imgProportion) {
        context.startActivity(new Intent(context, DynamicDetailsFromVideoActivity.class)
                .putExtra("dy_id", dyId)
                .putExtra("isShowKeyboardflag", isShowKeyboard)
                .putExtra("video_progress", videoProgress)
                .putExtra("img_proportion", imgProportion));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details_video;
    }

    @Override
    public void initViews() {
        // The view is attached before any presenter call, so the presenter already holds this view
        // when initData sends its request.
        presenter.attachView(this);
        // getStringExtra returns null when dy_id is missing, and that null replaces the ""
        // default.
        dynamicId = getIntent().getStringExtra("dy_id");
        commentAdapter = new CommentListAdapter(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(commentAdapter);
        imgClose.setOnClickListener(v -> finish());
        ivMore.setOnClickListener(new VideoPreviewMoreClickListener(this));
        ivDyShare.setOnClickListener(new VideoPreviewShareClickListener(this));
        // The like icon and the double-tap path both go through likeDynamic, so the count and the
        // icon change in one place.
        ivLike.setOnClickListener(v -> likeDynamic());
        txtFollow.setOnClickListener(new VideoPreviewFollowClickListener(this));
        imgAvatarUser.setOnClickListener(new VideoAvatarClickListener(this));
        txtNickName.setOnClickListener(new VideoAvatarClickListener(this));
        tvLocation.setOnClickListener(new DynamicDetailsLocationClickListener(this));
        llSkill.setOnClickListener(new DynamicDetailsSkillClickListener(this));
        mInputComponent.setOnSendClickListener(new DynamicDetailsCommentListener(this));
        videoPlayer.setProgressBarVisibility(new DynamicDetailsVisibilityListener(this));
        // The keyboard watcher is registered once per activity, with a listener that receives this
        // activity.
        KeyboardHeightWatcher.attach(this, new DynamicDetailsTouchTimeListener(this));
        // post queues the runnable on the UI thread rather than running it during initViews, so it
        // runs after this method has returned.
        llInputView.post(new DynamicDetailsInputLayoutRunnable(this));
    }

    @Override
    public void initData() {
        presenter.queryCustomerStatus(dynamicId);
    }

    @Override
    public void showDynamic(DynamicItemModel dynamicItemModel) {
        // With a null model nothing changes, and the comment request at the end is skipped as
        // well.
        if (dynamicItemModel == null) {
            return;
        }
        dynamicItem = dynamicItemModel;
        dynamicDetail = dynamicItemModel;
        txtNickName.setText(dynamicItem.nickName);
        tvDynamic.setText(dynamicItem.content);
        tvPublishtime.setText(CommunityDynamicUtils.formatTimeAgo(dynamicItem.createTime));
        tvZannum.setText("" + dynamicItem.goodNum);
        tvReplynum.setText("" + dynamicItem.commentNum);
        // Only liveState 1 shows the live tag; any other value hides it.
        imgLiveTag.setVisibility(dynamicItem.liveState == 1 ? View.VISIBLE : View.GONE);
        // Only sex 1 gets the male icon; 0, 2 or any other value gets the female one.
        genderLy.setImageResource(dynamicItem.sex == 1 ? R.mipmap.icon_dy_sex_man : R.mipmap.icon_dy_sex_female);
        imgAvatarUser.loadImage(dynamicItem.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 84);
        ivLike.setImageResource(dynamicItem.isGood == 1 ? R.drawable.icon_dy_like_select : R.mipmap.icon_dynamic_unlike);
        // The follow button is hidden on the user's own post: customerId 42 becomes "42" and is
        // compared with AuthSession.getCustomerId().
        txtFollow.setVisibility(TextUtils.equals(AuthSession.getCustomerId(), "" + dynamicItem.customerId) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(dynamicItem.location)) {
            tvLocation.setVisibility(View.GONE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(dynamicItem.location);
        }
        // The skill row needs both vStatus "2" and a non-empty skillName; for example, vStatus "2"
        // with an empty name hides it.
        boolean hasSkill = TextUtils.equals(dynamicItem.vStatus, "2") && !TextUtils.isEmpty(dynamicItem.skillName);
        llSkill.setVisibility(hasSkill ? View.VISIBLE : View.GONE);
        if (hasSkill) {
            llSkill.setSkillInfo(dynamicItem.skillName, dynamicItem.icon, String.valueOf(dynamicItem.skillPrice), dynamicItem.serviceUnit);
        }
        // With an empty url the player is never set up and stays idle.
        if (!TextUtils.isEmpty(dynamicItem.url)) {
            videoPlayer.setUp(dynamicItem.url, true, "");
            videoPlayer.startPlayLogic();
        }
        // Comment page 1 is requested after every showDynamic, with the current user id.
        presenter.likeDynamic(1, dynamicId, AuthSession.getUserId());
    }

    /** Likes the post, or takes the like back, and shows the new count. */
    void likeDynamic() {
        if (dynamicItem == null) {
            return;
        }
        // Toggles in place: isGood 0 with goodNum 5 becomes isGood 1, count 6, and the request is
        // sent with 1; run again, it goes back to 0 and 5 and is sent with 2.
        boolean liked = dynamicItem.isGood != 1;
        dynamicItem.isGood = liked ? 1 : 0;
        dynamicItem.goodNum += liked ? 1 : -1;
        tvZannum.setText("" + dynamicItem.goodNum);
        ivLike.setImageResource(liked ? R.drawable.icon_dy_like_select : R.mipmap.icon_dynamic_unlike);
        if (liked) {
            animHeartIv.setVisibility(View.VISIBLE);
            ivLike.setVisibility(View.INVISIBLE);
            // The heart replaces the like icon, and DynamicDetailsLikeAnimationRunnable runs 390
            // ms later with this activity.
            animHeartIv.postDelayed(new DynamicDetailsLikeAnimationRunnable(this), 390);
        }
        // The count and the icon are changed locally before this request; the second argument is 1
        // for like and 2 for unlike, and the third is always "1".
        presenter.likeContent("" + dynamicItem.id, liked ? 1 : 2, "1");
    }

    /**
     * Both pairs go into one JSONObject, so when key1 equals key2 the second value replaces the
     * first; a failed put is only printed, and the event is still sent.
     */
    void trackClick(String key1, String value1, String key2, String value2, String eleId, String eleName) {
        JSONObject extra = new JSONObject();
        try {
            extra.put(key1, value1);
            extra.put(key2, value2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra(eleId, eleName, "dynamic_page", "video_preview_dynamic_page", extra);
    }

    @Override
    public void showGameShare(GameShareBean gameShareBean, DynamicItemModel dynamicItemModel) {
        // The share link is copied onto the model only when both objects are present, but the
        // share is attempted either way.
        if (null != dynamicItemModel && null != gameShareBean) {
            dynamicItemModel.shareLinkUrl = gameShareBean.shareLinkUrl;
        }
        CommunityDynamicUtils.shareDynamicWithPermission(this, dynamicItemModel);
    }

    @Override
    public void showCommentList(int total, ArrayList<DynamicComment> models) {
        // The total from the comment load replaces the commentNum that showDynamic put in the same
        // TextView.
        tvReplynum.setText("" + total);
        commentAdapter.setComments(models);
    }

    @Override
    public void appendComments(List<DynamicComment> comments) {
        // Adds the comments to the end of the list and leaves those already shown in place.
        commentAdapter.addComments(comments);
    }

    @Override
    public void showTip(String tip) {
    }

    @Override
    public CommentListAdapter getAdapter() {
        // This adapter and the count TextView below are what the View2 contract exposes.
        return commentAdapter;
    }

    @Override
    public TextView getHeaderView() {
        return tvReplynum;
    }

    /** A comment was deleted: the first page of comments is loaded again. */
    @Override
    public void hideLoading() {
        presenter.likeDynamic(1, dynamicId, AuthSession.getUserId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video pauses with the activity so it does not keep playing in the background.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy, and only here.
        videoPlayer.release();
    }
}

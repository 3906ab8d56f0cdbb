/*
 * Header row for a post described by a DynamicInfoBean. It shows the avatar and its frame, the
 * name, a gender icon, the relative post time, and a like heart with its count. setData copies the
 * bean into the views and keeps the bean. setOnCommentLikeClick connects both the count and the
 * heart to onLikeClicked. That method flips the bean's like state and count locally, updates the
 * views and then reports the new state to a CommentLikeListener. A non-null bean must already have
 * reached setData before any like click, because onLikeClicked reads it with no null check.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.comment.CommentLikeListener;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.community.bean.DynamicInfoBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

public class UserInfoTitleView extends FrameLayout {

    @BindView(R.id.iv_headImage)
    RadiusImageView ivHeadImage;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_likeCount)
    TextView tvLikeCount;  // 点赞数
    @BindView(R.id.cb_like)
    ImageView cbLike;
    @BindView(R.id.img_gender)
    ImageView imgGender;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.llRightView)
    LinearLayout llRightView;
    @BindView(R.id.img_avatar_pendant)
    CircleImageView mImgAvatarPendant;


    /**
     * Loaded on the first like and then reused. It is set to one-shot, so each like plays it only
     * once.
     */
    private AnimationDrawable likeAnimation;
    private final Context context;

    /**
     * The last non-null bean passed to setData. onLikeClicked changes it in place, so the caller's
     * object sees the new like state and count.
     */
    DynamicInfoBean dynamicInfo;
    /**
     * Updated by setData even when the bean is null; it is -1 until the first call.
     */
    int position = -1;

    OnClickListener userClickListener;      // 用户被点击的回调
    OnClickListener shareClickListener;
    OnClickListener commentClickListener;
    /**
     * When true, setData hides the count after filling it in. onLikeClicked does not check this
     * flag.
     */
    boolean hideLikeCount = false;

    public UserInfoTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public UserInfoTitleView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void startLikeAnimation() {
        if (likeAnimation == null) {
            likeAnimation = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.community_zan_anim);
        }
        likeAnimation.setOneShot(true);
        // Setting the animation as the background replaces the static heart that setData set.
        cbLike.setBackgroundDrawable(likeAnimation);

        likeAnimation.start();
    }

    public void setOnCommentLikeClick(final CommentLikeListener listener) {
        // The count and the heart both call the same handler, so a tap on either toggles the like.
        tvLikeCount.setOnClickListener(view -> {
            onLikeClicked(listener);
        });

        cbLike.setOnClickListener(view -> {
            onLikeClicked(listener);
        });
    }

    public void setUserClick(OnClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_user_title_info, this));
    }

    public void setData(DynamicInfoBean dynamicInfo, int position) {
        this.position = position;

        // A null bean leaves the views and the stored bean as they were, but position is still
        // updated.
        if (dynamicInfo == null) {
            return;
        }
        this.dynamicInfo = dynamicInfo;

        String timeAgo = DateUtils.getTimeAgo(dynamicInfo.createTime);
        tvCreatetime.setText(timeAgo);
        // The avatar frame overlay is shown only when headFrameUrl is non-empty.
        if (TextUtils.isEmpty(dynamicInfo.headFrameUrl)) {
            mImgAvatarPendant.setVisibility(View.GONE);
        } else {
            mImgAvatarPendant.setVisibility(View.VISIBLE);
            ImageLoader2.load(mImgAvatarPendant, dynamicInfo.headFrameUrl);
        }

        // 1男 0女
        tvUserName.setText(dynamicInfo.getNickName());
        // Any sex value other than 1 gets the female icon; for example, both 0 and 2 do.
        int gender = dynamicInfo.sex == 1 ? 1 : 0;
        imgGender.setImageResource(gender != 0 ? R.mipmap.icon_dy_sex_man : R.mipmap.icon_dy_sex_female);


        if (tvLikeCount != null) {
            // A count of zero is hidden with INVISIBLE, so the label keeps its space. Counts above
            // 999 show as 999+: 1000 shows 999+, and 42 shows 42.
            if (dynamicInfo.getGoodNum() == 0) {
                tvLikeCount.setVisibility(INVISIBLE);
            } else {
                tvLikeCount.setVisibility(VISIBLE);
                tvLikeCount.setText(dynamicInfo.getGoodNum() > 999 ? "999+" : dynamicInfo.getGoodNum() + "");
            }
        }

        // 1已点赞 0未点赞
        cbLike.setBackgroundResource(dynamicInfo.isgood == 0 ? R.drawable.ht0001 : R.drawable.ht0015);
        ImageLoader.loadWithPlaceholderAndSize(ivHeadImage, dynamicInfo.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        // The avatar gets an empty listener, so a tap on it is consumed and does nothing;
        // userClickListener is not attached here.
        ivHeadImage.setOnClickListener(v -> {
        });

        if (hideLikeCount) {
            tvLikeCount.setVisibility(INVISIBLE);
        }
    }

    final void onLikeClicked(CommentLikeListener listener) {
        // Returns before any state changes in three cases: when offline, when
        // CommonUtils.isRepeatedWithin(500L) reports a repeat, and when no customer id is stored.
        // The last case also opens the login screen if needed.
        if (!NetworkUtils2.isConnected(context)) {
            return;
        }
        if (CommonUtils.isRepeatedWithin(500L)) {
            return;
        }

        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(getContext());
            return;
        }
        // 点赞和取消点赞
        if (dynamicInfo.isgood == 0) {
            // Liking raises the count by one through setGoodNum and shows the value it returns;
            // for example, 4 becomes 5. The one-shot animation then plays.
            tvLikeCount.setText(dynamicInfo.setGoodNum(dynamicInfo.goodNum + 1) + "");
            dynamicInfo.isgood = 1;
            tvLikeCount.setVisibility(VISIBLE);

            startLikeAnimation();
        } else {
            // Unliking hides the label when the count would drop to 0 or below; for example, 1
            // goes to 0 and is hidden. A negative result is written as 0 in the text.
            if (dynamicInfo.goodNum - 1 <= 0) {
                tvLikeCount.setVisibility(INVISIBLE);
            } else {
                tvLikeCount.setVisibility(VISIBLE);
            }

            dynamicInfo.isgood = 0;
            int newLikeCount = dynamicInfo.setGoodNum(dynamicInfo.goodNum - 1);
            if (newLikeCount < 0) {
                // 点赞数不显示负数
                newLikeCount = 0;
            }
            tvLikeCount.setText(newLikeCount + "");
            // Puts the static heart back in place of the animation background.
            cbLike.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ht0001));
        }
        // The listener receives the state after the local change, and it must not be null.
        listener.onLikeChanged(dynamicInfo.isgood == 1);
    }
}

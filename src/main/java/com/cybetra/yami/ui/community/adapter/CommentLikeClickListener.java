/*
 * Handles a tap on a reply's like icon in UserDynamicCommentLevelAdapter. With a listener present,
 * it reports a tracking event, then stops when offline or when CommonUtils.isRepeatedWithin(500L)
 * flags a repeat. A reply already liked (isGood 1) clears the adapter's visible flag and goes to
 * onAvatarClick. An unliked reply (isGood 0) plays the like animation and hands off to
 * LikeAnimationRunnable 390 ms later. Other isGood values do nothing.
 */
package com.cybetra.yami.ui.community.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.community.bean.SubCommentBean;

class CommentLikeClickListener implements View.OnClickListener {
    final UserDynamicCommentLevelAdapter adapter;
    final SubCommentBean comment;
    final int position;
    final UserDynamicCommentLevelAdapter.CommentViewHolder holder;

    CommentLikeClickListener(UserDynamicCommentLevelAdapter adapter, SubCommentBean comment, int position, UserDynamicCommentLevelAdapter.CommentViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener == null) {
            return;
        }

        adapter.reportDetailEvent("content_id", "" + comment.id, "content_title", comment.commentContent, "like_more_comment_detail_dynamic_click", "点击更多动态详情中的评论点赞");
        if (!NetworkUtils2.isNetworkAvailable(adapter.context)) {
            return;
        }

        if (CommonUtils.isRepeatedWithin(500L)) {
            return;
        }

        int isGood = comment.isGood;
        if (isGood == 1) {
            adapter.visible = false;
            adapter.itemClickListener.onAvatarClick(position);
        } else if (isGood == 0) {
            holder.likeIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.community_zan_anim));
            // The cast holds only while community_zan_anim is an animation-list drawable; one-shot
            // makes it stop on its last frame instead of looping.
            AnimationDrawable animation = (AnimationDrawable) holder.likeIcon.getDrawable();
            animation.setOneShot(true);
            animation.start();
            adapter.handler.postDelayed(new LikeAnimationRunnable(this), 390L);
        }

    }
}

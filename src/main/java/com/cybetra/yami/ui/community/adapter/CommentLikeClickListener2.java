/*
 * Toggles a comment's like state from its row after these steps in order: check for an adapter
 * listener, send a tracking event, then run the network check and the repeated-tap check. Unliking
 * notifies the listener and updates the bean and the views at once. Liking sets the bean, plays a
 * one-shot heart animation and posts LikeAnimationRunnable2 on the adapter's handler to finish the
 * like later. Both paths change the count text in skillTitle, not the bean's goodNum.
 */
package com.cybetra.yami.ui.community.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

class CommentLikeClickListener2 implements View.OnClickListener {
  final CommentListAdapter.CommentViewHolder holder;
  final DynamicComment comment;
  final int position;

  CommentLikeClickListener2(CommentListAdapter.CommentViewHolder holder, DynamicComment comment, int position) {
    this.holder = holder;
    this.comment = comment;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if (holder.adapter.itemClickListener == null) {
      return;
    }
    // 点击动态详情中的评论点赞
    holder.adapter.trackEventWithExtra("content_id", comment.id + "", "content_title", comment.commentContent, "like_comment_detail_dynamic_click",
        "\u70b9\u51fb\u52a8\u6001\u8be6\u60c5\u4e2d\u7684\u8bc4\u8bba\u70b9\u8d5e");

    //判读网络是否可用
    if (!NetworkUtils2.isNetworkConnected((Context) holder.adapter.activity)) {
      return;
    }
    // A tap that the utility reports as repeated within 500 ms is ignored, so one burst of taps
    // toggles the like only once.
    if (CommonUtils.isRepeatedWithin(500L)) {
      return;
    }// 防止快速点击

    if (comment.getIsGood() == 1) { // 已经点赞 ，取消
      // An unlike is reported at once and the count drops from the displayed text, e.g. "12"
      // becomes "11".
      holder.adapter.itemClickListener.onUnlikeComment(position);
      comment.setIsGood(0);
      holder.likeIcon.setImageResource(comment.getIsGood() == 1 ? R.drawable.icon_dy_like_select : R.mipmap.icon_dynamic_unlike);
      holder.skillTitle.setText((NumberFormatUtils.parseIntSafe(holder.skillTitle.getText().toString()) - 1) + "");
      holder.heartAnimView.setVisibility(View.GONE);
    } else {
      comment.setIsGood(1);
      holder.likeIcon.setVisibility(View.INVISIBLE);
      holder.heartAnimView.setVisibility(View.VISIBLE);
      holder.likeIcon.setImageResource(comment.getIsGood() == 1 ? R.drawable.icon_dy_like_select : R.mipmap.icon_dynamic_unlike);
      holder.heartAnimView.setImageDrawable(holder.adapter.activity.getResources().getDrawable(R.drawable.community_zan_anim));
      // The cast requires community_zan_anim to be an AnimationDrawable, otherwise it throws
      // ClassCastException.
      AnimationDrawable animationDrawable = (AnimationDrawable) holder.heartAnimView.getDrawable();
      animationDrawable.setOneShot(true);
      // onLikeComment runs only when the runnable fires 390 ms later, so a like is reported later
      // than an unlike.
      animationDrawable.start();
      // 延时恢复图标并更新点赞数
      holder.adapter.handler.postDelayed(new LikeAnimationRunnable2(this), 390L);
    }
  }
}

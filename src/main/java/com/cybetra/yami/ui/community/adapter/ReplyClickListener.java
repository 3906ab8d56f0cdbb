/*
 * Starts a reply to a comment by calling the adapter listener's onCommentAvatarClick with the row
 * position, then records a tracking event carrying the comment id.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.community.bean.DynamicComment;

class ReplyClickListener implements View.OnClickListener {
  final CommentListAdapter.CommentViewHolder holder;
  final int position;
  final DynamicComment comment;

  ReplyClickListener(CommentListAdapter.CommentViewHolder holder, int position, DynamicComment comment) {
    this.holder = holder;
    this.position = position;
    this.comment = comment;
  }

  @Override
  public void onClick(View v) {
    if (holder.adapter.itemClickListener == null) {
      return;
    }
    // The menu's reply action calls this same callback, so both entry points lead to the same
    // handling.
    holder.adapter.itemClickListener.onCommentAvatarClick(position);
    // 回复
    holder.adapter.trackEvent("content_id", comment.id + "", "reply_comment_detail_dynamic_click",
        "\u70b9\u51fb\u52a8\u6001\u8be6\u60c5\u8bc4\u8bba\u6d88\u606f\u56de\u590d");
  }
}

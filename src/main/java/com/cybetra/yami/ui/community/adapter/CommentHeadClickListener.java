/*
 * Handles a tap on a comment's head view by opening that commenter's personal home page through
 * the holder's adapter activity.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class CommentHeadClickListener implements View.OnClickListener {
  final CommentListAdapter.CommentViewHolder holder;
  final DynamicComment comment;

  CommentHeadClickListener(CommentListAdapter.CommentViewHolder holder, DynamicComment comment) {
    this.holder = holder;
    this.comment = comment;
  }

  @Override
  public void onClick(View v) {
    // Goes to the same page as the author-name listener: the long customerId as decimal text and
    // -1 as the last argument.
    PersonalHomePageActivity.start(holder.adapter.activity, String.valueOf(comment.customerId), -1);
  }
}

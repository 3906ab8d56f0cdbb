/*
 * Opens the personal home page of a comment's author when the author view is tapped, using the
 * activity held by the holder's adapter.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class CommentAuthorClickListener implements View.OnClickListener {
  final CommentListAdapter.CommentViewHolder holder;
  final DynamicComment comment;

  CommentAuthorClickListener(CommentListAdapter.CommentViewHolder holder, DynamicComment comment) {
    this.holder = holder;
    this.comment = comment;
  }

  @Override
  public void onClick(View v) {
    // customerId is a long and is passed as its decimal text, e.g. 1024 becomes "1024", with -1 as
    // the last argument.
    PersonalHomePageActivity.start(holder.adapter.activity, String.valueOf(comment.customerId), -1);
  }
}

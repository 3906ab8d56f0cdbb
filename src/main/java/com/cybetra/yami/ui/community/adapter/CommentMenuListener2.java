/*
 * Forwards the three actions of the comment menu dialog to the adapter's item listener, passing
 * the row position captured when this listener was built.
 */
package com.cybetra.yami.ui.community.adapter;

import com.cybetra.yami.ui.community.widget.CommentMenuDialog;

class CommentMenuListener2 implements CommentMenuDialog.MenuClickListener {
  final CommentListAdapter.CommentViewHolder holder;
  final int position;

  CommentMenuListener2(CommentListAdapter.CommentViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  /**
   * position is fixed at construction, so it refers to the row as it was when bound.
   */
  @Override
  public void onDelete() {
    holder.adapter.itemClickListener.onCommentReply(position);
  }

  @Override
  public void onReply() {
    holder.adapter.itemClickListener.onCommentAvatarClick(position);
  }

  @Override
  public void onReport() {
    holder.adapter.itemClickListener.onCommentClick(position);
  }
}

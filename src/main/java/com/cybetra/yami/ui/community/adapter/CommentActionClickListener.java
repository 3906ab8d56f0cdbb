/*
 * Forwards a tap on a comment's action to the owning adapter's onDeleteClick with the position
 * captured at construction, and does nothing when the adapter has no listener.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

class CommentActionClickListener implements View.OnClickListener {
    final UserDynamicCommentLevelAdapter adapter;
    final int position;

    CommentActionClickListener(UserDynamicCommentLevelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener == null) {
            return;
        } else {
            adapter.itemClickListener.onDeleteClick(position);
        }
    }


}

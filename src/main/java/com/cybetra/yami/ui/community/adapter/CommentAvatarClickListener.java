/*
 * Opens the comment author's home page from the adapter's activity, passing the customer id as a
 * string and the value 15.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

/** Opens the comment author's home page. */
class CommentAvatarClickListener implements View.OnClickListener {
    final DynamicDetailsCommentNewAdapter adapter;
    final DynamicComment comment;

    CommentAvatarClickListener(DynamicDetailsCommentNewAdapter adapter, DynamicComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // The comment is fixed when the listener is built, so a recycled row needs a new listener
        // to open the right author.
        PersonalHomePageActivity.start(adapter.activity, comment.getCustomerId() + "", 15);
    }
}

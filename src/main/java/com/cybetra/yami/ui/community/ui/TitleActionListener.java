/*
 * Click listener that forwards a tap to the title view's onLikeClicked, passing along the
 * CommentLikeListener it was built with.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

import com.quatatec.plus.statistic.comment.CommentLikeListener;

class TitleActionListener implements View.OnClickListener {

    final UserInfoTitleView titleView;

    final CommentLikeListener action;

    TitleActionListener(UserInfoTitleView titleView, CommentLikeListener action) {
        this.titleView = titleView;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        this.titleView.onLikeClicked(this.action);
    }
}

/*
 * Forwards a click to UserInfoTitleView.onLikeClicked with the stored CommentLikeListener, the
 * same way TitleActionListener does.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

import com.quatatec.plus.statistic.comment.CommentLikeListener;

class TitleActionListenerAlt implements View.OnClickListener {

    final UserInfoTitleView titleView;

    final CommentLikeListener action;

    TitleActionListenerAlt(UserInfoTitleView titleView, CommentLikeListener action) {
        this.titleView = titleView;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        this.titleView.onLikeClicked(this.action);
    }
}

package com.cybetra.yami.ui.community.ui;

import android.view.View;

import com.quatatec.plus.statistic.userinfo.UserInfoAction;

/**
 * Forwards a title click to onLikeClicked, using the action fixed at construction.
 */
class TitleActionListener implements View.OnClickListener {

    final UserInfoTitleView titleView;

    final UserInfoAction action;

    TitleActionListener(UserInfoTitleView titleView, UserInfoAction action) {
        this.titleView = titleView;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        this.titleView.onLikeClicked(this.action);
    }
}

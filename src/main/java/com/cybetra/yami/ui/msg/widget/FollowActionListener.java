/*
 * Click listener that starts the follow request by calling follow() on its FollowView.
 */
package com.cybetra.yami.ui.msg.widget;

import android.view.View;

class FollowActionListener implements View.OnClickListener {
    final FollowView followView;

    FollowActionListener(FollowView followView) {
        super();
        this.followView = followView;
    }

    @Override
    public void onClick(View view) {
        this.followView.follow();
    }
}

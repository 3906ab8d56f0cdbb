/*
 * Click listener that dismisses its FollowView by setting it to GONE; it sends no request and
 * stores nothing.
 */
package com.cybetra.yami.ui.msg.widget;

import android.view.View;

class FollowCloseListener implements View.OnClickListener {
    final FollowView followView;

    FollowCloseListener(FollowView followView) {
        super();
        this.followView = followView;
    }

    @Override
    public void onClick(View view) {
        this.followView.setVisibility(View.GONE);
    }
}

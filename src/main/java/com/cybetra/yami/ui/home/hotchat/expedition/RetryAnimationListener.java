/*
 * Runs when the retry spin animation ends. If a network is available, it resets the owning
 * fragment's pageIndex to 1 and asks its presenter to load the detail list from that page; with no
 * network it does nothing.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.animation.Animation;

import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

class RetryAnimationListener implements Animation.AnimationListener {
    final RotateClickListener listener;

    RetryAnimationListener(RotateClickListener rotateClickListener) {
        this.listener = rotateClickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 没有网络时不做处理，有网络则从第一页重新加载
        if (NetworkUtils.isAvailable(listener.fragment.getContext())) {
            if (!NetworkUtils.isAvailable(listener.fragment.getContext())) {
                return;
            }
            // Setting this to 1 before the call makes the reload start at the first page rather
            // than where paging stopped.
            listener.fragment.pageIndex = 1;
            listener.fragment.presenter.loadDetailList(listener.fragment.pageIndex, listener.fragment.pageSize);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

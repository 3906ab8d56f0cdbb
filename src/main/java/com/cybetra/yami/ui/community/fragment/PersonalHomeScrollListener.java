/*
 * On every scroll state change, passes the fragment's list data, layout manager and visible rect
 * to CommunityDynamicUtils.dispatchVisibleVideo. The VideoScrollListener callback then either
 * starts the visible video or clears the last played position.
 */
package com.cybetra.yami.ui.community.fragment;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

class PersonalHomeScrollListener extends RecyclerView.OnScrollListener {
    final PersonalHomeDynamicFragment fragment;

    PersonalHomeScrollListener(PersonalHomeDynamicFragment fragmentParam) {
        this.fragment = fragmentParam;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        // A new callback is built for each state change; it reaches the fragment through this
        // listener's field.
        CommunityDynamicUtils.dispatchVisibleVideo("4", fragment.adapter.getData(), scrollState, fragment.layoutManager, fragment.visibleRect,
                new VideoScrollListener(this));
        Log.e("video_Scroll", "onScrollStateChanged : scrollState" + scrollState);
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        Log.e("video_Scroll", "onScrolled : dy" + dy);
    }
}

/*
 * After a layout pass, sets the fragment's playingPosition to -1, passes its adapter data, layout
 * manager and visible rectangle to CommunityDynamicUtils.dispatchVisibleVideo starting at index 0,
 * then unregisters itself.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.ViewTreeObserver;

import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

import java.util.List;

/**
 * 布局完成后分发可见视频，并移除自身
 */

class DynamicListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DynamicListFragment fragment;

    DynamicListLayoutListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.playingPosition = -1;
        List communityNewDynamicListBeans = fragment.adapter.getData();
        CommunityDynamicUtils.dispatchVisibleVideo(fragment.type, communityNewDynamicListBeans, 0
                , fragment.layoutManager, fragment.visibleRect, new NestedListCallback(this));
        if (fragment.mRecyclerView != null) {
            // Removing the listener here makes the dispatch run once per registration; removal is
            // skipped when the list view is already null.
            fragment.mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}

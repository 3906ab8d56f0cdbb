/*
 * Reacts to scrolling of the post list in two ways. When the scroll state changes, it passes the
 * adapter's data, layout manager and visible rect to CommunityDynamicUtils.dispatchVisibleVideo;
 * the callback either autoplays a visible video or clears the playing position. When the list
 * scrolls inside MainActivity, it adds up the vertical offset and posts a tab refresh-state event
 * each time that offset crosses twice the threshold.
 */
package com.cybetra.yami.ui.community.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

import java.util.List;

class DynamicScrollListener extends RecyclerView.OnScrollListener {
    final DynamicListFragment fragment;
    final int threshold;

    DynamicScrollListener(DynamicListFragment fragment, int threshold) {
        this.fragment = fragment;
        this.threshold = threshold;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        List list = fragment.adapter.getData();
        CommunityDynamicUtils.dispatchVisibleVideo(fragment.type, list, newState, fragment.layoutManager, fragment.visibleRect, new ListCallbackAdapter(this));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The offset and refresh state are updated only when the host is MainActivity; in other
        // hosts, scrolling does not change them.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof MainActivity) {
            fragment.offset += dy;
            // For example, with a threshold of 300 the state turns true once the total downward
            // scroll passes 600, and false again when it falls to 600 or less.
            boolean st = fragment.offset > threshold * 2;
            // An event is posted only when the state flips, so steady scrolling on one side of the
            // line sends nothing.
            if (st != fragment.needsRefresh) {
                if (st) {
                    EventBusUtils.post("EVENT_TAB_REFRESH_STATE", true);
                } else {
                    EventBusUtils.post("EVENT_TAB_REFRESH_STATE", false);
                }
            }
            fragment.needsRefresh = st;
        }
    }
}

/*
 * Pauses Glide image requests for the nearby list while it is dragged or settling, and resumes
 * them once scrolling stops, so images load only while the list is at rest.
 */
package com.cybetra.yami.ui.community.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import org.jetbrains.annotations.NotNull;

class HomeNearbyScrollListener extends RecyclerView.OnScrollListener {
    final HomeNearbyUserListFragment fragment;

    HomeNearbyScrollListener(HomeNearbyUserListFragment fragmentParam) {
        this.fragment = fragmentParam;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A null fragment context skips the Glide call; any exception is printed and swallowed so
        // a scroll state change cannot crash the list.
        try {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    //开启
                    if (fragment.context != null) {
                        GlideArms.with(fragment.context).resumeRequests();
                    }

                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    //停止
                    if (fragment.context != null) {
                        GlideArms.with(fragment.context).pauseRequests();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (fragment.context != null) {
                        GlideArms.with(fragment.context).pauseRequests();
                    }
                    break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Nothing is done per scroll offset; only state changes affect image loading.
     */
    @Override
    public void onScrolled(@androidx.annotation.NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}

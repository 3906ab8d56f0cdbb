/*
 * Acts only when the grid's scroll settles. It stores the first and last visible adapter positions
 * on the fragment, turns each position into a data index by taking away the header count, and
 * keeps the entries that are LiveRoomBean. That list goes to setPreviewRooms. Entries of other
 * types are skipped, so the list can be empty.
 */
package com.cybetra.yami.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * When LiveListVideoFragment's grid comes to rest, the rooms then visible are the ones previewed.
 */
class PreviewScrollListener extends RecyclerView.OnScrollListener {
    final LiveListVideoFragment fragment;

    PreviewScrollListener(LiveListVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and fling states are ignored, so the preview set changes once for each settled
        // scroll and not on every frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        fragment.firstVisiblePos = fragment.layoutManager.findFirstVisibleItemPosition();
        fragment.lastVisiblePos = fragment.layoutManager.findLastVisibleItemPosition();
        List<HomeLiveBannerMultiBean> data = fragment.roomListAdapter.getData();
        int headers = fragment.roomListAdapter.getHeaderLayoutCount();
        ArrayList<LiveRoomBean> rooms = new ArrayList<>();
        for (int i = fragment.firstVisiblePos; i <= fragment.lastVisiblePos; i++) {
            // Adapter positions count header views. With one header, position 1 is data index 0,
            // and position 0 gives -1 and is skipped. An empty grid reports -1 for both ends, so
            // the only index tried is negative and nothing is added.
            int index = i - headers;
            if (index >= 0 && index < data.size() && data.get(index) instanceof LiveRoomBean) {
                rooms.add((LiveRoomBean) data.get(index));
            }
        }
        fragment.setPreviewRooms(rooms);
    }
}

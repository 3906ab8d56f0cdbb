/*
 * The row listeners share MsgAdapter.cachedPosition, which holds the adapter position of the open
 * row, or -1 when no row is open. When a row starts opening, a different cached row is sent the
 * closeStatusKey payload and the new row becomes the cached one. When a row finishes closing and
 * is still the cached one, the cache goes back to -1.
 */
package com.cybetra.yami.ui.msg.adapter;

import com.daimajia.swipe.SwipeLayout;
import com.garrolia.pick.core.base.ViewHolder;

/**
 * Keeps one row swiped open: opening a row closes the row opened before it, through a partial
 * update with {@link MsgAdapter#closeStatusKey}.
 */
class MsgSwipeListener implements SwipeLayout.SwipeListener {
    final MsgAdapter adapter;
    final ViewHolder holder;

    MsgSwipeListener(MsgAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {
        int position = holder.getAdapterPosition();
        // Example: row 3 is open and row 5 starts opening, so row 3 gets the close payload and the
        // cache becomes 5. Reopening row 3 itself sends nothing.
        if (adapter.cachedPosition != -1 && adapter.cachedPosition != position) {
            adapter.notifyItemChanged(adapter.cachedPosition, MsgAdapter.closeStatusKey);
        }
        adapter.cachedPosition = position;
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
        // Only the cached row resets the cache. A row closed by the payload after another row was
        // cached leaves the newer position in place.
        if (adapter.cachedPosition == holder.getAdapterPosition()) {
            adapter.cachedPosition = -1;
        }
    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
    }
}

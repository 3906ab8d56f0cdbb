/*
 * Handles taps on the recommended-rooms header's change-batch button: each accepted click records
 * a tracking event and then calls the refresh listener stored on the given HotChatRoomTopAdapter,
 * which must already be set through setListener.
 */
package com.quatatec.plus.statistic.home;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;

class ChangeBatchClickListener extends DebouncedClickListener {
    final HotChatRoomTopAdapter adapter;

    ChangeBatchClickListener(HotChatRoomTopAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onSafeClick(View v) {
        TrackingHelper.trackClickEvent("change_batch_click", "换一批点击", "home_page", "home_recommenfed_page");
        adapter.listener.onRefresh();
    }
}

/*
 * Reports the tapped row of the range picker and closes the picker, reading the adapter's context
 * through a static accessor of TopicSelectRangeAdapter.
 */
package com.cybetra.yami.ui.community.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

/** A tapped range row is posted as the chosen range (its position), then the picker closes. */
final class DelayedStartRunnable implements View.OnClickListener {
    final TopicSelectRangeAdapter adapter;
    final RangeInfo rangeInfo;
    final BaseViewHolder holder;

    DelayedStartRunnable(TopicSelectRangeAdapter adapter, RangeInfo rangeInfo, BaseViewHolder holder) {
        this.adapter = adapter;
        this.rangeInfo = rangeInfo;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The event carries the holder's layout position at tap time, not the RangeInfo; receivers
        // must map the index back to their own list.
        EventBusUtils.post("ON_SELECT_LOCATION", holder.getLayoutPosition());
        // The picker closes only when the adapter's context is an Activity; with any other context
        // the event is still posted but nothing closes.
        if (TopicSelectRangeAdapter.getAdapterContext(adapter) instanceof Activity) {
            ((Activity) TopicSelectRangeAdapter.getAdapterContext(adapter)).finish();
        }
    }
}

/*
 * On a debounced tap, reports the item and its holder's current position to the listener's
 * onItemPositionClick.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

class TopicDynamicClickListener extends DebouncedClickListener {

    final DynamicAdapter adapter;
    final DynamicItemModel model;
    final BaseViewHolder holder;

    TopicDynamicClickListener(DynamicAdapter adapter, DynamicItemModel model, BaseViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    protected void onSafeClick(View v) {
        // getLayoutPosition is read at click time, not at bind time, so it reflects where the row
        // sits when tapped.
        adapter.listener.onItemPositionClick(model, holder.getLayoutPosition());
    }
}

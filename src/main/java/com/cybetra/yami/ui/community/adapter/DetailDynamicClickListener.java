package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

/**
 * A debounced tap on the share button goes to the listener's onItemClick, which shares the item.
 */
class DetailDynamicClickListener extends DebouncedClickListener {

    final DynamicAdapter adapter;
    final DynamicItemModel model;

    DetailDynamicClickListener(DynamicAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    protected void onSafeClick(View v) {
        adapter.listener.onItemClick(model);
    }
}

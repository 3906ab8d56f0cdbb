package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

/**
 * A debounced tap on the author (avatar, name, live badge, label) goes to the listener's onLocationClick, which opens the author.
 */
class CollectDynamicClickListener extends DebouncedClickListener {

    final DynamicAdapter adapter;
    final DynamicItemModel model;

    CollectDynamicClickListener(DynamicAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    protected void onSafeClick(View v) {
        adapter.listener.onLocationClick(model);
    }

}

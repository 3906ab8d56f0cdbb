package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

/**
 * Forwards a debounced click on this item to the adapter's listener, which receives the model as a
 * delete request.
 */
class DeleteDynamicClickListener extends DebouncedClickListener {

    final DynamicAdapter adapter;
    final DynamicItemModel model;

    DeleteDynamicClickListener(DynamicAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    protected void onSafeClick(View v) {
        adapter.listener.onDeleteClick(model);
    }

}

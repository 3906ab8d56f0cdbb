package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.community.model.DynamicItemModel;

/** A tap on a feed item opens it, through the adapter's listener. */
class ItemLayoutClickListener implements View.OnClickListener {
    final DynamicListAdapter adapter;
    final DynamicItemModel model;

    ItemLayoutClickListener(DynamicListAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(model);
        }
    }
}

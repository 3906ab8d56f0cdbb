package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.community.model.DynamicItemModel;

/** A tap on the author (avatar, nickname or label) of a feed item goes to the adapter's listener. */
class AvatarClickListener implements View.OnClickListener {
    final DynamicListAdapter adapter;
    final DynamicItemModel model;

    AvatarClickListener(DynamicListAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onAvatarClick(model);
        }
    }
}

package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

/**
 * A debounced tap on the comment button goes to the listener's onSkillClick, which opens the item to comment on it.
 */
class ReportDynamicClickListener extends DebouncedClickListener {

    final DynamicAdapter adapter;
    final DynamicItemModel model;

    ReportDynamicClickListener(DynamicAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    protected void onSafeClick(View v) {
        adapter.listener.onSkillClick(model);
    }

}

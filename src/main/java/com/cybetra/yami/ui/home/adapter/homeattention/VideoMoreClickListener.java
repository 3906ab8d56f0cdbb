/*
 * Debounced "more" handler of the living-video label. In onSafeClick it starts
 * AttentionCategoryActivity from the stored context and passes category index 0.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.activity.AttentionCategoryActivity;

/**
 * Opens the category screen on its "living" tab from the label's "more" view.
 */
class VideoMoreClickListener extends DebouncedClickListener {

    final Context context;
    final AttentionLivingVideoTopLabelAdapter adapter;

    VideoMoreClickListener(AttentionLivingVideoTopLabelAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    protected void onSafeClick(View view) {
        Intent intent = new Intent(context, AttentionCategoryActivity.class);
        // Index 0 is the same one LivingMoreClickListener passes, so both labels open the category
        // screen on the same tab.
        intent.putExtra(AttentionCategoryActivity.EXTRA_CATEGORY_INDEX, 0);
        context.startActivity(intent);
    }
}

/*
 * Debounced "more" handler of the FM label. In onSafeClick it starts AttentionCategoryActivity
 * from the context given at construction.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.activity.AttentionCategoryActivity;

/** Opens the followed-rooms category screen from the FM label's "more" view. */
class MoreClickListener extends DebouncedClickListener {
    final AttentionFmTopLabelAdapter adapter;
    final Context context;

    MoreClickListener(AttentionFmTopLabelAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    protected void onSafeClick(View view) {
        // Unlike the living, not-live and party handlers, it puts no EXTRA_CATEGORY_INDEX on the
        // intent.
        context.startActivity(new Intent(context, AttentionCategoryActivity.class));
    }
}

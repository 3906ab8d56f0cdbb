/*
 * Opens AttentionCategoryActivity from the header's "more" control, passing 2 under the
 * ATTENTION_CATEGORY_INDEX extra. Clicks arrive through DebouncedClickListener's onSafeClick. The
 * activity is started from the Context captured when the header view was inflated.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.activity.AttentionCategoryActivity;

class OpenCategoryListener extends DebouncedClickListener {

    final Context context;
    final AttentionHeaderAdapter adapter;

    OpenCategoryListener(AttentionHeaderAdapter adapter, Context context) {

        this.adapter = adapter;
        this.context = context;
    }


    protected void onSafeClick(View view) {

        Intent intent = new Intent(context, AttentionCategoryActivity.class);
        intent.putExtra("ATTENTION_CATEGORY_INDEX", 2);
        context.startActivity(intent);
    }
}

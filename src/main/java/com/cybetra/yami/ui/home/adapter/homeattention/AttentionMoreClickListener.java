/*
 * Handles a debounced tap on the "more" link of the followed-anchors header. It opens
 * AttentionCategoryActivity on category index 1, passes along whether the owning label adapter was
 * built for the home screen, and then records a click event through TrackingHelper.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.AttentionCategoryActivity;

 class AttentionMoreClickListener extends DebouncedClickListener {
    final Context context;
    final AttentionTopLabelAdapter topLabelAdapter;

     AttentionMoreClickListener(AttentionTopLabelAdapter topLabelAdapter, Context context) {
        this.topLabelAdapter = topLabelAdapter;
        this.context = context;
    }

    @Override
    protected void onSafeClick(View v) {
        // 分类跳转
        Intent intent = new Intent(context, AttentionCategoryActivity.class);
        intent.putExtra("ATTENTION_CATEGORY_INDEX", 1);
        // This is read from the adapter at click time, so a later change to its fromHome field is
        // still passed on.
        intent.putExtra("ATTENTION_FROM_HOME", topLabelAdapter.fromHome);
        context.startActivity(intent);
        TrackingHelper.trackClickEvent("home_focus_noliveall_click", "点击未直播中右侧的查看全部", "home_page", "home_focus_page");
    }
}

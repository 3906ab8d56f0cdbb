/*
 * Opens AttentionCategoryActivity at category index 0 when the live-now header's view-all link is
 * tapped, then records the click. It passes along whether the header came from the home page.
 * DebouncedClickListener decides when onSafeClick is reached.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.AttentionCategoryActivity;

class ViewAllLiveClickListener extends DebouncedClickListener {

    final AttentionLivingHeaderAdapter owner;
    final Context context;

    ViewAllLiveClickListener(AttentionLivingHeaderAdapter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }


    @Override
    protected void onSafeClick(View v) {
        Intent intent = new Intent(context, AttentionCategoryActivity.class);
        intent.putExtra("ATTENTION_CATEGORY_INDEX", 0);
        // fromHome is read at click time, not when the listener was built.
        intent.putExtra("ATTENTION_FROM_HOME", owner.fromHome);
        context.startActivity(intent);
        TrackingHelper.trackClickEvent("home_focus_liveall_click", "点击直播中右侧的查看全部", "home_page", "home_focus_page");
    }

}

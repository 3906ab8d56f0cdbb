/*
 * Handles the share button on the dynamic details screen: it records a share tracking event with
 * the dynamic id, then passes the activity and its current dynamicItem to the presenter to share.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

class DynamicShareClickListener implements View.OnClickListener{
    final DynamicDetailsNewActivity activity;

    DynamicShareClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackSimpleEvent("content_id", "" + activity.dynamicItem.id, "share_detail_dynamic_click", "点击动态详情中的分享");
        activity.presenter.shareDynamic(activity, activity.dynamicItem);
    }
}

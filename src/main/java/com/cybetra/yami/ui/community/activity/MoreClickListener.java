package com.cybetra.yami.ui.community.activity;

import android.view.View;

/** Opens the more menu (report, delete, ...) of the shown dynamic, once it has loaded. */
class MoreClickListener implements View.OnClickListener {
    final DynamicDetailsNewActivity activity;

    MoreClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dynamicItem == null) {
            return;
        }
        activity.presenter.showMoreDialog(activity.dynamicItem);
    }
}

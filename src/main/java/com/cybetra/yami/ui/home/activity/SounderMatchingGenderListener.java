/*
 * Stores the gender picked in the matching filter view on the activity. When the one-key match
 * button shows the pause-search label, it also updates the animation view's gender. It then shows
 * a tip that the filter applies next time, and hides that tip two seconds later.
 */
package com.cybetra.yami.ui.home.activity;

import android.os.Handler;
import android.view.View;

import com.cybetra.yami.ui.home.module.matching.MatchingRandomUserHeadModel;
import com.cybetra.yami.ui.home.module.matching.MatchingSelectView;

class SounderMatchingGenderListener implements MatchingSelectView.OnGenderSelectListener {
    final SounderMatchingActivity activity;

    SounderMatchingGenderListener(SounderMatchingActivity activity) { this.activity = activity; }

    @Override
    public void onGenderSelected(MatchingRandomUserHeadModel.Gender gender) {
        activity.gender = gender;
        if ("暂停寻找".equals(activity.tvOnekeyMatch.getText().toString())) {
            activity.viewAnim.setGender(gender);
            activity.viewSelectTip.setContent("筛选信息将在下次生效哦");
            activity.viewSelectTip.setVisibility(View.VISIBLE);
            // The handler is created lazily and kept on the activity, so later picks reuse the
            // same one.
            if (activity.handler == null) {
                activity.handler = new Handler();
            }
            activity.handler.postDelayed(() -> {
                // The delayed hide checks the tip view first, in case the view has been cleared
                // before the two seconds pass.
                if (activity.viewSelectTip != null) {
                    activity.viewSelectTip.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }
}

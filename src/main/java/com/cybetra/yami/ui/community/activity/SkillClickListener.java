/*
 * Does nothing until the detail screen has loaded its dynamic; after that, it opens the author's
 * home page with the customer id as a string, followed by -1 and 1.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

/** Opens the author's home page on its skill tab. */
class SkillClickListener implements View.OnClickListener {
    final DynamicDetailsNewActivity activity;

    SkillClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dynamicItem == null) {
            return;
        }
        PersonalHomePageActivity.startWithTab(activity, activity.dynamicItem.customerId + "", -1, 1);
    }
}

/*
 * Debounced click handler that opens the dynamic item author's personal home page on a given tab.
 * It then records a tracking click that carries the item's customerSkillId and skillName.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class DynamicDetailsSkillClickListener extends DebouncedClickListener{
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsSkillClickListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override
    protected void onSafeClick(View view) {
        // The user id string is built from customerId by concatenation.
        PersonalHomePageActivity.startWithTab(activity.context, activity.dynamicItem.customerId + "", -1, 1);
        activity.trackClick("content_id", "" + activity.dynamicItem.customerSkillId, "content_title", activity.dynamicItem.skillName, "skill_detail_dynamic_page", "点击动态详情页技能");
    }
}

/*
 * Handles a tap on a gender filter row. It stores the row index as the activity's gender, closes
 * the popup, sends a tracking event and then asks the activity to reapply its filter.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class VoicerCategoryClickListener implements View.OnClickListener {
    final VoicerCategoryAdapter adapter;

    final int position;

    VoicerCategoryClickListener(VoicerCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // gender is written first so that the filter call and the adapter's next bind both see the
        // new selection; on that bind the adapter highlights the row whose index equals gender.
        adapter.activity.gender = position;
        adapter.activity.filterPopup.dismiss();
        String genderTitle = "";
        if (adapter.activity.gender == 1) {
            genderTitle = "";
        } else if (adapter.activity.gender == 2) {
            genderTitle = "";
        } else {
            genderTitle = "";
        }
        TrackingHelper.trackClickEventWithMap("more_voice_actor_details_click", "", adapter.activity.sourcePage, "voice_actor_page", NSMap.create()
                .put("gender_title", genderTitle)
                .get());
        // The filter is applied last, after the popup is dismissed and the event is sent, so it
        // runs with the updated gender.
        adapter.activity.applyGenderFilter();
    }
}

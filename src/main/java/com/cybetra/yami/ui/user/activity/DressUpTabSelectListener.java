/*
 * Sends a click event that names the tab chosen in DressUpMainActivity2's tab bar.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports which of DressUpMainActivity2's tabs was chosen, by its title; the tab layout itself
 * switches the page.
 */
class DressUpTabSelectListener implements OnTabSelectListener {
    final DressUpMainActivity2 activity;

    DressUpTabSelectListener(DressUpMainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int i) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The tab's visible title becomes type_name; this expects a title view at index i.
            jsonObject.put("type_name", activity.mSlidingTabLayout.getTitleView(i).getText().toString());
        } catch (JSONException e) {
            // A JSON failure is only printed, and the event is still sent without type_name.
            e.printStackTrace();
        }
        TrackingHelper.trackClickWithParams("navigation_bar_click", "", "personalized_dress_up_page", "personalized_dress_up_page", jsonObject);
    }

    /**
     * Reselecting or leaving a tab sends nothing.
     */
    @Override
    public void onTabReselect(int i) {
    }

    @Override
    public void onTabUnselect(int i) {
    }
}

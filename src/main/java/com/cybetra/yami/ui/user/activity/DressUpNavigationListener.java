/*
 * Reports each tab selection on the dress-up page as a navigation_bar_click tracking event
 * carrying the type name of the chosen tab. Reselect and unselect events are ignored.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.common.utils.TrackingHelper;

import org.json.JSONException;
import org.json.JSONObject;

class DressUpNavigationListener implements OnTabSelectListener {
    final DressUpMainActivity activity;
    /**
     * Indexed by tab position in onTabSelect, so it needs at least as many entries as there are
     * tabs.
     */
    final String[] typeNames;

    @Override
    public void onTabReselect(int i) {
    }

    @Override
    public void onTabUnselect(int i) {
    }

    DressUpNavigationListener(DressUpMainActivity dressUpMainActivity, String[] strArr) {
        this.activity = dressUpMainActivity;
        this.typeNames = strArr;
    }

    @Override
    public void onTabSelect(int i) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type_name", this.typeNames[i]);
        } catch (JSONException e) {
            // On a JSONException the event is still sent, but without type_name.
            e.printStackTrace();
        }
        TrackingHelper.trackClickWithParams("navigation_bar_click", "", "personalized_dress_up_page", "personalized_dress_up_page", jsonObject);
    }
}

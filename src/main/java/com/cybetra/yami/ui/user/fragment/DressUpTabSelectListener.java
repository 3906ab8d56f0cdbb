/*
 * Sends a navigation-bar click event with the chosen tab's type name when a dress-up tab is
 * selected. Reselecting or leaving a tab sends nothing.
 */
package com.cybetra.yami.ui.user.fragment;

import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports which dress-up tab was chosen; the tab layout itself switches the page.
 */
class DressUpTabSelectListener implements OnTabSelectListener {
    final DressUpMainSecondFragment fragment;
    /**
     * These are the tab names in tab order, so index i of a tab is index i here.
     */
    final String[] typeNames;

    DressUpTabSelectListener(DressUpMainSecondFragment fragment, String[] typeNames) {
        this.fragment = fragment;
        this.typeNames = typeNames;
    }

    @Override
    public void onTabSelect(int i) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The index comes straight from the tab layout, so there must be at least as many
            // names as tabs.
            jsonObject.put("type_name", typeNames[i]);
        } catch (JSONException e) {
            // A failed put is only logged, and the event is still sent with whatever the object
            // holds.
            e.printStackTrace();
        }
        TrackingHelper.trackClickWithParams("navigation_bar_click", "", "personalized_dress_up_page", "personalized_dress_up_page", jsonObject);
    }

    @Override
    public void onTabReselect(int i) {
    }

    @Override
    public void onTabUnselect(int i) {
    }
}

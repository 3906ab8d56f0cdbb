/*
 * Handles a tap on one row of the location list. It records the tapped row as selected, posts the
 * chosen location on the event bus, sends a click-tracking event with the city, and then closes
 * the hosting screen.
 */
package com.cybetra.yami.ui.community.adapter

import android.app.Activity
import android.view.View
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.community.activity.LocationData
import org.json.JSONObject

class LocationItemClickListener(private val adapter: LocationSelectAdapter, private val locationText: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        // indexOf gives the first matching entry, so duplicate strings all resolve to the first
        // copy's position.
        adapter.selectedPosition = adapter.data.indexOf(locationText)
        // The first entry posts only the city, with an empty place name and 0.0 coordinates. Any
        // other entry posts the tapped text with the adapter's stored coordinates, which stay null
        // until updateLocation has been called.
        if (adapter.selectedPosition == 0) {
            EventBusUtils.post("EVENT_SELECT_LOCATION", LocationData(adapter.location?.city, "", 0.0, 0.0))
        } else {
            EventBusUtils.post("EVENT_SELECT_LOCATION", LocationData(adapter.location?.city, locationText, adapter.location?.longitude, adapter.location?.latitude))
        }

        // Any exception from building or sending the tracking event is swallowed, so the screen
        // still finishes below.
        try {
            val params2 = JSONObject()
            params2.put("city_id", adapter.location?.city?:"")
            TrackingHelper.trackClickEventWithExtra("confirm_moments_loaction_page", "坐标定位点击确定", "release_dynamic_page", "moments_loaction_page", params2)
        } catch (e: java.lang.Exception) {
        }

        (adapter.context as? Activity)?.finish()
    }
}

/*
 * Turns an AMap location fix into picker options: the fixed "不显示位置" entry, then city, district,
 * street, AOI and POI names with null or empty ones dropped, and preselects the name passed in.
 */
package com.cybetra.yami.ui.community.activity

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.cybetra.yami.ui.community.adapter.LocationSelectAdapter

class CityLocationListener(private val activity: TopicSelectCityActivity, private val adapter: LocationSelectAdapter, private val selectedLocation: String) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation) {
        adapter.updateLocation(location)
        val locationName = arrayListOf<String?>("不显示位置", location.city, location.district, location.street, location.aoiName, location.poiName)
        activity.clearEmptyData(locationName)
        val selectIndex = locationName.indexOf(selectedLocation)
        // A name that is not in the list gives -1, so position 0, the fixed entry, is chosen
        // instead.
        adapter.selectedPosition = if (selectIndex < 0) 0 else selectIndex
        adapter.setNewData(locationName.toMutableList())
    }
}

/*
 * Finishes a deferred same-city selection: when a location arrives, it ticks the box, shows the
 * city text view with the fix's city, and sets sameCity on the fragment reached through the
 * CityCheckListener.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class CityLocationListener implements AMapLocationListener {
    final CityCheckListener checkListener;

    CityLocationListener(CityCheckListener cityCheckListener) {
        this.checkListener = cityCheckListener;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // When either view reference is null nothing is updated, not even sameCity.
        if (!(this.checkListener.fragment.mCbCity == null || this.checkListener.fragment.mTvCity == null)) {
            this.checkListener.fragment.mCbCity.setChecked(true);
            this.checkListener.fragment.mTvCity.setVisibility(View.VISIBLE);
            this.checkListener.fragment.mTvCity.setText(aMapLocation.getCity());
            this.checkListener.fragment.sameCity = true;
        }
    }
}

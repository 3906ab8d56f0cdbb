/*
 * On a debounced tap, opens the location topic screen for the item's city name and coordinates
 * from the adapter's context.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.activity.LocationTopicActivity;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

/**
 * 地址点击事件
 */
class LocationClickListener extends DebouncedClickListener {

    final DynamicAdapter adapter;
    /**
     * cityName, geoLong and geoLat are read from the model at click time, so changes made after
     * binding are seen.
     */
    final DynamicItemModel model;

    LocationClickListener(DynamicAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    protected void onSafeClick(View v) {
        LocationTopicActivity.start(adapter.mContext, model.cityName,
                model.geoLong, model.geoLat);
    }

}

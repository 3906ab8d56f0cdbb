/*
 * Keeps the fragment's location and sameCity flag in step with the same-city checkbox of
 * CreateSLRoomDialogFragment. Checking the box is tracked as a click event with the city attached.
 * If no location is known yet, the box is unchecked and a location request is started with a
 * CityLocationListener, which finishes the selection later.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.widget.CompoundButton;

import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.TrackingHelper;

import org.json.JSONException;
import org.json.JSONObject;

class CityCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CreateSLRoomDialogFragment fragment;

    CityCheckListener(CreateSLRoomDialogFragment createSLRoomDialogFragment) {
        this.fragment = createSLRoomDialogFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Re-read on every toggle, so a fix obtained since the last toggle is used by the null
        // check below.
        this.fragment.location = AMapLocationUtils.Companion.getLastLocation();
        if (isChecked) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("city_id", this.fragment.location == null ? "" : this.fragment.location.getCity());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.trackClickEventWithExtra("city_quick_chat_room_click", "勾选创建同城聊天室", "create_quick_chat_page", "create_quick_chat_page", jsonObject);
        }
        if (this.fragment.location == null) {
            if (isChecked) {
                // No location known yet: uncheck and request one; the listener checks the box again once located
                this.fragment.mCbCity.setChecked(false);
                AMapLocationUtils.Companion.setActivityReference(this.fragment.activity).startLocation(new CityLocationListener(this));
                return;
            }
            this.fragment.sameCity = false;
        }
        this.fragment.sameCity = isChecked;
    }
}

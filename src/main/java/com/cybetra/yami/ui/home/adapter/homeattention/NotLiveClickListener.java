/*
 * Handles a tap on a not-live streamer row from AvatarAdapter. Unless CommonUtils reports a quick
 * repeat tap, it records a tracking event with the room ID. It then opens that streamer's personal
 * home page with "home_focus_page" as the source.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

class NotLiveClickListener implements View.OnClickListener {

    final MyLiveCollectBean bean;
    final AvatarAdapter adapter;

    NotLiveClickListener(AvatarAdapter adapter, MyLiveCollectBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    public void onClick(View view) {
        if(!CommonUtils.isQuickTap()) {
            TrackingHelper.trackClickEventWithMap("home_focus_nolive_click", "点击未直播的直播间", "home_page","home_focus_page", NSMap.create().put("room_id",""+bean.roomId).get());
            PersonalHomePageActivity.start(adapter.getAdapterContext(), bean.customerId, 8, new String[]{"home_focus_page"});
        }
    }
}

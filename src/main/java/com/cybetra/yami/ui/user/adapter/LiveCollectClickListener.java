/*
 * Handles a tap on a followed-live entry. It first records a tracking event that carries the
 * anchor's customer id, the room id as strings and the adapter's source page. It then opens the
 * audience screen for that room with "follow_page" as the source.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

class LiveCollectClickListener implements View.OnClickListener {
  final LiveCollectAdapter adapter;
  final MyLiveCollectBean bean;

  LiveCollectClickListener(LiveCollectAdapter adapter, MyLiveCollectBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override public void onClick(View view) {
    TrackingHelper.trackClickEventWithMap("living_live_performance_click", "直播中心内容点击", adapter.sourcePage, "follow_page",
            NSMap.create().put("anchor_user_id", bean.customerId + "").put("room_id", bean.roomId + "").get());
    AudienceActivity.start(adapter.getAdapterContext(), null, bean.roomId + "", "1", "follow_page");
  }
}

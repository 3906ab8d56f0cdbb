/*
 * Treats a successful string response as a room id. It opens the audience screen for that room
 * from the stored context, then records an avatar-click tracking event with the room id as extra
 * data.
 */
package com.quatatec.plus.statistic.dynamic;

import android.content.Context;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarClickCallback2 extends HttpCallback<String> {
   final DynamicPresenter presenter;
   final Context context;

   AvatarClickCallback2(DynamicPresenter presenter, Context context) {
      this.presenter = presenter;
      this.context = context;
   }

   @Override
   protected void onSuccess(String roomId) {
      AudienceActivity.start(this.context, null, roomId, "1", "dynamic_page");
      JSONObject extra = new JSONObject();

      // A JSONException is only printed, so the tracking call below still runs with whatever extra
      // holds.
      try {
         extra.put("room_id_dynamic", roomId);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      TrackingHelper.trackClickEventWithExtra("avatar_dynamic_click", "点击动态头像", "dynamic_page", "dynamic_page", extra);
   }
}

/*
 * Follows the popup's room with a single request. Nothing is sent when there is no room, the room
 * is already followed or no customer id is stored. On success the room is marked followed, the
 * follow views are redrawn and other screens are told through ON_LIVE_FOLLOW.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Subscribes to the FM room from its program list, the way the room's follow button does
 * (openMicSeat with type 1, then ON_LIVE_FOLLOW); an already subscribed room is left as it is.
 */
class FollowClickListener implements View.OnClickListener {
    final FMNoticePopupView popup;
    final View followView;
    final ImageView followIv;
    final TextView followTv;

    FollowClickListener(FMNoticePopupView popup, View followView, ImageView followIv, TextView followTv) {
        this.popup = popup;
        this.followView = followView;
        this.followIv = followIv;
        this.followTv = followTv;
    }

    @Override
    public void onClick(View v) {
        final CRBean room = popup.getCrBean();
        // Only attentionStatus 0 lets the request go out; any other value returns early.
        if (room == null || room.attentionStatus != 0 || !AuthSession.hasCustomerId()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("roomId", room.roomId);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("type", "1");
        new HttpRequester().request(HttpClientManager.getApiD().openMicSeat(HttpClientManager.toRequestBody(params)),
                new HttpCallback<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Setting 1 makes later taps stop at the attentionStatus guard, so no
                        // second request is sent after a success.
                        room.attentionStatus = 1;
                        popup.setFollowStatus(followView, followIv, followTv);
                        EventBusUtils.post("ON_LIVE_FOLLOW", 1);
                    }
                });
    }
}

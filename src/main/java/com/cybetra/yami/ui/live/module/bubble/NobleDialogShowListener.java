/*
 * Sends a page-start event when the noble tip dialog appears, choosing the live-room or party-room
 * name by the panel's fromType. showNoNobleBubbleTip sets this listener again before each show.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.content.DialogInterface;

import com.cybetra.yami.common.utils.TrackingHelper;

    class NobleDialogShowListener implements DialogInterface.OnShowListener {

        final BubblePanelView panel;

        NobleDialogShowListener(BubblePanelView panel) {
            this.panel = panel;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            if (panel.fromType == 1 || panel.fromType == 2) {
                TrackingHelper.onPageStart("check_noble_live_room_view_page", "在直播间弹出查看贵族",
                        "check_noble_live_room_page");
            } else {
                TrackingHelper.onPageStart("check_noble_party_room_view_page", "查看在派对弹出查看贵族",
                        "check_noble_live_room_page");
            }
        }
    }

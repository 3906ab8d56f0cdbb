/*
 * Sends analytics when the noble tip dialog closes: a click event plus a page end. It uses the
 * live-room names when the panel's fromType is 1 or 2 and the party-room names otherwise. fromType
 * is read at dismiss time, not when the dialog was shown. The page-end names match the page-start
 * names that NobleDialogShowListener sends.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.content.DialogInterface;

import com.cybetra.yami.common.utils.TrackingHelper;

    class NobleDialogDismissListener implements DialogInterface.OnDismissListener {

        final BubblePanelView panel;

        NobleDialogDismissListener(BubblePanelView panel) {
            this.panel = panel;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (panel.fromType == 1 || panel.fromType == 2) {
                TrackingHelper.trackClickEvent("close_check_noble_live_room_click", "关闭直播间点击查看贵族",
                        "live_room_page", "check_noble_live_room_page");
                TrackingHelper.onPageEnd("check_noble_live_room_view_page", "在直播间弹出查看贵族",
                        "live_room_page", "check_noble_live_room_page");
            } else {
                TrackingHelper.trackClickEvent("close_check_noble_party_room_click", "关闭派对点击查看贵族",
                        "party_room_page", "check_noble_party_room_page");
                TrackingHelper.onPageEnd("check_noble_party_room_view_page", "查看在派对弹出查看贵族",
                        "live_room_page", "check_noble_live_room_page");
            }
        }
    }

/*
 * Handles a tap on the anchor info view: it posts ON_AUDIENCE_BOTTOM_ACTION with the value 2 on
 * the event bus, then hides the anchor info's overlays.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

class AnchorInfoClickListener implements View.OnClickListener {
    final LiveAnchorInformation anchorInfo;

    AnchorInfoClickListener(LiveAnchorInformation anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void onClick(View view) {
        EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 2);
        this.anchorInfo.hideOverlays();
    }
}

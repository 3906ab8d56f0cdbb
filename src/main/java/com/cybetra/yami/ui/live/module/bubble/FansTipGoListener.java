/*
 * Go button of the no-fans-medal tip. It posts ON_OPEN_METAL to pair with the ON_CLOSE_METAL the
 * panel posted before showing, then dismisses noFansTipDialog.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

    class FansTipGoListener implements View.OnClickListener {

        final BubblePanelView panel;

        FansTipGoListener(BubblePanelView panel) {
            this.panel = panel;
        }

        @Override
        public void onClick(View v) {
            EventBusUtils.post("ON_OPEN_METAL", "open_metal");
            panel.noFansTipDialog.dismiss();
        }
    }

/*
 * Go button of the no-purchased-bubble tip. It posts ON_OPEN_METAL, dismisses the panel's
 * noCommonTipDialog and opens DressUpMainActivity with the panel's context. The dialog always
 * exists here, because showNoCommonBubbleTip attaches this listener only after building it.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.content.Intent;
import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity;

    class CommonTipGoListener implements View.OnClickListener {

        final BubblePanelView panel;

        CommonTipGoListener(BubblePanelView panel) {
            this.panel = panel;
        }

        @Override
        public void onClick(View v) {
            EventBusUtils.post("ON_OPEN_METAL", "open_metal");
            panel.noCommonTipDialog.dismiss();
            panel.context.startActivity(new Intent(panel.context, DressUpMainActivity.class));
        }
    }

/*
 * Go button of the noble tip. It dismisses the dialog and opens ApiUrls.NOBLE_URL with level=4
 * through UrlJumpUtils. Level 4 is one above the 3 that the panel's noble checks require users to
 * exceed.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.view.View;

import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

    class NobleTipGoListener implements View.OnClickListener {

        final BubblePanelView panel;

        NobleTipGoListener(BubblePanelView panel) {
            this.panel = panel;
        }

        @Override
        public void onClick(View v) {
            panel.noNobleTipDialog.dismiss();
            String url = ApiUrls.NOBLE_URL + "?level=4";
            UrlJumpUtils.jump(panel.getContext(), url);
        }
    }

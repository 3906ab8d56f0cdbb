/*
 * Opens RecordAndRankFragment through information.fragmentManager with its tag and argument 0,
 * then dismisses wavesPopup only after the show call has been made.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import com.cybetra.yami.ui.live.fragment.RecordAndRankFragment;

class RecordRankClickListener implements View.OnClickListener {
        final LiveAnchorInformation information;

        RecordRankClickListener(LiveAnchorInformation roomInfo) {
            this.information = roomInfo;
        }

        @Override
        public void onClick(View v) {
            RecordAndRankFragment.show(this.information.fragmentManager, "RecordAndRankFragment", 0);
            this.information.wavesPopup.dismiss();
        }
    }

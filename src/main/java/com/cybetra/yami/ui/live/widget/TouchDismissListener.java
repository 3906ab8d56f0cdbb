/*
 * Restarts the hide timer on every touch event, and returns false so the touched view still
 * handles the event normally.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {
        final LiveAnchorInformation information;

        TouchDismissListener(LiveAnchorInformation roomInfo) {
            this.information = roomInfo;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            this.information.restartHideTimer();
            return false;
        }
    }

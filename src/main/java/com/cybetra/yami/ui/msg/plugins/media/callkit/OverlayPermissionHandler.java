/*
 * Message handler the call activity uses to wait for the draw-over-other-apps permission. It
 * re-posts message 1 every 100 ms and keeps its attempt count in the activity's checkCount field.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

class OverlayPermissionHandler extends Handler {
    final SingleCallActivity activity;

    OverlayPermissionHandler(SingleCallActivity activity) {
        this.activity = activity;
    }

    // Polls the overlay permission; minimizes once granted, gives up after 10 tries.
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.activity.checkCount = this.activity.checkCount + 1;
        // Below API 23 nothing else happens: there is no minimize and no re-post, and checkCount
        // still grows by one each message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this.activity)) {
                // Removes any queued poll before minimizing, so a pending message cannot run the
                // minimize a second time.
                this.activity.handler.removeMessages(1);
                this.activity.onMinimizeClick(this.activity.minimizeButton);
                return;
            } else if (this.activity.checkCount >= 10) {
                this.activity.handler.removeMessages(1);
                // Resets the counter so a later polling round gets its full ten checks, about 100
                // ms apart.
                this.activity.checkCount = 0;
                return;
            } else {
                this.activity.handler.sendEmptyMessageDelayed(1, 100);
                return;
            }
        }
    }
}

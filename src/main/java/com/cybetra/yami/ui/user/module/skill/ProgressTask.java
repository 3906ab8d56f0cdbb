/*
 * A timer task that reads chronometer elapsed time on the main thread and shows it on the donut,
 * capped at the 15000 ms maximum.
 */
package com.cybetra.yami.ui.user.module.skill;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.TimerTask;

class ProgressTask extends TimerTask {
    final AuthVoiceRecordView view;

    ProgressTask(AuthVoiceRecordView view) {
        this.view = view;
    }
    @Override
    public void run() {
        // The timer runs this on its own thread, so the view update is posted to the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
        {
            long length;
            if (view.mChronometer != null)
            {
                length= SystemClock.elapsedRealtime() - view.mChronometer.getBase();
            }
            else
            {
                length= 0;
            }
            // Past 15000 ms the donut is left as it was, since that is its maximum.
            if (length <= 15000)
            {
                view.mProgressView.setProgress(length);
            }

        }, 0);
    }
}

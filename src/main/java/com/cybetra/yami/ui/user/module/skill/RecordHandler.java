/*
 * A main-looper handler that, on message 2, restarts the recorder view's chronometer from now and
 * starts its progress timer, giving the delayed start of a take's timing.
 */
package com.cybetra.yami.ui.user.module.skill;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.widget.Chronometer;

class RecordHandler extends Handler {
    final AuthVoiceRecordView view;

    RecordHandler(AuthVoiceRecordView view, Looper mainLooper) {
        super(mainLooper);
        this.view = view;
    }
    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // Any other message code does nothing; the progress timer starts even when the chronometer
        // is missing.
        if (msg.what==2){
            Chronometer chronometer = view.mChronometer;
            if (chronometer!=null){
                chronometer.setBase(SystemClock.elapsedRealtime());
                view.mChronometer.start();
                view.mChronometer.setText("录音中");
            }
            view.startProgressTimer();
        }
    }
}

/*
 * Drives the Anticlockwise count. On each chronometer tick it checks remainingSeconds for zero and
 * for the alert points, refreshes the text and then decrements, so the text shown is the value
 * just checked. Starting from 3, the ticks show 03, 02 and 01, then a tick at 0 shows 00 and stops
 * the chronometer.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.widget.Chronometer;

import java.util.concurrent.TimeUnit;

import rx.Observable;

class AnticlockwiseTickListener implements Chronometer.OnChronometerTickListener {
    final Anticlockwise anticlockwise;

    AnticlockwiseTickListener(Anticlockwise anticlockwise) {
        this.anticlockwise = anticlockwise;
    }

    @Override // android.widget.Chronometer.OnChronometerTickListener
    public void onChronometerTick(Chronometer chronometer) {
        if (this.anticlockwise.remainingSeconds <= 0) {
            // Only an exact 0 stops the chronometer and schedules onFirstAlert through an RxJava
            // two-second timer; a negative count is just clamped to 0 and shown.
            if (this.anticlockwise.remainingSeconds == 0) {
                this.anticlockwise.stop();
                if (this.anticlockwise.timeCompleteListener != null) {
                    Observable.timer(2L, TimeUnit.SECONDS).subscribe(NoSampleConsumer -> {
                        this.anticlockwise.timeCompleteListener.onFirstAlert();
                    });
                }
            }
            this.anticlockwise.remainingSeconds = 0;
            this.anticlockwise.updateText();
            return;
        }
        if (this.anticlockwise.remainingSeconds == 120 && this.anticlockwise.timeCompleteListener != null) {
            this.anticlockwise.timeCompleteListener.onSecondAlert();
        }
        if (this.anticlockwise.remainingSeconds == 60 && this.anticlockwise.timeCompleteListener != null) {
            this.anticlockwise.timeCompleteListener.onThirdAlert();
        }
        // A count of 0 has already returned above, so onTimeComplete can fire only when
        // alertSeconds is above 0.
        if (this.anticlockwise.remainingSeconds == this.anticlockwise.alertSeconds && this.anticlockwise.timeCompleteListener != null) {
            this.anticlockwise.timeCompleteListener.onTimeComplete();
        }
        this.anticlockwise.updateText();
        Anticlockwise anticlockwise = this.anticlockwise;
        anticlockwise.remainingSeconds--;
    }
}

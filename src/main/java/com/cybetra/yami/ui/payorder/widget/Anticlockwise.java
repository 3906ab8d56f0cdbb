/*
 * Countdown view built on Chronometer that shows the seconds left instead of the time elapsed. The
 * count lives in remainingSeconds. AnticlockwiseTickListener, installed by both constructors,
 * decrements it on each chronometer tick, fires the alerts and calls updateText. setCountdown and
 * setCountdownWithAlert store and display a value without running, and startCountdown stores and
 * starts. pause and resume stop and restart the chronometer without touching the count.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Anticlockwise extends Chronometer {
    /**
     * Value that startCountdown(-1) restores; every other call that sets a count also stores its
     * value here.
     */
    private long initialSeconds;
    long remainingSeconds;
    private SimpleDateFormat formatter;
    /**
     * Count at which the tick listener calls onTimeComplete; it stays 0 unless
     * setCountdownWithAlert sets it.
     */
    long alertSeconds;
    OnTimeCompleteListener timeCompleteListener;


    OnChronometerTickListener tickListener = new AnticlockwiseTickListener(this);

    public Anticlockwise(Context context) {
        super(context);
        // UTC stops the device's time-zone offset from shifting the epoch-based Date, so a count
        // of 125 seconds formats as 02:05.
        this.formatter = new SimpleDateFormat("mm:ss");
        this.formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        setOnChronometerTickListener(this.tickListener);
    }

    /**
     * Both constructors create the formatter and install the tick listener.
     */
    public Anticlockwise(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.formatter = new SimpleDateFormat("mm:ss");
        this.formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        setOnChronometerTickListener(this.tickListener);
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener timeCompleteListener) {
        this.timeCompleteListener = timeCompleteListener;
    }

    /**
     * Restarts the chronometer with remainingSeconds as pause left it, so the count carries on
     * rather than resetting.
     */
    public void resume() {
        start();
    }

    // Passing -1 restarts from the last configured value
    public void startCountdown(long seconds) {
        // For example, after startCountdown(300) and a run down to 40, startCountdown(-1) sets the
        // count back to 300.
        if (seconds == -1) {
            this.remainingSeconds = this.initialSeconds;
        } else {
            this.remainingSeconds = seconds;
            this.initialSeconds = seconds;
        }
        start();
    }

    public void pause() {
        stop();
    }

    public void setCountdown(long seconds) {
        this.remainingSeconds = seconds;
        this.initialSeconds = seconds;
        updateText();
    }

    public void setCountdownWithAlert(long seconds, long alertSeconds) {
        this.alertSeconds = alertSeconds;
        this.remainingSeconds = seconds;
        this.initialSeconds = seconds;
        updateText();
    }

    final void updateText() {
        // Counts of 3600 and above use hh:mm:ss. Smaller counts use the mm:ss branch, which has no
        // hour field.
        if (this.remainingSeconds >= 3600) {
            setText(formatTime(this.remainingSeconds * 1000));
        } else {
            // Example: 125 seconds becomes a Date 125000 ms after the epoch, which the UTC
            // formatter prints as 02:05.
            setText(this.formatter.format(new Date(this.remainingSeconds * 1000)));
        }
    }

    /**
     * Fired by the tick listener: onSecondAlert at 120 seconds left, onThirdAlert at 60,
     * onTimeComplete at alertSeconds, and onFirstAlert two seconds after the count stops at zero.
     */
    public interface OnTimeCompleteListener {
        void onFirstAlert();

        void onSecondAlert();

        void onThirdAlert();

        void onTimeComplete();
    }

    /**
     * Splits a millisecond duration into whole hours, minutes and seconds, padding each value
     * under 10 with a leading zero. Hours have no cap, so 36000000 ms gives 10:00:00 and 3725000
     * ms gives 01:02:05. Any part below a full second is dropped.
     */
    public static String formatTime(long millis) {
        StringBuilder hourBuilder;
        String minuteText;
        int seconds = (int) ((millis / 1000) % 60);
        int minutes = (int) (((millis / 1000) / 60) % 60);
        int hours = (int) ((millis / 1000) / 3600);
        if (hours < 10) {
            hourBuilder = new StringBuilder();
            hourBuilder.append("0");
            hourBuilder.append(hours);
        } else {
            hourBuilder = new StringBuilder();
            hourBuilder.append("");
            hourBuilder.append(hours);
        }
        String hourText = hourBuilder.toString();
        StringBuilder minuteBuilder = new StringBuilder();
        if (minutes < 10) {
            minuteBuilder.append("0");
            minuteBuilder.append(minutes);
            minuteText = minuteBuilder.toString();
        } else {
            minuteBuilder.append("");
            minuteBuilder.append(minutes);
            minuteText = minuteBuilder.toString();
        }
        StringBuilder resultBuilder = new StringBuilder();
        resultBuilder.append(hourText);
        resultBuilder.append(":");
        resultBuilder.append(minuteText);
        resultBuilder.append(":");
        if (seconds < 10) {
            resultBuilder.append("0");
            resultBuilder.append(seconds);
        } else {
            resultBuilder.append("");
            resultBuilder.append(seconds);
        }
        return resultBuilder.toString();
    }
}

/*
 * A Chronometer showing a duration in seconds, elapsedTime, as mm:ss, or as hh:mm:ss once it
 * reaches an hour. A CountdownTickListener is attached in each constructor and driven by the
 * Chronometer's ticks. savedTime remembers the last explicitly set value so startFrom(-1) can
 * restart from it, and setTimes also stores a limit.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class StartLiveClock extends Chronometer {
  SimpleDateFormat timeFormat;
  /**
   * Seconds, not milliseconds; they are multiplied by 1000 only for formatting.
   */
  long elapsedTime;
  private long limitTime;
  private long savedTime;
  TimeCompleteListener completeListener;
  OnChronometerTickListener tickListener;

  public StartLiveClock(Context context) {
    super(context);
    this.timeFormat = new SimpleDateFormat("mm:ss");
    // Formatting seconds as a Date from the epoch in UTC keeps the minutes and seconds free of the
    // device's zone offset. A half-hour offset would otherwise shift the minutes.
    this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    this.tickListener = new CountdownTickListener(this);
    this.setOnChronometerTickListener(this.tickListener);
  }

  public StartLiveClock(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.timeFormat = new SimpleDateFormat("mm:ss");
    this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    this.tickListener = new CountdownTickListener(this);
    this.setOnChronometerTickListener(this.tickListener);
  }

  public void setOnTimeCompleteListener(TimeCompleteListener listener) {
    this.completeListener = listener;
  }

  public void startClock() {
    this.start();
  }

  /**
   * -1 means resume from the last value set through startFrom, setTimeAndUpdate or setTimes. Any
   * other value becomes both the current and the saved time. The text is not redrawn here.
   */
  public void startFrom(long time) {
    if (time == -1L) {
      this.elapsedTime = this.savedTime;
    } else {
      this.elapsedTime = time;
      this.savedTime = time;
    }

    this.start();
  }

  public void stopClock() {
    this.stop();
  }

  public void setTimeAndUpdate(long time) {
    this.elapsedTime = time;
    this.savedTime = time;
    this.updateText();
  }

  public void setTimes(long remain, long limit) {
    this.limitTime = limit;
    this.elapsedTime = remain;
    this.savedTime = remain;
    this.updateText();
  }

  /**
   * Values of 3600 s or more use hh:mm:ss; otherwise mm:ss is used, so 125 shows "02:05".
   */
  final void updateText() {
    // mm:ss would wrap at an hour, so 3600 s or more switches to formatDuration.
    if (this.elapsedTime >= 3600L) {
      this.setText(formatDuration(this.elapsedTime * 1000L));
    } else {
      this.setText(this.timeFormat.format(new Date(this.elapsedTime * 1000L)));
    }

  }

  /**
   * Takes milliseconds and truncates them to whole seconds. For example, 3,725,000 ms gives
   * "01:02:05". Hours are not capped, so 100 hours shows as "100".
   */
  public static String formatDuration(long millis) {
    millis /= 1000L;
    int secs = (int)(millis % 60L);
    int mins = (int)(millis / 60L % 60L);
    int hour = (int)(millis / 3600L);
    String hours = (hour < 10 ? "0" : "") + hour;
    String minutes = (mins < 10 ? "0" : "") + mins;
    return hours + ":" + minutes + ":" + (secs < 10 ? "0" + secs : "" + secs);
  }

  public interface TimeCompleteListener {
    void onTimeComplete();
  }
}

/*
 * Countdown label that ticks once a second through a Handler. startCountDown shows the starting
 * value and posts CountDownTask, which decrements remainingSeconds, shows the new value and
 * reposts itself until the count reaches 0. The listener hears onTick on each tick with 60 or
 * fewer seconds left, and onFinish when the count ends, after which the label is hidden. cancel
 * stops pending ticks and drops the listener.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.R;

import java.lang.ref.WeakReference;

public class CountDownView extends RelativeLayout {
    private TextView countText;
    private Context context;
    private long remainingSeconds = 10;
    OnFinishCountDownListener finishListener;
    Handler handler = new Handler();

    public interface OnFinishCountDownListener {
        void onFinish();
        void onTick();
    }

    public void setOnFinishCountDowns(OnFinishCountDownListener onFinishCountDownListener) {
        this.finishListener = onFinishCountDownListener;
    }

    public CountDownView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        this.countText = LayoutInflater.from(this.context).inflate(R.layout.view_countdown, this, true).findViewById(R.id.text_count_down);
    }

    public void cancel() {
        if (this.handler != null) {
            // A null token removes every pending callback and message on this handler, including a
            // queued CountDownTask; the label keeps its last text.
            this.handler.removeCallbacksAndMessages(null);
        }
        this.finishListener = null;
    }

    public CountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public void startCountDown(long seconds) {
        String formatTime = formatTime(Long.valueOf(seconds));
        this.countText.setText(formatTime);
        this.countText.setVisibility(VISIBLE);
        this.remainingSeconds = seconds;
        // Clearing first keeps a restart from running two tick chains that would each decrement
        // the count every second.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new CountDownTask(this), 1000);
    }

    /**
     * Breaks whole seconds into hours, minutes and seconds with two-digit padding; for example,
     * 3725 gives 01:02:05 and 125 gives 02:05.
     */
    public String formatTime(Long totalSeconds) {
        int seconds = totalSeconds.intValue();
        int hours = 0;
        int minutes = 0;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds %= 60;
        }
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        String hourText = "" + hours;
        if (hours < 10) {
            hourText = "0" + hours;
        }
        String minuteText = "" + minutes;
        if (minutes < 10) {
            minuteText = "0" + minutes;
        }
        String secondText = "" + seconds;
        if (seconds < 10) {
            secondText = "0" + seconds;
        }
        String separator = ":";
        String shortText = minuteText + separator + secondText;
        // The hour part is shown only when it is not zero
        if (TextUtils.equals("00", hourText)) {
            return shortText;
        }
        return hourText + separator + minuteText + separator + secondText;
    }

    public void hide() {
        this.countText.setVisibility(GONE);
    }

    private static class CountDownTask implements Runnable {
        /**
         * Held weakly so a queued task does not keep the view in memory; once the view is
         * collected, run does nothing and the chain ends.
         */
        private WeakReference<CountDownView> countDownView;

        public CountDownTask(CountDownView countDownView) {
            this.countDownView = new WeakReference<>(countDownView);
        }

        @Override
        public void run() {
            if (this.countDownView != null && this.countDownView.get() != null) {
                this.countDownView.get().remainingSeconds--;
                String formatTime = this.countDownView.get().formatTime(Long.valueOf(this.countDownView.get().remainingSeconds));
                // Example: startCountDown(3) shows 00:03, then 00:02 and 00:01 a second apart. The
                // third tick reaches 0, calls onFinish and hides the label, so 00:00 is never
                // displayed. A start of 0 or less finishes on the first tick.
                if (this.countDownView.get().remainingSeconds > 0) {
                    this.countDownView.get().countText.setText(formatTime);
                    this.countDownView.get().handler.postDelayed(this, 1000);
                    if (this.countDownView.get().finishListener != null && this.countDownView.get().remainingSeconds <= 60) {
                        this.countDownView.get().finishListener.onTick();
                    }
                } else {
                    if (this.countDownView.get().finishListener != null) {
                        this.countDownView.get().finishListener.onFinish();
                    }
                    this.countDownView.get().countText.setVisibility(GONE);
                }
            }
        }
    }
}

/*
 * Count-up label driven by a Handler and the single CountUpTask held in ticker. startCountUp shows
 * the start value, stores the limit and schedules the first tick one second later. The tick chain
 * stops when the view leaves the window. It resumes on reattach if a count was started and is
 * still below maxSeconds.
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

public class CountUpView extends RelativeLayout {
    private Context context;
    /**
     * The defaults of 10 and 600 hold only until startCountUp overwrites both.
     */
    long elapsedSeconds = 10;
    long maxSeconds = 600;
    OnFinishCountUpListener finishListener;
    TextView countText;
    Handler handler = new Handler();
    /**
     * One shared Runnable, so removeCallbacks with it cancels exactly the pending tick before a
     * new one is posted.
     */
    Runnable ticker = new CountUpTask(this);
    /**
     * Set by startCountUp and never cleared, so onAttachedToWindow knows there is a count to
     * resume.
     */
    private boolean started;

    public CountUpView(Context context) {
        super(context);
        init(context);
    }

    public void setOnFinishCountDowns(OnFinishCountUpListener onFinishCountUpListener) {
        this.finishListener = onFinishCountUpListener;
    }

    public void init(Context context) {
        this.context = context;
        this.countText = LayoutInflater.from(this.context).inflate(R.layout.view_countdown, this, true).findViewById(R.id.text_count_down);
    }

    public void startCountUp(long startSeconds, long maxSeconds) {
        String formatTime = formatTime(Long.valueOf(startSeconds));
        this.countText.setText(formatTime);
        this.countText.setVisibility(VISIBLE);
        this.elapsedSeconds = startSeconds;
        this.maxSeconds = maxSeconds;
        this.started = true;
        if (this.ticker != null) {
            // Without this removal, a second startCountUp would leave two chains, each adding one
            // per second.
            this.handler.removeCallbacks(this.ticker);
        }
        this.handler.postDelayed(this.ticker, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A count stopped on detach goes on when the view comes back (a list row scrolled back).
        if (this.started && this.elapsedSeconds < this.maxSeconds) {
            this.handler.removeCallbacks(this.ticker);
            this.handler.postDelayed(this.ticker, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ticking stops while the view is detached, and elapsedSeconds keeps its value, so time
        // spent off screen is not counted.
        this.handler.removeCallbacks(this.ticker);
    }

    public CountUpView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    /**
     * Pads each part to two digits; for example, 3725 gives 01:02:05 and 125 gives 02:05.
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

    public interface OnFinishCountUpListener {
        void onFinish();
    }
}

/*
 * SeekBar that reports progress to a ProgressListener and watches a drag for back-and-forth motion
 * around one spot. VibrateSeekBarChangeListener feeds every change to recordProgress, which
 * records each direction reversal; once six recent reversals lie within 15 of each other,
 * onVibrate fires, once per drag. Each change also subscribes a throttled progress stream and sets
 * progressChanging, which VibrateResetHandler clears.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public class VibrateSeekBar extends AppCompatSeekBar {

    /**
     * Largest gap allowed between consecutive reversal points for the motion to count as steady.
     */
    private static final int JITTER_THRESHOLD = 15;
    private static final int HISTORY_SIZE = 6;
    ProgressListener progressListener;
    Vibrator vibrator;
    LinkedList<Integer> recentProgress = new LinkedList<>();
    /**
     * The two previous progress values; 0 marks an empty slot, so a progress of 0 never fills one.
     */
    private int[] lastProgress = new int[]{0, 0};
    boolean vibrated = false;
    Handler handler = new VibrateResetHandler(this);
    boolean progressChanging = false;

    public VibrateSeekBar(Context context) {
        super(context);
        init();
    }

    public VibrateSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VibrateSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
        }
        return super.onTouchEvent(event);
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * True when each neighbouring pair differs by at most 15: [50,52,48,51,49,50] passes, while a
     * step from 50 to 80 fails.
     */
    private boolean isSteady() {
        for (int i = 0; i < recentProgress.size() - 1; i++) {
            if (Math.abs(recentProgress.get(i) - recentProgress.get(i + 1)) > JITTER_THRESHOLD) {
                return false;
            }
        }
        return true;
    }

    private void clearHistory() {
        for (Integer history : recentProgress) {
        }
    }

    /**
     * throttleWithTimeout emits a value only after 100 ms pass with no newer one, then delivers it
     * on the main thread.
     */
    private Observable<Integer> throttledProgress() {
        return createProgressObservable().
                throttleWithTimeout(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }

    final void subscribeProgress() {
        throttledProgress().subscribe(new ThrottledProgressObserver(this));
    }

    private void init() {
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        setOnSeekBarChangeListener(new VibrateSeekBarChangeListener(this));
    }

    /**
     * Ignored after onVibrate has fired, until onStopTrackingTouch clears vibrated; the first two
     * values only fill the slots.
     */
    final void recordProgress(int progress) {
        if (vibrated) return;
        if (lastProgress[0] == 0) {
            lastProgress[0] = progress;
            return;
        }
        if (lastProgress[1] == 0) {
            lastProgress[1] = progress;
            return;
        }
        int last = lastProgress[1] - lastProgress[0];
        int now = progress - lastProgress[1];
        lastProgress[0] = lastProgress[1];
        lastProgress[1] = progress;
        // A reversal is a sign change between the previous step and this one: 10, 20, 15 gives +10
        // then -5, so 15 is recorded.
        if ((last > 0 && now < 0) || (last < 0 && now > 0)) {
            clearHistory();
            recentProgress.add(progress);
            if (recentProgress.size() >= HISTORY_SIZE) {
                if (isSteady()) {
                    if (progressListener != null) {
                        progressListener.onVibrate(0);
                    }
                    vibrated = true;
                } else {
                    // Dropping the oldest keeps a sliding window, so the next reversal makes six
                    // again and is tested again.
                    recentProgress.removeFirst();
                }
            }
        }
    }

    private Observable<Integer> createProgressObservable() {
        return Observable.create(new ProgressEmitter(this));
    }

    public interface ProgressListener {
        void onVibrate(int code);

        void onProgress(int progres);

        void onStartTracking();

        void onStopTracking();
    }

}

/*
 * Estimates frames per second by counting Choreographer frame callbacks. The constructor posts the
 * first callback and each doFrame reposts itself, so counting continues for as long as the Looper
 * runs. sample() only posts a task that reports the current fps field.
 */
package com.cybetra.yami.common.cpu;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.concurrent.TimeUnit;

public class FpsSampler extends MetricSampler implements Choreographer.FrameCallback{
    private static final int LOW_FPS = 30;
    private static final String FPS_KEY = "FPS";
    private static final int REPORT_INTERVAL_MS = 300;
    private long lastFrameTimeMs;
    int fps;
    private int framesCounted;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Choreographer choreographer;
    MetricListener listener;

    public FpsSampler(MetricListener listener) {
        super(listener);
        this.listener = listener;
        // Choreographer.getInstance() is bound to the constructing thread's Looper, so the frames
        // counted are the frames of that thread.
        choreographer = Choreographer.getInstance();
        choreographer.postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        long frameTimeMs = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);
        // A lastFrameTimeMs of 0 means no frame has been seen yet, so the first frame only sets
        // the start of the window.
        if (lastFrameTimeMs > 0) {
            long interFrameTimeMs = frameTimeMs - lastFrameTimeMs;
            framesCounted++;
            if (interFrameTimeMs >= REPORT_INTERVAL_MS) {
                // The window closes once at least 300 ms have passed. For example, 19 frames over
                // 316 ms gives 19 * 1000 / 316 = 60 after integer truncation.
                fps = (int) (framesCounted * 1000 / interFrameTimeMs);
                lastFrameTimeMs = frameTimeMs;
                framesCounted = 0;
            }
        } else {
            lastFrameTimeMs = frameTimeMs;
        }
        choreographer.postFrameCallback(this);
    }

    @Override
    public void sample() {
        if (listener != null) {
            handler.post(new FpsReportTask(this));
        }
    }
}

/*
 * Background loop that sleeps for the interval and then calls the tick callback, repeating until
 * stopSampling() clears the volatile running flag. The flag is checked only between iterations, so
 * one more tick can fire after a stop.
 */
package com.cybetra.yami.common.cpu;

public class SamplerThread extends Thread {

    private volatile boolean running = true;
    private TickCallback callback;
    private float intervalMs;
    private static final float DEFAULT_INTERVAL_MS = 3000;


    public SamplerThread(TickCallback callback, float intervalMs) {
        this.callback = callback;
        // An interval of exactly 0 is replaced by the 3000 ms default.
        if(Float.compare(0,intervalMs) == 0){
            this.intervalMs = DEFAULT_INTERVAL_MS;
        }else {
            this.intervalMs = intervalMs;
        }
    }

    public void startSampling() {
        // Thread.start() may be called once per instance. A restart needs a new SamplerThread.
        start();
    }

    public void stopSampling() {
        running = false;
    }

    @Override
    public void run() {
        while (running) {
            try {
                // The cast truncates fractional milliseconds. For example, 2500.7 sleeps 2500 ms.
                Thread.sleep((long) intervalMs);
                if (callback != null) {
                    callback.onTick();
                }
            } catch (InterruptedException e) {
                // An interrupt is logged and the loop carries on, so only stopSampling() ends it.
                e.printStackTrace();
            }
        }
    }

    public void setCallback(TickCallback callback) {
        this.callback = callback;
    }

    public interface TickCallback{
        void onTick();
    }
}

/*
 * A thread that applies a stored Linux nice value to itself when it starts running, on top of its
 * Java priority. The factories in this package set both before handing the thread out.
 */
package com.quatatec.plus.statistic.thread2;

public class PriorityThread extends Thread {

    /**
     * These are nice values: lower numbers are more favored by the scheduler, from URGENT_AUDIO at
     * -19 to LOWEST at 19.
     */
    public static final int DEFAULT = 0;
    public static final int LOWEST = 19;
    public static final int BACKGROUND = 10;
    public static final int FOREGROUND = -2;
    public static final int DISPLAY = -4;
    public static final int URGENT_DISPLAY = -8;
    public static final int AUDIO = -16;
    public static final int URGENT_AUDIO = -19;
    public static final int MORE_FAVORABLE = -1;
    public static final int LESS_FAVORABLE = 1;

    private int priority = DEFAULT;

    public PriorityThread(Runnable r) {
        super(r);
    }

    /**
     * Only stored here. It takes effect in run, so it must be called before start.
     */
    public void setThreadPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void run() {
        // With no thread id, the priority goes to the calling thread, which is this thread once
        // start has been called.
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}

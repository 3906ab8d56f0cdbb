/*
 * Static entry points that return thread factories for three fixed pairs of Linux and Java
 * priority. They let callers pick a factory without knowing the package-private classes.
 */
package com.quatatec.plus.statistic.thread2;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactories {

    /**
     * setThreadPriority:DISPLAY，setPriority:MAX_PRIORITY
     *
     * @return ThreadFactory
     */
    public static ThreadFactory urgentDisplay() {
        // Each call creates a new factory instance.
        return new UrgentDisplayThreadFactory();
    }

    /**
     * setThreadPriority:LOWEST，setPriority:MIN_PRIORITY
     *
     * @return ThreadFactory
     */
    public static ThreadFactory lowest() {
        return new LowestThreadFactory();
    }

    /**
     * setThreadPriority:BACKGROUND，setPriority:NORM_PRIORITY
     *
     * @return ThreadFactory
     */
    public static ThreadFactory background() {
        return new BackgroundThreadFactory();
    }
}

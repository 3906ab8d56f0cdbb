/*
 * Wraps one lazily created four-thread scheduled pool that the reporters use. Both methods take
 * delays in seconds and return the future so callers can cancel it. If the pool has been shut
 * down, the next call replaces it with a new one.
 */
package com.quatatec.plus.statistic.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {

    public static volatile TaskScheduler instance;
    public ScheduledExecutorService executor;

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    public ScheduledFuture scheduleRepeating(long initialDelay, long period, Runnable task) {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newScheduledThreadPool(4);
        }
        // Fixed-rate runs start initialDelay seconds from now and then repeat every period
        // seconds. A run that throws suppresses all later runs.
        return executor.scheduleAtFixedRate(task, initialDelay, period, TimeUnit.SECONDS);
    }

    public ScheduledFuture scheduleDelayed(long delay, Runnable task) {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newScheduledThreadPool(4);
        }
        return executor.schedule(task, delay, TimeUnit.SECONDS);
    }
}

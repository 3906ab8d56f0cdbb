/*
 * Shared pool with no core threads, at most three workers and a 60-second idle timeout; with a
 * 2048-task queue, extra workers start only once it fills, and further tasks are silently
 * discarded.
 */
package com.quatatec.plus.statistic.service;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {
    public static final ThreadPoolExecutor executor;
    static {
        executor = new ThreadPoolExecutor(0, 3, 60, java.util.concurrent.TimeUnit.SECONDS,
                new LinkedBlockingQueue(2048),
                new java.util.concurrent.ThreadPoolExecutor.DiscardPolicy());
    }
}

package com.quatatec.plus.statistic.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks off the main thread, each on a pooled worker, so a task that waits (the
 * splash's AwaitLatchRunnable on initLatch, LoginWaitTask, a blocking payment call) does not hold
 * up the tasks it waits for.
 */
public class SerialExecutor implements Executor {
    private static final SerialExecutor instance = new SerialExecutor();

    private final ExecutorService worker = Executors.newCachedThreadPool();

    private SerialExecutor() {
    }

    public static SerialExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}

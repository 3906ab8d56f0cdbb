package com.quatatec.plus.statistic.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks one after another on a single worker thread, in the order given.
 */
public class SerialExecutor implements Executor {
    private static final SerialExecutor instance = new SerialExecutor();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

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

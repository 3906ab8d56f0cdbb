package com.quatatec.plus.statistic.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TaskExecutor's default delegate: disk work on a small thread pool, main-thread work through a
 * Handler on the main looper.
 */
public class DefaultTaskExecutor extends BaseTaskExecutor {

    private final ExecutorService diskIo = Executors.newFixedThreadPool(4);

    private volatile Handler mainHandler;

    @Override
    public void executeOnDiskIo(@NonNull Runnable runnable) {
        diskIo.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(@NonNull Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}

/*
 * Abstracts where work runs: a disk-IO background path and the main thread, with subclasses
 * deciding how each is carried out.
 */
package com.quatatec.plus.statistic.executor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 抽象的任务执行器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class BaseTaskExecutor {

    public abstract void executeOnDiskIo(@NonNull Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void postToMainThread(@NonNull Runnable runnable);

    /**
     * Runs inline when already on the main thread and posts otherwise, so callers already on the
     * main thread get synchronous execution.
     */
    public void executeOnMainThread(@NonNull Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

}

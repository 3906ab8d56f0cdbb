/*
 * Process-wide singleton that forwards every operation to a swappable delegate, which starts as
 * DefaultTaskExecutor. The static Executor views send their work back through getInstance(), so
 * replacing the delegate also redirects work given to those executors.
 */
package com.quatatec.plus.statistic.executor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TaskExecutor extends BaseTaskExecutor {

    private TaskExecutor() {
    }

    @NonNull
    private static final Executor mainExecutor = new MainThreadExecutor();
    @NonNull
    private static final Executor diskIoExecutor = new DiskIoExecutor();
    @NonNull
    private BaseTaskExecutor defaultExecutor = new DefaultTaskExecutor();
    /**
     * All three operations read this field, and it is never null because setDelegate maps null
     * back to the default.
     */
    @NonNull
    private BaseTaskExecutor delegate = defaultExecutor;

    private volatile static TaskExecutor instance;

    @NonNull
    public static Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    @NonNull
    public static TaskExecutor getInstance() {
        // Double-checked locking: the volatile field lets the unlocked fast path see a fully built
        // instance, and the lock ensures only one is created.
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    @NonNull
    public static Executor getMainThreadExecutor() {
        return mainExecutor;
    }

    public void setDelegate(@Nullable BaseTaskExecutor executor) {
        delegate = executor == null ? defaultExecutor : executor;
    }

    @Override
    public void executeOnDiskIo(Runnable runnable) {
        delegate.executeOnDiskIo(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}

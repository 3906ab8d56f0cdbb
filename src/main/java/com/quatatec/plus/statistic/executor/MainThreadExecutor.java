/*
 * Adapts TaskExecutor's main-thread posting to Executor; it always posts, even when called on the
 * main thread.
 */
package com.quatatec.plus.statistic.executor;

import java.util.concurrent.Executor;

/**
 * 主线程执行器
 */
final class MainThreadExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        TaskExecutor.getInstance().postToMainThread(command);
    }

}

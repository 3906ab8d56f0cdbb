/*
 * Adapts the shared TaskExecutor's disk-IO path to the standard Executor interface.
 */
package com.quatatec.plus.statistic.executor;

import java.util.concurrent.Executor;

/**
 * 后台执行器
 */
final class DiskIoExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        TaskExecutor.getInstance().executeOnDiskIo(command);
    }

}

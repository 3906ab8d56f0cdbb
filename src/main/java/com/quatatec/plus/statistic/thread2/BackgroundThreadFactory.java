/*
 * Thread factory that makes PriorityThreads with Linux priority BACKGROUND (10) and Java priority
 * NORM_PRIORITY.
 */
package com.quatatec.plus.statistic.thread2;

import java.util.concurrent.ThreadFactory;

final class BackgroundThreadFactory implements ThreadFactory {

  @Override public Thread newThread(Runnable r) {
    PriorityThread thread = new PriorityThread(r);
    thread.setThreadPriority(PriorityThread.BACKGROUND);
    thread.setPriority(PriorityThread.NORM_PRIORITY);
    return thread;
  }
}

/*
 * Thread factory that makes PriorityThreads with the lowest Linux priority, 19, and Java priority
 * MIN_PRIORITY.
 */
package com.quatatec.plus.statistic.thread2;

import java.util.concurrent.ThreadFactory;

final class LowestThreadFactory implements ThreadFactory {

  @Override public Thread newThread(Runnable r) {
    PriorityThread thread = new PriorityThread(r);
    thread.setThreadPriority(PriorityThread.LOWEST);
    thread.setPriority(PriorityThread.MIN_PRIORITY);
    return thread;
  }
}

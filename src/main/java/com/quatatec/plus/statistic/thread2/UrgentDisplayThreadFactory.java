/*
 * Thread factory that makes PriorityThreads with Linux priority DISPLAY (-4) and Java priority
 * MAX_PRIORITY.
 */
package com.quatatec.plus.statistic.thread2;

import java.util.concurrent.ThreadFactory;

final class UrgentDisplayThreadFactory implements ThreadFactory {

  @Override public Thread newThread(Runnable r) {
    PriorityThread thread = new PriorityThread(r);
    thread.setThreadPriority(PriorityThread.DISPLAY);
    thread.setPriority(PriorityThread.MAX_PRIORITY);
    return thread;
  }
}

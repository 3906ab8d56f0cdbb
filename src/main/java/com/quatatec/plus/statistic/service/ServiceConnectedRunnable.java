/*
 * Delivers a connected service's binder by offering it to the BinderQueue's queue when run, so
 * another thread can take it from there. Any Throwable raised by the offer is caught and
 * swallowed.
 */
package com.quatatec.plus.statistic.service;

import android.os.IBinder;

public final class ServiceConnectedRunnable implements Runnable {
    public final BinderQueue connection;
    public final IBinder binder;
    @Override
    public final void run() {
        try {
            String s = "onServiceConnected " + System.currentTimeMillis();
            connection.queue.offer(binder);
        } catch (Throwable e){
            String s = "onServiceConnected  " + e.getClass().getSimpleName();
        }

    }
    public ServiceConnectedRunnable(BinderQueue binderQueue, IBinder iBinder) {
        super();
        connection = binderQueue;
        binder = iBinder;
    }
}

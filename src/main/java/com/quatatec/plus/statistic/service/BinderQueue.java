package com.quatatec.plus.statistic.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A service connection whose connected binder is put into queue (from a pooled thread), for a
 * caller that waits on it with take or poll.
 */
public final class BinderQueue implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        POOL.execute(new ServiceConnectedRunnable(this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

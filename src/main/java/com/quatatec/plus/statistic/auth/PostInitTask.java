package com.quatatec.plus.statistic.auth;

import android.content.Context;

/**
 * Runs after the modules are set up; with no carrier service there is nothing to prefetch.
 */
class PostInitTask implements Runnable {
    final ShanYanManager manager;
    final Context context;

    PostInitTask(ShanYanManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
    }
}

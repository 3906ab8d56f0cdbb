package com.quatatec.plus.statistic.auth;

import com.chuanglan.shanyan_sdk.utils.h;

/**
 * Initializes the one-tap login. The carrier service it needs can't be reached from this machine,
 * so the init callback hears that it failed and the app keeps to the SMS code login.
 */
class InitTask implements Runnable {
    /** The SDK's code for a failed initialization. */
    static final int CODE_INIT_FAILED = 1023;

    final ShanYanManager manager;
    final int processType;

    InitTask(ShanYanManager manager, int processType) {
        this.manager = manager;
        this.processType = processType;
    }

    @Override
    public void run() {
        h.a(new InitNotifyTask(manager, CODE_INIT_FAILED, "one-tap login is not available"));
    }
}

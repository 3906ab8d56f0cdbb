package com.quatatec.plus.statistic.auth;

import com.chuanglan.shanyan_sdk.c_2;

/**
 * Asks the carrier for the phone number. The carrier can't be reached from this machine: the
 * request ends as failed and the next one may run.
 */
class PhoneInfoTask implements Runnable {
    final ShanYanManager manager;
    final int type;
    final long pt;
    final long psst;
    final String message;

    PhoneInfoTask(ShanYanManager manager, int type, long pt, long psst, String message) {
        this.manager = manager;
        this.type = type;
        this.pt = pt;
        this.psst = psst;
        this.message = message;
    }

    @Override
    public void run() {
        c_2.ma.set(false);
        manager.notifyLoginResult(InitTask.CODE_INIT_FAILED, "one-tap login is not available", type, "", "", "", "",
                pt, psst, "", "", false, false);
    }
}

/*
 * A Runnable that, when run, hands its code and message to the manager's preCallback through
 * onFailure. The callback is read at that moment, and if none is set nothing happens. Of its many
 * constructor values, only manager, code and message are stored.
 */
package com.quatatec.plus.statistic.auth;

/**
 * Tells the prefetch callback whether the phone number could be had.
 */
class PhoneInfoNotifyTask implements Runnable {
    final ShanYanManager manager;
    final int code;
    final String message;

    PhoneInfoNotifyTask(ShanYanManager manager, int code, String phone, String message, int type, String token,
                        String appId, String result, long pt, long psst, String pst, String oid, boolean success,
                        boolean statusOk) {
        this.manager = manager;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (manager.preCallback != null) {
            manager.preCallback.onFailure(code, message);
        }
    }
}

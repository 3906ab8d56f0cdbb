/*
 * When run, it passes its code and message to the manager's resultCallback through onStatus. The
 * callback is read at run time, and the task does nothing if it is null.
 */
package com.quatatec.plus.statistic.auth;

/**
 * Tells the status callback the result of the login page.
 */
class ResultNotifyTask implements Runnable {
    final ShanYanManager manager;
    final int code;
    final String message;

    ResultNotifyTask(ShanYanManager manager, int code, String message) {
        this.manager = manager;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (manager.resultCallback != null) {
            manager.resultCallback.onStatus(code, message);
        }
    }
}

/*
 * A Runnable holding one code and message. When run, it passes them to the manager's authCallback
 * through onSuccess, whatever the code. The callback is read at run time, and if none is set the
 * task does nothing.
 */
package com.quatatec.plus.statistic.auth;

/**
 * Tells the auth callback how opening the authorization page ended.
 */
class AuthNotifyTask implements Runnable {
    final ShanYanManager manager;
    final int code;
    final String message;

    AuthNotifyTask(ShanYanManager manager, int code, String message) {
        this.manager = manager;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (manager.authCallback != null) {
            manager.authCallback.onSuccess(code, message);
        }
    }
}

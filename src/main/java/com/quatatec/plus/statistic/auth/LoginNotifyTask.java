/*
 * When run, it passes its code and result string to the manager's loginCallback through onCode. It
 * reads the callback at run time and skips the call if none is set.
 */
package com.quatatec.plus.statistic.auth;

/**
 * Tells the login callback the result of a one-tap login.
 */
class LoginNotifyTask implements Runnable {
    final ShanYanManager manager;
    final int code;
    final String result;

    LoginNotifyTask(ShanYanManager manager, int code, String result) {
        this.manager = manager;
        this.code = code;
        this.result = result;
    }

    @Override
    public void run() {
        if (manager.loginCallback != null) {
            manager.loginCallback.onCode(code, result);
        }
    }
}

/*
 * When run, this task hands its code and message to the manager's initCallback through onCancel,
 * reading the callback at that moment. InitTask posts one with code 1023.
 */
package com.quatatec.plus.statistic.auth;

/**
 * Tells the init callback how the initialization ended.
 */
class InitNotifyTask implements Runnable {
    final ShanYanManager manager;
    final int code;
    final String message;

    InitNotifyTask(ShanYanManager manager, int code, String message) {
        this.manager = manager;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (manager.initCallback != null) {
            manager.initCallback.onCancel(code, message);
        }
    }
}

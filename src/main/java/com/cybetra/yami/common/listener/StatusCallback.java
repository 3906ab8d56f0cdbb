/*
 * Callback reporting a module number, a boolean status and a message.
 */
package com.cybetra.yami.common.listener;

public interface StatusCallback {
    void onStatus(int module, boolean status, String msg);
}

package com.quatatec.plus.statistic.auth;

/**
 * Connects the SDK's authorization page events to the manager.
 */
class AuthListenerBridge {
    final ShanYanManager manager;

    AuthListenerBridge(ShanYanManager manager) {
        this.manager = manager;
    }
}

package com.quatatec.plus.statistic.auth;

import com.quatatec.plus.statistic.core.SdkListener;

/**
 * Takes the SDK's log lines for the manager.
 */
class LogHandler implements SdkListener {
    final ShanYanManager manager;

    LogHandler(ShanYanManager manager) {
        this.manager = manager;
    }
}

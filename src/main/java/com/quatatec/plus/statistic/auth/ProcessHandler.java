package com.quatatec.plus.statistic.auth;

import com.quatatec.plus.statistic.core.SdkListener;

/**
 * Takes the process module's results for the manager.
 */
class ProcessHandler implements SdkListener {
    final ShanYanManager manager;

    ProcessHandler(ShanYanManager manager) {
        this.manager = manager;
    }
}

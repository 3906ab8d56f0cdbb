package com.quatatec.plus.statistic.auth;

import com.quatatec.plus.statistic.core.SdkListener;

/**
 * Takes the carrier network module's results for the manager.
 */
class NetworkHandler implements SdkListener {
    final ShanYanManager manager;

    NetworkHandler(ShanYanManager manager) {
        this.manager = manager;
    }
}

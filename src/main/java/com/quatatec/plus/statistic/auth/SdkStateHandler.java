package com.quatatec.plus.statistic.auth;

import com.quatatec.plus.statistic.core.SdkListener;

/**
 * Takes the SDK state module's results for the manager.
 */
class SdkStateHandler implements SdkListener {
    final ShanYanManager manager;

    SdkStateHandler(ShanYanManager manager) {
        this.manager = manager;
    }
}

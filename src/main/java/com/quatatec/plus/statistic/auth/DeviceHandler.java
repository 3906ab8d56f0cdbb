package com.quatatec.plus.statistic.auth;

import com.quatatec.plus.statistic.core.SdkListener;

/**
 * Takes the device module's results for the manager.
 */
class DeviceHandler implements SdkListener {
    final ShanYanManager manager;

    DeviceHandler(ShanYanManager manager) {
        this.manager = manager;
    }
}

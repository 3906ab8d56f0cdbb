package com.cybetra.yami.common.utils;

import android.content.Context;

/**
 * Whether the app runs on an emulator.
 */
public class SimulatorDetector {

    public static boolean isSimulator(Context context) {
        return DeviceUtils.isEmulator(context);
    }
}

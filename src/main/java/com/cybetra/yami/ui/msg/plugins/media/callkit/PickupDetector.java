package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.hardware.Sensor;

/** The proximity sensor's state during a call: picked up (the phone held to the ear) or not. */
class PickupDetector {

    interface PickupListener {
        void onPickupDetected(boolean pickedUp);
    }

    final Sensor sensor;
    final PickupListener pickupListener;
    boolean pickedUp;

    PickupDetector(Sensor sensor, PickupListener pickupListener) {
        this.sensor = sensor;
        this.pickupListener = pickupListener;
    }
}

/*
 * Turns each sensor distance reading into a boolean stored on the PickupDetector and reports it to
 * the detector's pickupListener, if one is set.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class PickupSensorListener implements SensorEventListener {
    final PickupDetector detector;

    PickupSensorListener(PickupDetector detector) {
        this.detector = detector;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (this.detector.sensor != null) {
            float distance = event.values[0];
            // A reading below the sensor's maximum range counts as picked up. For example, 0 with
            // a maximum of 5 gives true, and 5 gives false.
            this.detector.pickedUp = distance < event.sensor.getMaximumRange();
            if (this.detector.pickupListener != null) {
                this.detector.pickupListener.onPickupDetected(this.detector.pickedUp);
            }
        }
    }
}

/*
 * Receives MQTT client events for MqttManager: incoming messages are only logged, lost connections
 * and finished deliveries are ignored, and an automatic reconnect makes the manager subscribe
 * again.
 */
package com.cybetra.yami.ui.user.utils;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

class MqttCallbackListener implements MqttCallbackExtended {

    final MqttManager mqttManager;

    MqttCallbackListener(MqttManager mqttManager) {
        this.mqttManager = mqttManager;
    }

    public void connectionLost(Throwable cause) {
    }

    public void messageArrived(String topic, MqttMessage message) throws Exception {
        Log.i("MQTT", "message=" + message.toString());
    }

    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // The first connection is handled by MqttConnectListener.onSuccess, which already
        // subscribes, so only reconnects subscribe here and the first subscription is not
        // repeated.
        if (reconnect) {
            // Because Clean Session is true, we need to re-subscribe
            mqttManager.onConnected();
        }
    }
}

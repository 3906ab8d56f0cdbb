/*
 * Handles the outcome of MqttManager's asynchronous connect call: a failure is only logged, while
 * a success is logged and subscribes the system message listener to its system topic.
 */
package com.cybetra.yami.ui.user.utils;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.app.SystemMqListener;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttConnectListener implements IMqttActionListener {

    final MqttManager mqttManager;

    MqttConnectListener(MqttManager mqttManager) {
        this.mqttManager = mqttManager;
    }

    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        LogUtils.log("MQTT conect faile");
    }

    public void onSuccess(IMqttToken asyncActionToken){
        LogUtils.log("MQTT conect success");
        // Later reconnects subscribe again through MqttCallbackListener.connectComplete and
        // MqttManager.onConnected.
        SystemMqListener.getInstance().subscribe("sys/mul");
    }
}

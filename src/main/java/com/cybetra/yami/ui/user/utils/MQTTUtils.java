package com.cybetra.yami.ui.user.utils;

/**
 * The game rooms' name for the shared MQTT connection of MqttManager.
 */
public class MQTTUtils {

    public static MqttManager getInstance() {
        return MqttManager.getInstance();
    }
}

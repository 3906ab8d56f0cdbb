package com.cybetra.yami.ui.game.bean;

/**
 * One message of the MQTT centre (EVENT_MQTT_CENTER_MESSAGE): its topic, its business type (GR001,
 * GR002, ...) and its content, already read into the type's bean.
 */
public class MQEvent {
    public String topic;
    public String bizType;
    public Object content;

    public MQEvent() {
    }

    public MQEvent(String topic, String bizType, Object content) {
        this.topic = topic;
        this.bizType = bizType;
        this.content = content;
    }
}

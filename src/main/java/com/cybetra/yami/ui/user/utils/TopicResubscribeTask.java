/*
 * Runnable that publishes an order message to a room's hall topic through MqttManager, then
 * reposts itself on the manager's handler every 10 seconds until its callbacks are removed.
 */
package com.cybetra.yami.ui.user.utils;

class TopicResubscribeTask implements Runnable {

    final MqttManager mqttManager;
    final String topic;
    final String message;

    TopicResubscribeTask(MqttManager mqttManager, String topic, String message) {
        this.mqttManager = mqttManager;
        this.topic = topic;
        this.message = message;
    }

    @Override
    public void run() {
        mqttManager.publishOrder(topic, message);
        mqttManager.handler.postDelayed(this, 10000);
    }
}

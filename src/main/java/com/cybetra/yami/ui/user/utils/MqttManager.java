/*
 * Owns the app's single MQTT client: connect builds it with an id taken from the signed-in
 * customer or from the device, and the other methods subscribe, unsubscribe, publish and
 * disconnect through it. Publish and subscribe calls are skipped silently while the client is
 * absent or not connected. MqttConnectListener subscribes the system topic after connect succeeds.
 * After an automatic reconnect, MqttCallbackListener calls onConnected, which subscribes again and
 * posts a reconnect event for other screens. scheduleResubscribe starts a TopicResubscribeTask
 * that republishes an order every ten seconds on handler until cancelResubscribe removes it.
 */
package com.cybetra.yami.ui.user.utils;

import android.os.Handler;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.app.SystemMqListener;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttManager {

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile MqttManager instance;

    public static MqttManager getInstance() {
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) {
                    instance = new MqttManager();
                }
            }
        }
        return instance;
    }

    private MqttAndroidClient client;
    private MqttConnectOptions connectOptions;
    // 记录已订阅的主题
    private Map<String, Integer> subscribedTopics = new HashMap<>();

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that first calls
     * getInstance, and resubscribe tasks run on that thread.
     */
    Handler handler = new Handler();
    Runnable resubscribeTask;
    public int retryCount = 0;

    final void onConnected() {
        resubscribe();
    }

    public void connect() {
        try {
            String clientId;

            // A signed-in customer gets a client id built from the customer id. Otherwise the id
            // is built from the device id with a D prefix.
            if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
                clientId = "android4:D" + DeviceUtils.getDeviceIdOrFallback(App.getInstance());
            } else {
                clientId = "android4:" + AuthSession.getCustomerId();
            }

            // The old client is disconnected and released before a new one replaces the reference.
            if (client != null) {
                // A failing disconnect is swallowed so that close and unregisterResources still
                // run on the old client before it is replaced.
                try {
                    if (client.isConnected()) {
                        client.disconnect();
                    }
                } catch (Exception ignored) {
                }
                client.close();
                client.unregisterResources();
            }
            client = new MqttAndroidClient(App.getInstance(), EnvironmentConfig.mqttUrl, clientId);
            client.setCallback(new MqttCallbackListener(this));
            // Set some options
            connectOptions = new MqttConnectOptions();
            connectOptions.setUserName("pisces_emqx_u");

            // The password comes from the environment config. If that is empty it falls back to
            // the value stored in Hawk, and to an empty password if neither is set.
            String password = EnvironmentConfig.reserved2;
            if (TextUtils.isEmpty(password)) {
                password = Hawk.get("SP_EMQ_PASSWORD", "");
            }
            connectOptions.setPassword(password.toCharArray());

            // With a clean session the broker forgets subscriptions on every reconnect, which is
            // why MqttCallbackListener subscribes again. The keep-alive interval is 10 seconds.
            connectOptions.setAutomaticReconnect(true);
            connectOptions.setCleanSession(true);
            connectOptions.setKeepAliveInterval(10);
            try {
                // Connect is asynchronous: the result arrives in MqttConnectListener, and this
                // method returns before the client is connected.
                client.connect(connectOptions, null, new MqttConnectListener(this));
            } catch (MqttException e1) {
                e1.printStackTrace();
            }

        } catch (Exception ignored) {
        }
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public void cancelResubscribe() {
        if (handler != null) {
            handler.removeCallbacks(resubscribeTask);
        }
    }

    /**
     * MQTT 重连完成后调用：重新订阅系统消息通道，并发送重新订阅主题的事件。
     */
    public void resubscribe() {
        // Does nothing while disconnected. It is reached through onConnected after an automatic
        // reconnect.
        if (client != null && client.isConnected()) {
            SystemMqListener.getInstance().subscribe("sys/mul");
            EventBusUtils.post("EVENT_RECONNECT_SUBCRIBE_TOPIC", "reconnect");
        }
    }

    public void publishOrder(String roomId, String orderId) {
        // orderId is inserted without quotes, so the payload is valid JSON only for numeric text:
        // "42" gives {"orderId":42}.
        String jsonString ="{\"orderId\":" + orderId + "}";

        try {
            if (client != null && client.isConnected()) {
                // Sent to the given room's hall topic with QoS 0, not retained.
                client.publish("snath_hall/" + roomId, jsonString.getBytes(), 0, false);
            }
        } catch (MqttException e1) {
            e1.printStackTrace();
        }
    }

    public void scheduleResubscribe(String topic, String message) {
        // cancelResubscribe removes only the task this field holds, so a task started by an
        // earlier call keeps reposting itself after this field is replaced.
        resubscribeTask = new TopicResubscribeTask(this, topic, message);
        // post runs the task promptly on the handler's thread, and the task then reposts itself
        // every 10 seconds.
        handler.post(resubscribeTask);
    }

    /**
     * 取消订阅
     *
     * @param subscriptionTopic 要取消订阅的主题字符串
     */
    public void unsubscribe(String subscriptionTopic) {
        try {
            // The topic is dropped from the record first, so it is forgotten even when the client
            // is disconnected and the broker is never told.
            if (subscribedTopics.containsKey(subscriptionTopic)) {
                subscribedTopics.remove(subscriptionTopic);
            }
            if (client != null && client.isConnected()) {
                client.unsubscribe(subscriptionTopic);
            }
        } catch (MqttException e1) {
            e1.printStackTrace();
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * 断开MQTT连接
     */
    public void disconnect() {
        // Only disconnects, and the client object is kept. A later connect closes and releases it
        // before building a new one.
        if (client != null) {
            try {
                if (client.isConnected()) {
                    client.disconnect();
                }
            } catch (MqttException e1) {
                e1.printStackTrace();
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
            }
        }
    }

    public void subscribe(String topic, IMqttMessageListener listener) {
        try {
            if (client != null && client.isConnected()) {
                // Subscribes with QoS 0, and the given listener receives this topic's messages.
                client.subscribe(topic, 0, listener);
            }
            // 记录订阅主题
            subscribedTopics.put(topic, 0);
        } catch (MqttException e1) {
            e1.printStackTrace();
        } catch (IllegalArgumentException ignored) {
        }
    }

    public void publish(String topic, String jsonObject) {
        try {
            if (client != null && client.isConnected()) {
                // Sent as the string's bytes in the platform default charset, with QoS 0 and not
                // retained.
                client.publish(topic, jsonObject.getBytes(), 0, false);
            }
        } catch (MqttException e1) {
            e1.printStackTrace();
        }
    }

    public void setServiceEnabled(boolean flag, Class cls) {
        if (client != null) {
            client.a(flag, cls);
        }
    }
}

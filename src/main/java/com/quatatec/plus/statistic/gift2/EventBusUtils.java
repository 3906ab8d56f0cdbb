/*
 * Thin static wrappers over the default EventBus and the framework's AppManager. Tagged posts
 * reach subscribers registered for that tag, while sendMessage builds an android.os.Message
 * carrying only what, or what plus obj, and hands it to AppManager.post.
 */
package com.quatatec.plus.statistic.gift2;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;

import org.simple.eventbus.EventBus;

public class EventBusUtils {
    /**
     * 发送 EventBus 消息,不带消息内容
     * @param tag 消息标签
     */
    public static void post(String tag) {
        // A null literal resolves to the more specific Bundle overload, so subscribers receive an
        // empty Bundle, not null.
        post(tag, null);
    }
    public static void unregister(@NonNull Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
    /**
     * 发送 EventBus 消息
     * @param tag 消息标签
     * @param content 消息内容
     */
    public static void post(String tag, Bundle content) {
        // Substituting an empty Bundle means subscribers to a tag always receive a non-null
        // Bundle.
        if (null == content) {
            content = new Bundle();
        }
        EventBus.getDefault().post(content, tag);
    }
    public static void post(String tag, @NonNull Object event) {
        EventBus.getDefault().post(event, tag);
    }
    public static void register(@NonNull Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }
    public static void sendMessage(int what) {
        Message message = new Message();
        message.what = what;
        com.jess.arms.integration.AppManager.post(message);
    }

    public static void sendMessage(int what, Object object) {
        Message message = new Message();
        message.what = what;
        message.obj = object;
        com.jess.arms.integration.AppManager.post(message);
    }
}

/*
 * Leaves all app lifecycle hooks empty and only offers two static relays that post Rong IM
 * messages on the event bus. Received messages are posted directly under one tag; notify messages
 * are wrapped in a Bundle under another tag.
 */
package com.cybetra.yami.common.listener;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.jess.arms.base.delegate.AppLifecycles;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.rong.imlib.model.Message;

public class IMMessageDelegate implements AppLifecycles {

    @Override
    public void attachBaseContext(Context baseContext) {

    }

    @Override
    public void onCreate(Application application) {

    }


    @Override
    public void onTerminate(Application application) {

    }

    public static void postReceiveMessage(Message message) {
        EventBusUtils.post("im_receive_message", message);
    }

    public static void postNotifyMessage(Message message) {
        Bundle bundle = new Bundle();
        // Subscribers must read the message back from the Bundle with this same key.
        bundle.putParcelable("im_notify_message_key", message);
        EventBusUtils.post("im_notify_receive_message", bundle);
    }

}

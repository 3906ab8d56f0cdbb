package com.cybetra.yami.ui.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.auth.ShanYanManager;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.user.utils.MqttManager;

import io.rong.calllib.RongCallClient;

/**
 * The start-up work of App.onCreate: the login-conflict handler of the AppManager, the IM store and
 * its listeners, incoming calls, MQTT, the one-key login SDK and the voice engine.
 */
class AppStartup implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        App app = App.getInstance();
        app.getAppComponent().appManager().setHandleListener(new LoginConflictHandler());

        // IM: local store, received messages, read receipts and incoming calls
        ImMessageSender.init(app);
        ImMessageSender.setOnReceiveMessageListener(new ImMessageListener(app, app));
        ImMessageSender.setReadReceiptListener(new ReadReceiptListener(app));
        RongCallClient.setReceivedCallListener(new CallReceivedListener(app, app));

        // MQTT: its handler binds to the looper of the first caller, which must be the main thread
        MqttManager.getInstance();

        ShanYanManager.getInstance().init(0, app, "", new ShanYanInitCallback(app));

        // The voice engine every room reaches through MediaEngine.getInstance()
        MediaEngine.create(app, "", false);
    }

    @Override
    public void onTerminate(Application application) {
    }
}

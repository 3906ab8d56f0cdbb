package com.cybetra.yami.ui.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.jess.arms.integration.AppManager;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.auth.ShanYanManager;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.extra.GlobalConfiguration;
import com.cybetra.yami.ui.user.utils.MqttManager;

import io.rong.calllib.RongCallClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application named in the manifest: sets up storage, IM, calls, one-key login and the activity
 * bookkeeping that the rest of the app reads through getInstance().
 */
public class App extends Application {
    private static App instance;

    // Set by PhoneInfoCallback from the one-key login phone-info query
    public boolean pushInitialized;
    // Set by ShanYanInitCallback when the one-key login SDK is ready
    boolean startupReady;

    private boolean living;
    private boolean unityTask;
    private int startedActivities;
    private final List<Activity> activities = new ArrayList<>();
    private final List<com.jess.arms.base.delegate.d> appLifecycles = new ArrayList<>();
    private Component component;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context c() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        GlobalConfiguration configuration = new GlobalConfiguration();
        configuration.b(base, appLifecycles);
        for (com.jess.arms.base.delegate.d lifecycle : appLifecycles) {
            lifecycle.a(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();

        AppManager appManager = new AppManager(this);
        appManager.setHandleListener(new LoginConflictHandler());
        component = new Component(appManager);

        // The activity stack: the app's own count and the callbacks of GlobalConfiguration
        registerActivityLifecycleCallbacks(new ActivityCounter(appManager));
        List<ActivityLifecycleCallbacks> callbacks = new ArrayList<>();
        new GlobalConfiguration().c(this, callbacks);
        for (ActivityLifecycleCallbacks callback : callbacks) {
            registerActivityLifecycleCallbacks(callback);
        }

        // IM: local store, received messages, read receipts and incoming calls
        ImMessageSender.init(this);
        ImMessageSender.setOnReceiveMessageListener(new ImMessageListener(this, this));
        ImMessageSender.setReadReceiptListener(new ReadReceiptListener(this));
        RongCallClient.setReceivedCallListener(new CallReceivedListener(this, this));

        // MQTT: its handler binds to the looper of the first caller, which must be the main thread
        MqttManager.getInstance();

        ShanYanManager.getInstance().init(0, this, "", new ShanYanInitCallback(this));

        for (com.jess.arms.base.delegate.d lifecycle : appLifecycles) {
            lifecycle.a(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (com.jess.arms.base.delegate.d lifecycle : appLifecycles) {
            lifecycle.b(this);
        }
    }

    public Component getAppComponent() {
        return component;
    }

    public Component a() {
        return component;
    }

    public Component getActivityManager() {
        return component;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public boolean isLiving() {
        return living;
    }

    public void setUnityTask(boolean unityTask) {
        this.unityTask = unityTask;
    }

    public boolean isUnityRunning() {
        return unityTask;
    }

    public boolean isAppInBackground() {
        return startedActivities == 0;
    }

    /**
     * Hands out the app's AppManager under the names its callers use.
     */
    public static final class Component {
        private final AppManager appManager;

        Component(AppManager appManager) {
            this.appManager = appManager;
        }

        public AppManager appManager() {
            return appManager;
        }

        public AppManager getAppManager() {
            return appManager;
        }

        public AppManager getActivityManager() {
            return appManager;
        }

        public AppManager getActivityStack() {
            return appManager;
        }

        public AppManager e() {
            return appManager;
        }
    }

    /**
     * Keeps the AppManager's activity list and current activity, and counts started activities.
     */
    private final class ActivityCounter implements ActivityLifecycleCallbacks {
        private final AppManager appManager;

        ActivityCounter(AppManager appManager) {
            this.appManager = appManager;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            appManager.addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            appManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            if (appManager.getCurrentActivity() == activity) {
                appManager.setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            appManager.removeActivity(activity);
        }
    }
}

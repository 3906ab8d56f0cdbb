package com.cybetra.yami.ui.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application named in the manifest: sets up storage and the activity bookkeeping that the rest
 * of the app reads through getInstance(). The other start-up work (IM, calls, MQTT, one-key login)
 * comes from the configuration modules the manifest lists as meta-data with the value
 * "ConfigModule" (GlobalConfiguration, AppConfiguration), as MVPArms' ManifestParser reads them.
 */
public class App extends Application {
    private static App instance;

    // Set by PhoneInfoCallback from the one-key login phone-info query
    public boolean phoneInfoFetched;
    // Set by ShanYanInitCallback when the one-key login SDK is ready
    boolean startupReady;

    private boolean living;
    private boolean unityTask;
    private int startedActivities;
    private final List<Activity> activities = new ArrayList<>();
    private final List<com.jess.arms.base.delegate.AppLifecycles> appLifecycles = new ArrayList<>();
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

    private final List<ConfigModule> modules = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        modules.addAll(parseModules(base));
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
        }
        for (com.jess.arms.base.delegate.AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        AuthSession.init(this);
        // The app's toasts (ToastUtils.show, called across the app) show nothing until they have a view
        ToastUtils.init(this, R.layout.tv_corner_toast, android.R.id.message);

        AppManager appManager = new AppManager(this);
        component = new Component(appManager);

        // The activity stack: the app's own count and the callbacks of the configuration modules
        registerActivityLifecycleCallbacks(new ActivityCounter(appManager));
        List<ActivityLifecycleCallbacks> callbacks = new ArrayList<>();
        for (ConfigModule module : modules) {
            module.injectActivityLifecycle(this, callbacks);
        }
        for (ActivityLifecycleCallbacks callback : callbacks) {
            registerActivityLifecycleCallbacks(callback);
        }

        for (com.jess.arms.base.delegate.AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (com.jess.arms.base.delegate.AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /**
     * The manifest's meta-data entries whose value is "ConfigModule", each naming a class that
     * implements ConfigModule; a class that cannot be loaded is left out with a log line.
     */
    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> result = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return result;
            }
            for (String key : info.metaData.keySet()) {
                if ("ConfigModule".equals(info.metaData.get(key))) {
                    try {
                        Object module = Class.forName(key).getDeclaredConstructor().newInstance();
                        if (module instanceof ConfigModule) {
                            result.add((ConfigModule) module);
                        }
                    } catch (ReflectiveOperationException | LinkageError e) {
                        Log.w("App", "configuration module not loaded: " + key, e);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("App", "no application info", e);
        }
        return result;
    }

    public Component getAppComponent() {
        return component;
    }

    public Component getActivityManager() {
        return component;
    }

    /**
     * The room screens' own list: a room activity adds itself and takes out the one before it; App
     * does not fill it.
     */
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

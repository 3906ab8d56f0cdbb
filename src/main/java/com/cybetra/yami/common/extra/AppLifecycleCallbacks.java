/*
 * Watches the lifecycle of every activity in the app; GlobalConfiguration adds it to the
 * framework's activity callback list. Each new activity is locked to portrait. The two SDK one-key
 * login screens get extra handling: they are handed to LoginManager on creation and cleaned up on
 * destroy, and their visible span is reported to TrackingHelper as a page start and a page end. On
 * every resume, the activity is logged and stored in ActivityHolder as the current one, and
 * SystemMessageManager is asked to continue any pending query.
 */
package com.cybetra.yami.common.extra;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.ActivityHolder;
import com.cybetra.yami.ui.home.module.systemdialog.SystemMessageManager;
import com.cybetra.yami.ui.user.activity.LoginManager;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private float density;
    /**
     * Package-private so FontScaleCallbacks can overwrite it with the system's current scaled
     * density after a font scale change.
     */
    float scaledDensity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Applies to every activity in the process, including the third-party login screens, so no
        // activity can rotate unless it changes the orientation again itself.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The same two-type check repeats in the created, destroyed, resumed, started and stopped
        // callbacks, so a new login screen type has to be added in each of them.
        if (activity instanceof LoginAuthActivity || activity instanceof ShanYanOneKeyActivity) {
            LoginManager.getInstance().attachActivity(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof LoginAuthActivity || activity instanceof ShanYanOneKeyActivity) {
            LoginManager.getInstance().cleanup();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof LoginAuthActivity || activity instanceof ShanYanOneKeyActivity) {
            LoginManager.getInstance().onPause();
        }
        LogUtils.log("activity name= " + activity.getClass().getSimpleName());
        // Runs for every activity on each resume, so ActivityHolder ends up with the most recently
        // resumed one. Nothing in this class clears it on pause or destroy.
        ActivityHolder.getInstance().setActivity(activity);
        // Called on every resume of any activity, not just the first one, so a query deferred
        // while the app was in the background gets another chance each time a screen comes back.
        SystemMessageManager.getInstance().resumePendingQuery();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //如果是一键登录界面,统计浏览页面相关的
        if (activity instanceof LoginAuthActivity || activity instanceof ShanYanOneKeyActivity) {
            // The same page id, label and category are passed to onPageEnd in onActivityStopped,
            // so each start of a login screen pairs with an end for that same screen.
            TrackingHelper.onPageStart("oauth_view_page", "浏览一键登录页面", "oauth_page");
        }
        LogUtils.log("onActivityStarted  " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof LoginAuthActivity || activity instanceof ShanYanOneKeyActivity) {
            TrackingHelper.onPageEnd("oauth_view_page", "浏览一键登录页面", "", "oauth_page");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    // 按 360dp 的设计宽度改写应用和 Activity 的屏幕密度，只在首次调用时生效
    private void adjustScreenDensity(@NonNull Activity activity, @NonNull Application application) {

        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        if (density == 0) {
            density = displayMetrics.density;
            scaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new FontScaleCallbacks(this, application));

            float targetDensity = displayMetrics.widthPixels / 360;
            float targetScaleDensity = scaledDensity / density * targetDensity;
            int targetDpi = (int) (160 * targetDensity);

            displayMetrics.density = targetDensity;
            displayMetrics.scaledDensity = targetScaleDensity;
            displayMetrics.densityDpi = targetDpi;

            DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
            activityDisplayMetrics.density = targetDensity;
            activityDisplayMetrics.scaledDensity = targetScaleDensity;
            activityDisplayMetrics.densityDpi = targetDpi;
        }
    }
}

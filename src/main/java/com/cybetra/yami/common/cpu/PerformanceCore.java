/*
 * Entry point for the performance overlay. start() shows a MonitorView, builds a SamplerManager
 * that reports to it, and runs a new SamplerThread that ticks every 3000 ms. It also registers
 * this object for activity lifecycle callbacks. When an activity stops and the app's process is no
 * longer foreground, the callback calls stop(), which halts the thread and closes the overlay.
 */
package com.cybetra.yami.common.cpu;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class PerformanceCore implements Application.ActivityLifecycleCallbacks {

    private SamplerThread samplerThread;
    private SamplerManager samplerManager;
    private Overlay overlay;
    private boolean monitoring;
    private boolean manualStart;
    private Context context;
    public PerformanceCore(Context context) {
        this.context = context;
    }


    /**
     * Returns true only when a running process has this app's package name as its process name and
     * has IMPORTANCE_FOREGROUND. A null or empty process list counts as background.
     */
    private boolean isAppInForeground() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String currentApp = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();

        if (currentApp == null || appProcesses == null || appProcesses.isEmpty()) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo parent : appProcesses) {
            if (parent.processName.equals(currentApp) && parent.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public boolean isManualStart() {
        return manualStart;
    }

    public void start() {
        manualStart = true;
        monitoring = true;
        // The same MonitorView is reused across start() calls. Only the sampler manager and the
        // thread are rebuilt.
        if (overlay == null) {
            overlay = new MonitorView(context);
        }
        overlay.show();
        if(overlay instanceof MetricListener){
            samplerManager = new SamplerManager((MetricListener)overlay);
        }
        // The old thread is stopped before a new one is started, so only one ticking loop reports
        // at a time.
        if (samplerThread != null) {
            samplerThread.stopSampling();
        }
        samplerThread = new SamplerThread(samplerManager,3000);
        samplerThread.startSampling();
        if(context instanceof Application){
            ((Application)context).unregisterActivityLifecycleCallbacks(this);
            ((Application)context).registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Requires an earlier start(), because samplerThread and overlay are created only there.
     */
    public void stop() {
        manualStart = false;
        samplerThread.stopSampling();
        overlay.close();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A manual start skips this check entirely.
        if (manualStart) {
            return;
        }

        if (isAppInForeground() && !monitoring) {
            // 在开始监控代码
            monitoring = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!monitoring) {
            return;
        }
        // Auto-stop happens only while monitoring is true and the app has left the foreground.
        if (!isAppInForeground()) {
            // 停止监控代码
            monitoring = false;
            stop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}

/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks, and drives
 * statistics reporting on each switch. Start and stop keep a count of started activities, skipping
 * classes listed in SdkManager's config. The first start after background reports install, upgrade
 * and app-start events and starts ActiveTimeReporter. The last stop, with nothing resumed, records
 * the pause time and stops the reporter. Resume and that stop both update the stored foreground
 * date when the day has changed.
 */
package com.quatatec.plus.statistic.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.quatatec.plus.statistic.appinfo.AppInfoHolder;
import com.quatatec.plus.statistic.bean.XNEventBean;
import com.quatatec.plus.statistic.utils.DateChecker;
import com.quatatec.plus.statistic.utils.DateUtil;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.init.ConfigBean;
import com.quatatec.plus.statistic.init.SdkManager;
import com.quatatec.plus.statistic.scheduler.ActiveTimeReporter;
import com.quatatec.plus.statistic.upload.EventRecorder;
import com.quatatec.plus.statistic.common.CommonUtils;
import com.quatatec.plus.statistic.common.InstallReporter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 前后台跟踪
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile ActivityTracker instance;
    public boolean foreground = false;
    /**
     * True between resume and pause, so a stop that arrives while another tracked activity is
     * resumed does not end the foreground.
     */
    public boolean resumed = false;
    /**
     * Counts started, non-excluded activities. Foreground turns on at a start while in background,
     * and turns off only when this count drops to zero or below.
     */
    public int startedCount = 0;

    /**
     * True only when the activity's class name equals that of a non-null class in the configured
     * list. A null activity, config or list gives false, so the activity is tracked.
     */
    public final boolean isExcluded(Activity activity) {
        if (activity == null) {
            return false;
        } else {
            ConfigBean configBean = SdkManager.getInstance().config;
            List<Class> classes = configBean != null ? configBean.classes : null;
            if (classes == null) {
                return false;
            } else {
                Iterator iterator = classes.iterator();

                Class clas;
                // The inner loop skips null entries and the outer loop goes on until a name
                // matches; running out of entries returns false.
                do {
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }

                        clas = (Class) iterator.next();
                    } while (clas == null);
                } while (!TextUtils.equals(activity.getClass().getName(), clas.getName()));

                return true;
            }
        }
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    public void onActivityStarted(Activity activity) {
        if (!this.isExcluded(activity)) {
            ++this.startedCount;
            // Only the switch from background runs this block; further starts just raise the
            // count.
            if (!this.foreground) {
                this.foreground = true;
                Logger2.log("回到前台");
                ActiveTimeReporter report = ActiveTimeReporter.getInstance();
                // The install event is reported once: the flag is stored before reporting, so
                // later starts skip this step.
                if (!CommonUtils.getStorage().decodeBool("xn_key_install", false)) {
                    Logger2.d("--> 上报安装事件");
                    CommonUtils.getStorage().encode("xn_key_install", true);
                    CommonUtils.reportInstall();
                }

                // An upgrade reports install and the UUID again, then clears versionUpgraded so
                // the next start does not repeat it unless the flag is set again.
                if (AppInfoHolder.Holder.INSTANCE.versionUpgraded) {
                    AppInfoHolder.Holder.INSTANCE.versionUpgraded = false;

                    Logger2.d("------ 版本升级....");

                    Logger2.d("--> 上报安装事件");
                    CommonUtils.getStorage().encode("xn_key_install", true);
                    CommonUtils.reportInstall();

                    Logger2.d("--> 上报获取UUID事件");
                    InstallReporter.reportUuid();
                } else {
                    Logger2.d("----- 未升级版本....");
                }

                // lastActiveTime is zero until the first switch to background sets it, which marks
                // a cold start. A cold start therefore passes the 30,000 ms test below unless the
                // device booted less than 30 s ago. For example, going to background at 100,000 ms
                // and returning at 125,000 ms gives 25,000, so no new start is reported.
                Logger2.d("--->> 是否为冷启动: " + (report.lastActiveTime == 0 ? "冷启动" : "热启动"));
                //距离上次进入后台超过30秒时上报启动事件
                if ((SystemClock.elapsedRealtime() - report.lastActiveTime) > 30 * 1000) {
                    //启动
                    CommonUtils.onAppStart();

                    Logger2.d("-->> 上报进程存活时长");
                    CommonUtils.reportAliveDuration();

                    Logger2.d("--> 上报启动事件");
                    HashMap<String, Object> extraMap = new HashMap<String, Object>();
                    XNEventBean bean = new XNEventBean("start", "app_start");
                    bean.putEvent_name("app启动");
                    bean.putExtra_Event_Map(extraMap);
                    String eventData = CommonUtils.buildEventData(bean);
                    EventRecorder.getInstance().record(false, eventData, bean);

                    Logger2.e("-->>> 记录开始时间: ");
                    //记录当前时间
                    long startTime = SystemClock.elapsedRealtime();
                    // elapsedRealtime counts from boot, so this value compares with
                    // xn_key_pause_time but not across reboots.
                    CommonUtils.getStorage().encode("xn_key_start_time", startTime);
                }
                // The reporter is told of the foreground, starts tracking and then receives state
                // 1, in that order.
                report.onEnterForeground();

                report.startTracking();

                report.updateState(1);
            }
        }
    }

    public void onActivityResumed(Activity activity) {
        if (!this.isExcluded(activity)) {
            this.resumed = true;

            // Checked on every resume, so a day change while the app stays in front still stores
            // the new date and calls onDateChanged.
            if (!DateChecker.isSameDay()) { //不同天
                //修改时间
                String date = DateUtil.getDate();
                CommonUtils.getStorage().encode("xn_key_foreground_date", date);
                CommonUtils.onDateChanged();
            }
        }
    }

    public void onActivityPaused(Activity activity) {
        if (!this.isExcluded(activity)) {
            this.resumed = false;
        }
    }

    public void onActivityStopped(Activity activity) {
        if (!this.isExcluded(activity)) {
            // The count drops even when not in foreground. The <= 0 test tolerates a count that
            // has gone negative, for example a stop for an activity that started before these
            // callbacks were registered.
            int ss = --this.startedCount;
            // Background only when no tracked activity is resumed, the app was in foreground, and
            // no tracked activity is still started.
            if (!this.resumed && this.foreground && ss <= 0) {
                this.foreground = false;
                Logger2.log("回到后台");
                ActiveTimeReporter report = ActiveTimeReporter.getInstance();
                int reason = 2;

                Logger2.d("--> 记录暂停时间....");
                // The next switch to foreground compares against this time for its 30-second start
                // check.
                report.lastActiveTime = SystemClock.elapsedRealtime();

                Logger2.e("-->>> 记录暂停时间: ");
                //记录当前时间
                long startTime = SystemClock.elapsedRealtime();
                CommonUtils.getStorage().encode("xn_key_pause_time", startTime);

                // The reporter receives state 2 and then state 0 before tracking stops.
                report.updateState(reason);
                report.updateState(0);
                report.stopTracking();

                if (!DateChecker.isSameDay()) { //不同天
                    //修改时间
                    String date = DateUtil.getDate();
                    CommonUtils.getStorage().encode("xn_key_foreground_date", date);
                    CommonUtils.onDateChanged();
                }
            }
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public void onActivityDestroyed(Activity activity) {

    }
}

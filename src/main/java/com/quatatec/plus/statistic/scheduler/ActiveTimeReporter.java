/*
 * Schedules the app's periodic analytics reports on the shared TaskScheduler: a repeating
 * 15-second upload of stored events, a one-shot effective-active event 10 seconds after
 * scheduling, a one-shot exit event 30 seconds after scheduling, and a repeating 60-second
 * process-lifetime counter. Each scheduling method first creates its new task, then cancels any
 * task stored under the same id, then stores the new one, so the map tracks at most one task per
 * id. The two one-shot tasks drop their own map entry when they fire. Calling a schedule method
 * again restarts its countdown.
 */
package com.quatatec.plus.statistic.scheduler;

import android.os.SystemClock;
import android.text.TextUtils;

import com.quatatec.plus.statistic.bean.XNEventBean;
import com.quatatec.plus.statistic.bean.XNUrlBean;
import com.quatatec.plus.statistic.device.DeviceInfo;
import com.quatatec.plus.statistic.init.SdkManager;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.upload.EventRecorder;
import com.quatatec.plus.statistic.util.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ActiveTimeReporter {

    /**
     * Created lazily by getInstance with double-checked locking; volatile so other threads see a
     * fully constructed object.
     */
    public static volatile ActiveTimeReporter instance;

    public static ActiveTimeReporter getInstance() {
        if (instance == null) {
            synchronized (ActiveTimeReporter.class) {
                if (instance == null) {
                    instance = new ActiveTimeReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 定时上报落库事件的定时任务的key
     */
    private static final int TASK_ID_REPORT_DATA = 0; // 上报数据库事件
    private static final int TASK_ID_REPORT_EXIT = 1; // 上报退出事件
    private static final int TASK_ID_REPORT_ACTIVE = 2; // 上报有效活跃事件
    private static final int TASK_ID_REPORT_DURATION = 3; // 上报进程存活时长

    public static long lastActiveTime;
    /**
     * Elapsed-realtime milliseconds of the last counted duration tick; it is static, so it is
     * shared by every instance.
     */
    public static long lastDurationCheck;
    /**
     * Live futures keyed by the TASK_ID constants. It is only touched through the synchronized
     * methods below, which create it lazily.
     */
    public HashMap<Integer, ScheduledFuture> scheduledTasks;

    public final synchronized HashMap<Integer, ScheduledFuture> getScheduledTasks() {
        if (scheduledTasks == null) {
            scheduledTasks = new HashMap<>();
        }
        return scheduledTasks;
    }

    /**
     * Cancelling with true interrupts the task if it is running. The entry is removed even when no
     * future is stored, so an unknown id does nothing.
     */
    public synchronized void cancelTask(int taskId) {
        ScheduledFuture task = getScheduledTasks().get(taskId);
        if (task != null && !task.isCancelled()) {
            task.cancel(true);
        }
        getScheduledTasks().remove(taskId);
    }

    /**
     * A one-shot task calls this as it runs. A delay of zero or less means the stored future is
     * the one now firing; a replacement scheduled meanwhile would still have a positive delay, so
     * it is left in place.
     */
    private synchronized void removeFiredTask(int taskId) {
        ScheduledFuture task = getScheduledTasks().get(taskId);
        if (task != null && task.getDelay(TimeUnit.MILLISECONDS) <= 0) {
            getScheduledTasks().remove(taskId);
        }
    }


    public synchronized void scheduleActiveCheck() {
        // Scheduling before the cancel does no harm: cancelTask looks up the old future by id, and
        // the new one is not yet in the map.
        ScheduledFuture activeTask = TaskScheduler.getInstance().scheduleDelayed(10, this::reportEffectiveActive);
        cancelTask(TASK_ID_REPORT_ACTIVE);
        getScheduledTasks().put(TASK_ID_REPORT_ACTIVE, activeTask);
    }


    /**
     * 表示定期（15秒）的上报本地事件到服务端
     */
    public synchronized void scheduleDataUpload() {
        ScheduledFuture uploadTask = TaskScheduler.getInstance().scheduleRepeating(15, 15, () -> {
            Logger2.debug("--> 定时15s了，上报数据库中事件！");
            EventRecorder recorder = EventRecorder.getInstance();
            // Nothing is uploaded until the device uuid is known; the tick only logs and waits for
            // the next 15-second run.
            if (TextUtils.isEmpty(DeviceInfo.instance.params.getUuid())) {
                Logger2.warn("15s定时到，但uuid上报数据为空！");
            } else {
                List<XNUrlBean> urlBeans = SdkManager.getInstance().urlBeans;
                if (urlBeans != null && urlBeans.size() != 0) {
                    Logger2.debug("15s定时到，读取本地所有事件进行上报！");
                    for (XNUrlBean urlBean : urlBeans) {
                        if (urlBean == null) {
                            continue;
                        }
                        String realTimeUrl = urlBean.getRealTimeUrl();
                        if (!TextUtils.isEmpty(realTimeUrl)) {
                            // Each configured bean may give a real-time and a delayed endpoint.
                            // Every non-empty one has its stored events uploaded, and null beans
                            // are skipped.
                            recorder.getUploader().uploadLocalEvents(realTimeUrl, 1, 0);
                        }
                        String delayTimeUrl = urlBean.getDelayTimeUr();
                        if (!TextUtils.isEmpty(delayTimeUrl)) {
                            recorder.getUploader().uploadLocalEvents(delayTimeUrl, 1, 0);
                        }
                    }
                } else {
                    Logger2.warn("15s定时到，但没有配置！");
                }
            }
        });
        cancelTask(TASK_ID_REPORT_DATA);
        getScheduledTasks().put(TASK_ID_REPORT_DATA, uploadTask);
    }


    public synchronized void scheduleExitCheck() {
        // If this is called again before 30 seconds pass, the pending exit report is cancelled and
        // the 30-second wait starts over.
        ScheduledFuture exitTask = TaskScheduler.getInstance().scheduleDelayed(30, ActiveTimeReporter.this::reportExit);
        cancelTask(TASK_ID_REPORT_EXIT);
        getScheduledTasks().put(TASK_ID_REPORT_EXIT, exitTask);
    }

    private void reportExit() {
        Logger2.debug("--> 回到后台30s了，上报一次退出事件！");
        removeFiredTask(TASK_ID_REPORT_EXIT);
        CommonUtils.reportExit();
    }


    private void reportEffectiveActive() {
        Logger2.debug("--> 有效活跃10s了，上报一次有效活跃事件！");
        // Runs once, 10 seconds after scheduleActiveCheck, unless a later call has replaced it.
        removeFiredTask(TASK_ID_REPORT_ACTIVE);
        HashMap<String, Object> map = new HashMap<>();
        XNEventBean xnEventBean = new XNEventBean("start", "effective_active");
        xnEventBean.putEvent_name("有效活跃");
        xnEventBean.putExtra_Event_Map(map);
        String jsonData = CommonUtils.toJson(xnEventBean);
        //有效活跃数据直接上报
        EventRecorder.getInstance().uploadEvent(false, jsonData, xnEventBean);
    }


    public synchronized void scheduleProcessDuration() {
        ScheduledFuture durationTask = TaskScheduler.getInstance().scheduleRepeating(60, 60, () -> {
            long now = SystemClock.elapsedRealtime();
            // elapsedRealtime is in milliseconds, so this only skips a run that starts within 10
            // ms of the previous counted one.
            if (now - lastDurationCheck > 10) {
                lastDurationCheck = now;
                long totalDuration = CommonUtils.getKv().decodeLong("xn_sp_app_progress_duration", 0);
                // Each tick adds one period to the persisted total, so the count survives
                // restarts. For example, starting from 0, the 60th tick brings it to 3,600,000 ms
                // and triggers the report.
                totalDuration += 1000 * 60;//60s
                CommonUtils.getKv().encode("xn_sp_app_progress_duration", totalDuration);
                // 累计满 1 小时后上报
                if (totalDuration >= 3600000L) {
                    Logger2.info("--> 进程时长60s了，上报进程存活时长：" + totalDuration);
                    CommonUtils.reportProcessDuration();
                } else {
                    Logger2.debug("--> 进程时长60s了");
                }
            }
        });
        cancelTask(TASK_ID_REPORT_DURATION);
        getScheduledTasks().put(TASK_ID_REPORT_DURATION, durationTask);
    }

}

/*
 * Runs on the detector's observer thread after the 300 ms delay. If the captured activity is
 * non-null and not finishing, it submits an AvatarBitmapLoader built from this task to the
 * SerialExecutor singleton; any exception is swallowed.
 */
package com.quatatec.plus.statistic.liveroom;

import android.app.Activity;

import com.quatatec.plus.statistic.thread.SerialExecutor;

/**
 * 截屏事件后延迟执行的任务：Activity 仍有效时提交后续处理。
 */
class ScreenshotShowTask implements Runnable {
    final ScreenshotDetector detector;
    final Activity activity;
    final String mediaPath;

    ScreenshotShowTask(ScreenshotDetector detector, Activity activity, String mediaPath) {
        this.detector = detector;
        this.activity = activity;
        this.mediaPath = mediaPath;
    }

    @Override
    public void run() {

        try {
            if (activity != null && !activity.isFinishing()) {
                SerialExecutor.getInstance().execute(new AvatarBitmapLoader(this));
            }
        } catch (Exception e) {
        }

    }
}

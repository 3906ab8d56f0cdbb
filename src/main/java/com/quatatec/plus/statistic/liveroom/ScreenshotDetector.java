/*
 * Watches the system image store for new screenshots and, when enabled, schedules a follow-up task
 * for the top activity. startObserving creates a background HandlerThread and registers one
 * MediaObserver each for the internal and external image URIs. Each change queries the newest row
 * for that URI. handleMediaRow then requires that the row was added within 10 seconds and that its
 * path contains a screenshot keyword before posting ScreenshotShowTask after 300 ms. stopObserving
 * unregisters both observers and stops the thread.
 */
package com.quatatec.plus.statistic.liveroom;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.model.ScreenShareBuilder;
import com.cybetra.yami.ui.live.widget.ScreenShareDialog;

/**
 * 截屏检测器。
 *
 * <p>通过 {@link #startObserving} 监听系统相册变化；最新一条记录的文件名
 * 命中截屏关键词时，延迟交给 {@link ScreenshotShowTask} 处理。
 */
public class ScreenshotDetector {


    /**
     * 分享 UI 构造器，通过 {@link #setShareBuilder} 注入。
     */
    ScreenShareBuilder shareBuilder;

    ScreenShareDialog floatingWidget;

    /**
     * 截屏处理开关。
     */
    private boolean enabled;

    /**
     * 截屏文件名匹配的关键词。
     */
    private static final String[] SCREENSHOT_KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap",
            "截屏"
    };

    // 查询相册时读取的列。
    private static final String[] MEDIA_COLUMNS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_ADDED
    };

    /**
     * These are created in startObserving and cleared in stopObserving. observerHandler delivers
     * every onChange on observerThread, so the queries and the waiting loop below run off the
     * caller's thread.
     */
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    private HandlerThread observerThread;
    private Handler observerHandler;

    public void stopObserving(Activity activity) {
        try {
            // Both observers are unregistered before the thread quits. An exception at any step,
            // for example when startObserving never ran, skips the rest of the teardown.
            activity.getContentResolver().unregisterContentObserver(internalObserver);
            activity.getContentResolver().unregisterContentObserver(externalObserver);
            observerThread.quit();
            observerThread = null;
            observerHandler = null;
            internalObserver = null;
            shareBuilder = null;
        } catch (Exception e) {
        }
    }

    /**
     * When this is false, matching screenshots are still detected, but handleMediaRow stops before
     * scheduling the task.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 在独立线程上为内部与外部媒体库注册 ContentObserver。
     */
    public void startObserving(Activity e) {

        try {
            // Any failure during setup is swallowed without a retry.
            observerThread = new HandlerThread("Screenshot_Observer");
            observerThread.start();
            observerHandler = new Handler(observerThread.getLooper());


            internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, observerHandler);
            externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observerHandler);

            // notifyForDescendants is false, so onChange fires only for changes reported on these
            // exact URIs.
            e.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
            e.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
        } catch (Exception ex) {

        }

    }

    /**
     * 注入分享 UI 构造器，传入 null 时保留原值。
     */
    public void setShareBuilder(ScreenShareBuilder shareBuilder) {
        if (shareBuilder != null) this.shareBuilder = shareBuilder;
    }

    /**
     * 媒体库有变化时查询对应 URI 的最新一条记录。
     */
    private class MediaObserver extends ContentObserver {
        private Uri uri;

        public MediaObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each observer queries only its own URI, so the internal and external stores are
            // checked separately.
            handleMediaUri(uri);
        }
    }

    /**
     * 观察到媒体变化时从系统相册查询最近一条记录，在观察线程上执行。
     */
    private void handleMediaUri(Uri uri) {
        // Without a live top activity, the change is ignored before any query runs.
        AppManager appManager = App.getInstance() != null ? App.getInstance().getAppComponent().getAppManager() : null;
        Activity activity = appManager != null ? appManager.getTopActivity() : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Cursor cursor = null;
        try {
            // With DATE_ADDED descending and limit 1, the cursor holds at most the newest image
            // for this URI.
            cursor = App.getInstance().getContentResolver().query(
                    uri, MEDIA_COLUMNS, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1");
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                return;
            }
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateAdded = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);
            String path = cursor.getString(dataIndex);
            // This value is DATE_ADDED in seconds; isRecentMedia converts it to milliseconds.
            long dateTimeMillis = cursor.getLong(dateAdded);
            handleMediaRow(path, dateTimeMillis);
        } catch (Exception e) {
            // Query and column errors are logged and dropped, and the finally block still closes
            // the cursor.
            Log.e("777", e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 对单条媒体记录判定：是否最近、文件名是否命中关键词、是否在 5 秒内重复，再决定执行分享。
     */
    private void handleMediaRow(String path, long dateTimeMillis) {
        // 只处理刚加入相册的记录。
        if (!isRecentMedia(dateTimeMillis)) {
            Log.e("777", "handleMediaRowData" + dateTimeMillis);
            return;
        }
        // For a path without a keyword, this sleeps in 100 ms steps while waitCount goes 0, 100,
        // up to 500, which is six sleeps or about 600 ms. A matching path skips the wait.
        int waitCount = 0;
        while (!isScreenshotName(path) && waitCount <= 500) {
            waitCount += 100;
            try {
                Thread.sleep(100);
            } catch (Exception ignore) {
            }
        }
        // This runs after the wait and before the name test, so it applies to matching and
        // non-matching paths alike.
        if (CommonUtils.isRepeatedWithinPeriod(5000)) {
            return;
        }
        if (isScreenshotName(path)) {
            // 检测关闭时不处理。
            if (!enabled) return;

            try {
                AppManager appManager = App.getInstance() != null ? App.getInstance().getAppComponent().getAppManager() : null;
                Activity activity = appManager != null ? appManager.getTopActivity() : null;
                if (activity != null && !activity.isFinishing()) {

                    // new Handler() binds to the current thread's looper, here observerThread, so
                    // the task runs there about 300 ms later. The activity captured now is checked
                    // again when the task runs.
                    new Handler().postDelayed(
                            new ScreenshotShowTask(this, activity, path),
                            300
                    );
                }
            } catch (Exception e) {
                LogUtils.log("screen exception : " + e.getMessage());
            }

        } else {
            LogUtils.log("Not screenshot event");
        }
    }

    /**
     * dateAdded（秒）与当前时间相差不到 10 秒时视为最近条目。
     */
    private boolean isRecentMedia(long dateTimeMillis) {
        // Example: DATE_ADDED 50 s becomes 50000 ms. With the clock at 50600 ms the gap is 600 ms
        // and the row counts as recent; at 60000 ms it does not.
        Log.e("777", "System.currentTimeMillis()" + System.currentTimeMillis());
        long dateAdd = dateTimeMillis * 1000;
        Log.e("777", "dateAdd" + dateAdd);
        Log.e("777", "System.currentTimeMillis()-dateAdd" + Math.abs(System.currentTimeMillis() - dateAdd));
        // Because of Math.abs, timestamps up to 10 seconds ahead of the device clock also count as
        // recent.
        if (Math.abs(System.currentTimeMillis() - dateAdd) < 10000) {
            return true;
        } else return false;


    }

    /**
     * The whole path is lowercased, so a keyword in a folder name also matches; a null path never
     * matches.
     */
    private boolean isScreenshotName(String path) {
        if (path == null) return false;
        String fileName = path.toLowerCase();
        for (String keyword : SCREENSHOT_KEYWORDS) {
            if (fileName.contains(keyword)) return true;
        }
        return false;
    }
}

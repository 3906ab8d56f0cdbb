/*
 * Static helpers used across the UI: click guards, text measuring and checks, phone-number input
 * formatting, login-age tracking, and process, foreground and keyboard queries. It also has
 * Activity launchers for image preview and banner clicks, plus reflection on Android framework
 * internals. The click guards keep their state in static timestamps. isRepeatedWithin and
 * isQuickTap share one of these timestamps, so a call to either one moves the window for both.
 * saveLastLoginTime writes the Hawk entry that isLoginExpired and daysBetween later read.
 */
package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.msg.activity.PreviewImageActivity;
import com.cybetra.yami.ui.msg.bean.Image;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CommonUtils {
    private static final String TAG = "CommonUtils";
    /**
     * Time of the last accepted call for each guard; zero until the first call, so the first call
     * is always accepted.
     */
    private static long lastPeriodicActionTime;
    private static long lastActionTime;
    private static long lastFastActionTime;

    /**
     * Returns true when the last accepted call was less than elapsed ms ago. A rejected call
     * leaves the timestamp unchanged, so the window runs from the last accepted call. Example with
     * elapsed 800: accepted at 1000, a call at 1500 gives interval 500 and returns true, and a
     * call at 1900 gives 900, returns false and stores 1900. A zero or negative interval, as after
     * a clock change, is accepted.
     */
    public static boolean isRepeatedWithin(long elapsed) {
        long curTime = System.currentTimeMillis();
        long interval = curTime - lastActionTime;
        if (0L < interval && interval < elapsed)
            return true;
        lastActionTime = curTime;
        return false;
    }

    /**
     * Works like isRepeatedWithin but on its own timestamp, so it does not affect the other
     * guards.
     */
    public static boolean isRepeatedWithinPeriod(long elapsed) {
        long curTime = System.currentTimeMillis();
        long interval = curTime - lastPeriodicActionTime;
        if (0L < interval && interval < elapsed)
            return true;
        lastPeriodicActionTime = curTime;
        return false;
    }

    public static String stripWhitespace(String src) {
        return !TextUtils.isEmpty(src) ? src.replaceAll("", "") : "";
    }

    /**
     * 显示宽度（码点 0~255 的字符按1，其它按2）
     *
     * @param str String
     * @return 显示宽度
     */
    public static int getDisplayWidth(String str) {
        int width = 0;
        // Steps one char at a time, not one code point at a time, so a surrogate pair is looked at
        // twice and counts 4. Example: "a中" gives 1 + 2 = 3. A null str throws.
        for (int n = 0; n < str.length(); n++) {
            int codePoint = Character.codePointAt(str, n);
            if (codePoint >= 0 && codePoint <= 255)
                width++;
            else
                width += 2;
        }
        return width;
    }

    /**
     * 正则完整匹配
     *
     * @param str 匹配内容
     */
    public static boolean isEmptyMatch(String str) {

        if (!Pattern.compile("").matcher(str).matches()) {

            return false;

        } else {

            return true;

        }
    }

    /**
     * 正则查找匹配
     *
     * @param str 匹配内容
     */
    public static boolean containsMatch(String str) {

        return Pattern.compile("").matcher(str).find();
    }

    // Names the callers use for the click guards here.
    public static boolean isFastClick() { return isQuickTap(); }
    /**
     * These names forward to the guards below; isFastClick() uses an 800 ms window and
     * isFastDoubleClick() a 250 ms one.
     */
    public static boolean isFastClick(long elapsed) { return isRepeatedWithin(elapsed); }
    public static boolean isFastDoubleClick() { return isVeryQuickTap(); }

    /**
     * Fixed 800 ms guard that shares lastActionTime with isRepeatedWithin.
     */
    public static boolean isQuickTap() {
        long curTime = System.currentTimeMillis();
        long interval = curTime - lastActionTime;
        if (0L < interval && interval < 800)
            return true;
        lastActionTime = curTime;
        return false;
    }

    /**
     * 快速点击防止过快处理
     *
     * @return 快速点击
     */
    public static boolean isVeryQuickTap() {
        // Fixed 250 ms guard with its own timestamp, independent of the 800 ms guard.
        long curTime = System.currentTimeMillis();
        long interval = curTime - lastFastActionTime;
        if (0L < interval && interval < 250)
            return true;
        lastFastActionTime = curTime;
        return false;
    }

    public static boolean isEmptyContent(String str) {

        if (!Pattern.compile("").matcher(str).matches()) {

            return false;

        } else {

            return true;

        }
    }

    /**
     * 关闭隐藏 API 警告弹窗
     */
    public static void disableHiddenApiWarning() {
        // Each reflection step sits in its own try block, so a failure in the first one is logged
        // and the second still runs.
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            if (clazz != null) {
                Constructor declaredConstructor = clazz.getDeclaredConstructor(String.class);
                if (declaredConstructor != null) {
                    declaredConstructor.setAccessible(true);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            if (clazz != null) {
                // Gets the current ActivityThread and sets its mHiddenApiWarningShown field to
                // true, so the runtime treats the warning dialog as already shown.
                Method declaredMethod = clazz.getDeclaredMethod("currentActivityThread");
                if (declaredMethod != null) {
                    declaredMethod.setAccessible(true);
                    Object activityThread = declaredMethod.invoke(null);
                    if (activityThread != null) {
                        Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
                        mHiddenApiWarningShown.setAccessible(true);
                        mHiddenApiWarningShown.setBoolean(activityThread, true);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 停止系统 FinalizerWatchdogDaemon 线程检查
     */
    public static void stopFinalizerWatchdog() {
        // Does nothing on API 28 and above. Note the log tag is the literal "TAG", not the class
        // TAG constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.w("TAG", "disableWatchDog stopWatchDog, do not support after Android P, just return");
            return;
        }
        try {
            // Calls stop(), which is declared on the daemon's superclass, on the
            // FinalizerWatchdogDaemon singleton in INSTANCE. Any Throwable is ignored.
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            Object o = field.get(null);
            method.invoke(o);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Return the input filter.
     *
     * @return the input filter
     */
    public static InputFilter createInputFilter() {
        return new SpaceInputFilter();
    }

    /**
     * 判断是否是手机号（仅校验长度为11位）
     *
     * @param input
     * @return
     */
    public static boolean isPhoneNumber(String input) {
        // Checks only that the length is 11; it does not check the characters. A null input
        // throws.
        return input.length() == 11;
    }

    /**
     * 获取当前未暂停的Activity
     *
     * @return
     */
    public static Activity getTopActivity() {
        // Walks the ActivityThread mActivities records and returns the Activity of the first
        // record whose paused flag is false. Returns null when every record is paused or any
        // reflection step fails.
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isAppInForeground() {

        ActivityManager activityManager = (ActivityManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        // A null or empty process list counts as background.
        if (appProcesses == null || appProcesses.size() == 0)

            return false;

        // Only the first process with foreground importance is checked; the result is whether its
        // name equals this package name.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {

            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                return appProcess.processName.equals(com.blankj.utilcode.util.Utils.getApp().getPackageName());
            }
        }
        return false;
    }

    /**
     * 正则完整匹配
     *
     * @param input
     * @return 是否匹配
     */
    public static boolean isEmptyString(String input) {
        Pattern pattern = Pattern.compile("");
        return pattern.matcher(input).matches();
    }

    /**
     * 字符串中是否只包含数字
     *
     * @param itemStr
     * @return
     */
    public static boolean isDigitsOnly(String itemStr) {
        // The pattern accepts zero or more ASCII digits, so "" returns true, "123" true and "12a"
        // false; a null argument throws.
        if (!Pattern.compile("[0-9]*").matcher(itemStr).matches()) {

            return false;

        } else {

            return true;

        }
    }

    public static void saveLastLoginTime() {
        // Records the current time under LAST_LOGIN_TIME_CACHE; isLoginExpired compares against
        // this value.
        Hawk.put("LAST_LOGIN_TIME_CACHE", Calendar.getInstance());

    }

    /**
     * Regroups the phone number as 3-4-4 digits with spaces, and moves the cursor past an inserted
     * space. Spaces are kept only at indices 3 and 8. When the builder reaches length 4 or 9 and
     * its last char is not a space, a space goes in before that char. Example: "13812" becomes
     * "138 12".
     */
    public static void formatPhoneInput(CharSequence s, int start, int before, int count, EditText etInputPhone) {
        if (s == null || s.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if (sb.length() == 4 || sb.length() == 9) {
                    char c = sb.charAt(sb.length() - 1);
                    if (c != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }
        // Rewrites the field only when the text changed. The setText call fires the text watcher
        // again, and on that pass the text is already formatted, so no further rewrite happens.
        if (!sb.toString().equals(s.toString())) {
            int index = start + 1;
            // The cursor starts just after the edited position. If that spot is now a space, it
            // moves one further on insert (before == 0) or one back on delete; otherwise it moves
            // back one when one char was deleted.
            if (sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            etInputPhone.setText(sb.toString());
            etInputPhone.setSelection(index);
        }
    }

    public static boolean isLoginExpired() {
        Calendar lastDay = Hawk.get("LAST_LOGIN_TIME_CACHE", null);
        Calendar newDay = Calendar.getInstance();
        // No recorded login counts as not expired.
        if (lastDay == null) return false;

        // Expired once seven or more calendar days have passed, counted by day number, not by
        // elapsed hours.
        return daysBetween(lastDay, newDay) >= 7;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isNicknameLengthValid(String nickname) {
        // The bounds are inclusive and counted in chars, so a 2-char or a 10-char nickname passes.
        return nickname.length() >= 2 && nickname.length() <= 10;
    }

    public static void adjustTextSize(CharSequence s, EditText editText) {
        if (s.length() > 0) {
            // The size is in sp: 18 while the field has text and 15 when it is empty, which is
            // when the hint shows.
            editText.setTextSize(18f);
        } else {
            editText.setTextSize(15f);
        }
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param fDate 较小的时间
     * @param oDate 较大的时间
     * @return 相差天数
     */
    public static int daysBetween(Calendar fDate, Calendar oDate) {
        // Ignores the time of day. Within one year the result is the difference of day-of-year
        // values. Across years it adds each full year's length from fDate's year up to, but not
        // including, oDate's year, then adds o - f. Example: day 364 of a 365-day year to day 2 of
        // the next year gives 365 + (2 - 364) = 3. If fDate's year is later, the loop adds nothing
        // and only o - f is returned.
        int days = 0;
        int f = fDate.get(Calendar.DAY_OF_YEAR);
        int o = oDate.get(Calendar.DAY_OF_YEAR);
        int fy = fDate.get(Calendar.YEAR);
        int oy = oDate.get(Calendar.YEAR);
        if (fy != oy) { // 跨年
            int f2 = f;
            for (int y = fy; y < oy; y++) {
                if (((y % 4 == 0) && (y % 100 != 0)) || (y % 400 == 0)) {
                    days += 366; // 闰年
                } else {
                    days += 365;
                }
            }
            return days + (o - f2);
        } else { // 同一年
            return o - f;
        }
    }

    /**
     * Finds this process by pid; returns "" when the list is null, no match has a name, or the
     * lookup throws.
     */
    public static String getCurrentProcessName(Context context) {
        try {
            ActivityManager activityManager = ((ActivityManager) (context.getSystemService(context.ACTIVITY_SERVICE)));
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses == null) return "";
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == android.os.Process.myPid() && !TextUtils.isEmpty(appProcess.processName)) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active and a focused view with a window token
        // exists.
        if (manager.isActive() && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }

    }


    /**
     * Returns null if the file cannot be read. The cmdline file separates arguments with NUL
     * chars; trim() strips trailing NULs, because they are at or below the space char.
     */
    public static String getProcessCmdline(int pid) {
        String name = null;
        BufferedReader jsonReader = null;
        try {
            jsonReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            name = jsonReader.readLine();
            if (!TextUtils.isEmpty(name)) name = name.trim();
        } catch (Exception e) {
        } finally {
            if (jsonReader != null) {
                try {
                    jsonReader.close();
                } catch (Exception e) {
                }
            }
        }
        return name;
    }

    public static void previewImages(Context context, List<String> imagePreview, int position) {

        // A null or empty list launches nothing.
        if (imagePreview == null || imagePreview.size() == 0) {

            return;
        }

        Intent intent = new Intent(context, PreviewImageActivity.class);

        List<Image> data = new ArrayList<>();

        // Wraps each path in an Image, keeping list order, so position indexes the same item in
        // the preview.
        for (String path : imagePreview) {

            Image image = new Image();

            image.setPath(path);

            data.add(image);
        }

        intent.putExtra("preview_image_position", position);

        intent.putParcelableArrayListExtra("preview_image_data", (ArrayList) data);

        context.startActivity(intent);
    }

    public static boolean isActivityGone(WeakReference<Activity> mContextRef) {
        // True when the reference, its target, or the Activity itself is null, finishing or
        // destroyed.
        return mContextRef == null || mContextRef.get() == null || mContextRef.get().isFinishing() || mContextRef.get().isDestroyed();
    }

    public static void handleBannerClick(Context context, FloorBannerBean.BannerBean bannerBean) {
        // A missing click type, or one other than "1", "2" or "3", does nothing.
        if (TextUtils.isEmpty(bannerBean.getClickType())) return;

        String clickType = bannerBean.getClickType();
        switch (clickType) {
            case "1":
                // Type 1 hands the URL to the router; string concatenation turns a null URL into
                // the text "null".
                UrlJumpUtils.jump(context, "" + bannerBean.getUrl());
                break;
            case "2":
                try {
                    if (!TextUtils.isEmpty(bannerBean.getUrl())) {
                        // Type 2 treats the URL field as the target passed to the personal home
                        // page with the value 17; exceptions from the launch are ignored.
                        PersonalHomePageActivity.start(context, bannerBean.getUrl(), 17);
                    }
                } catch (Exception e) {

                }
                break;
            case "3":
                // Type 3 opens MainActivity on its home tab and passes the URL field as the live
                // tab item type.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("extra_jump_tab_home", "1");
                intent.putExtra("EXTRA_JUMP_LIVE_TAB_ITEM_TYPE", bannerBean.getUrl());
                context.startActivity(intent);
                break;
        }
    }
}

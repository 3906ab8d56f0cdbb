package com.cybetra.yami.ui.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.widget.tabbar.MainBottomTabBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric as Android would: the main looper's clock moves on in steps of
 * 100 ms while the stand-in answers on other threads, each activity the app starts is created from
 * the intent it started, and a screen is drawn into a PNG under target/start.
 */
final class StartDriver {
    static final File SHOTS = new File("target/start");

    private StartDriver() {
    }

    /** Runs the main looper, 100 ms of its clock per step, until done or until the steps run out. */
    static boolean runUntil(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    /** Lets the requests of a screen come back and its timers run for about the given seconds. */
    static void settle(int seconds) throws InterruptedException {
        runUntil(() -> false, seconds * 10);
    }

    /** The next activity the app started, or null when it started none within the steps. */
    static Intent nextStarted(int steps) throws InterruptedException {
        Intent[] found = new Intent[1];
        runUntil(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, steps);
        return found[0];
    }

    /** Creates, starts and shows the activity of an intent the app started. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Types the text into the field one character after another, as a keyboard would. */
    static void type(EditText field, String text) {
        field.requestFocus();
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view's middle with a finger: down, then up; a disabled view takes the touch and does nothing. */
    static void tap(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher's intent for SplashActivity, as the home screen sends it. */
    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /**
     * Runs the splash until it starts the next activity (its requests, then the countdown when an
     * ad is stored), printing the skip label each time the countdown changes it; null when it
     * starts none within 30 s of its clock.
     */
    static Intent runSplash(SplashActivity splash) throws InterruptedException {
        return runSplash(splash, null);
    }

    /** As runSplash(splash), and draws the splash into the PNG of that name when its countdown first shows. */
    static Intent runSplash(SplashActivity splash, String countdownShot) throws InterruptedException {
        Intent[] next = new Intent[1];
        String[] label = {null};
        runUntil(() -> {
            if (splash.skipView != null && !String.valueOf(splash.skipView.getText()).equals(label[0])) {
                boolean first = label[0] == null || !label[0].matches(".*\\d.*");
                label[0] = String.valueOf(splash.skipView.getText());
                System.out.println("SplashActivity: " + label[0]);
                if (countdownShot != null && first && label[0].matches(".*\\d.*")) {
                    try {
                        shot(splash, countdownShot);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        }, 300);
        // The splash's requests end with it: its config answer (the game addresses of user/getAdConfig) is let in first.
        runUntil(() -> JobDriver.requests().stream().anyMatch(r -> r.contains("/user/getAdConfig")), 50);
        settle(1);
        return next[0];
    }

    /** Types the phone number and presses the button (the code is sent), then types the code and presses it again. */
    static void logIn(Activity login, String phone, String code) throws InterruptedException {
        type(login.findViewById(R.id.login_phone_et), phone);
        pause();
        tap(login.findViewById(R.id.phone_login_tv));
        settle(2);
        type(login.findViewById(R.id.code_et), code);
        pause();
        tap(login.findViewById(R.id.phone_login_tv));
        runUntil(login::isFinishing, 100);
    }

    /** A user's moment before a tap: the app drops taps less than 800 ms after the last one (CommonUtils.isQuickTap). */
    static void pause() throws InterruptedException {
        settle(1);
        Thread.sleep(1000);
    }

    /** The tab bar's visible, clickable tabs, in the order of MainActivity's TAB_* constants. */
    static List<View> tabViews(MainBottomTabBar tabBar) {
        List<View> tabs = new ArrayList<>();
        ViewGroup indicator = tabBar.getBottomIndicator();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View tab = indicator.getChildAt(i);
            if (tab.getVisibility() == View.VISIBLE && tab.isClickable()) {
                tabs.add(tab);
            }
        }
        return tabs;
    }

    /** What a screen shows: each shown list with its adapter and item count, then the first shown texts. */
    static String contents(View root) {
        return contents(root, 12);
    }

    static String contents(View root, int most) {
        List<String> lists = new ArrayList<>();
        Set<String> texts = new LinkedHashSet<>();
        collect(root, lists, texts);
        List<String> first = new ArrayList<>(texts).subList(0, Math.min(texts.size(), most));
        return "lists " + lists + ", texts " + first;
    }

    /** All the texts a screen shows, in order. */
    static Set<String> texts(View root) {
        Set<String> texts = new LinkedHashSet<>();
        collect(root, new ArrayList<>(), texts);
        return texts;
    }

    private static void collect(View view, List<String> lists, Set<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            lists.add(adapter.getClass().getSimpleName() + "=" + adapter.getItemCount());
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists, texts);
            }
        }
    }

    /** The layout pass a frame would run, so views changed since the last frame stand as they are now. */
    static View layOut(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        return decor;
    }

    /** Prints the screen's name and draws its window into target/start/<name>.png. */
    static File shot(Activity activity, String name) throws IOException {
        View decor = layOut(activity);
        int width = decor.getWidth();
        int height = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // The decor draws its content from the display lists of the last frame; the content view is
        // drawn again over it as it is now.
        View content = activity.findViewById(android.R.id.content);
        int[] at = new int[2];
        content.getLocationInWindow(at);
        canvas.translate(at[0], at[1]);
        content.draw(canvas);
        SHOTS.mkdirs();
        File file = new File(SHOTS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " -> " + file.getPath());
        return file;
    }
}

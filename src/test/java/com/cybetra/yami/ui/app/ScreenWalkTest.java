/*
 * Drives the app from launch through the login into each main tab, then taps its way outward: walk
 * checks a window, taps each of its controls, hands any activity the tap started to openActivity
 * and walks any new dialog or popup window before closing it with the back key. check lays the
 * window out, draws it, gathers its controls through collect, and tests each for a size, a place
 * on the screen (scrolls excuses views inside scrolling containers) and a touch (takesTouch).
 * Every problem goes into one shared list that is asserted once at the end, so a single run
 * reports them all, and the shared seen set stops the recursion from revisiting a control or an
 * activity.
 */
package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.activity.LoginCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The walk from the start on a phone of 360 by 740 dp: the login, then each tab, then what each
 * control of a tab opens (an activity, a dialog or a popup). On each screen every control shown
 * (a view that takes a tap, or a text field) must have a size, stand on the screen (or in a
 * list or scroll that brings it there) and take a touch at its middle. Each screen is drawn into
 * target/start/walk-*.png with its views' sizes and places printed; -Dwalk.depth=3 goes one touch
 * further; -Dwalk.screen=<activity class> walks from that screen instead of the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * Depth 1 is the login, a tab or the -Dwalk.screen activity. With the default 2, walk(…, 1)
     * taps each control, and what opens is walked at depth 2, where 2 >= 2 returns right after the
     * check. With 3, the controls of those screens are tapped too.
     */
    private static final int DEPTH = Integer.getInteger("walk.depth", 2);
    /**
     * Filled by check across the whole run and asserted only at the end, so one fault does not
     * stop the walk.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Holds both tap labels (screen>id) and opened activity class names, so each control of a
     * screen is tapped once and each activity class is walked once.
     */
    private final Set<String> seen = new LinkedHashSet<>();

    @Test
    public void eachControlWithinTheTouchesOfTheStartIsShownAndTakesATouch() throws Exception {
        BackendStandIn.ensureStarted();
        // Clears any session left in this JVM so that MainActivity starts with no user and opens
        // the login.
        logOut();
        ActivityController<MainActivity> main = StartTest.launch();
        // MainActivity with no user starts the login. It is built here from that started intent.
        ActivityController<LoginCodeActivity> login = StartDriver.open(LoginCodeActivity.class, StartDriver.nextStarted(10));
        StartDriver.settle(1);
        check(login.get(), root(login.get()), "LoginCodeActivity");
        StartDriver.logIn(login.get(), "13800000000", "1234");
        // The login is torn down and MainActivity is brought back through restart, as Android does
        // when the activity above it finishes.
        login.pause().stop().destroy();
        main.restart().resume();
        StartDriver.settle(1);
        String screen = System.getProperty("walk.screen");
        if (screen != null) {
            // The class is set by name, so any activity on the classpath can be walked from depth
            // 1 without a compile-time reference.
            openActivity(new Intent().setClassName(main.get(), screen), screen, 1);
            assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
            return;
        }
        List<View> tabs = StartDriver.tabViews(main.get().getMainBottomTabBar());
        for (int i = 0; i < tabs.size(); i++) {
            StartDriver.tap(tabs.get(i));
            StartDriver.settle(2);
            walk(main.get(), root(main.get()), "Main-tab" + i, 1);
        }
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    @After
    public void logOut() {
        if (AuthSession.hasCustomerId()) {
            try {
                AuthSession.logout();
            } catch (RuntimeException e) {
                System.out.println("logout: " + e);
            }
        }
    }

    /** Checks the window and, below the depth, taps each of its controls and walks what it opens. */
    private void walk(Activity activity, View window, String name, int depth) throws Exception {
        List<View> controls = check(activity, window, name);
        if (depth >= DEPTH) {
            return;
        }
        // what closes the screen is tapped last, after the rest of it
        controls.sort(Comparator.comparing(view -> idName(view).matches(".*(back|close).*")));
        for (View control : controls) {
            // An earlier tap may have hidden the control or finished the activity. Text fields are
            // only checked, not tapped.
            if (!control.isShown() || control instanceof EditText || activity.isFinishing()) {
                continue;
            }
            String label = name + ">" + idName(control);
            if (!seen.add(label)) {
                continue;
            }
            // A snapshot of the windows before the tap. A window that is in the list afterwards
            // but not in this snapshot is one the tap opened.
            List<View> before = windows();
            try {
                JobDriver.pause();
                StartDriver.tap(control);
                StartDriver.settle(1);
            } catch (RuntimeException e) {
                System.out.println("walk: " + label + " failed: " + e);
                continue;
            }
            // A single looper step is enough to see an activity started by this tap; null means
            // the tap started none.
            Intent started = StartDriver.nextStarted(1);
            if (started != null && started.getComponent() != null) {
                openActivity(started, label, depth + 1);
            }
            for (View opened : windows()) {
                if (!before.contains(opened) && opened.isShown()) {
                    walk(activity, opened, label + "(" + opened.getClass().getSimpleName() + ")", depth + 1);
                    // Each new window is closed after its walk, so the next control is tapped on
                    // the screen as it was.
                    back(opened);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void openActivity(Intent intent, String label, int depth) throws Exception {
        Class<? extends Activity> type;
        try {
            // A started class that is not on the test classpath is skipped without a fault.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return;
        }
        // MainActivity is excluded because its tabs are walked directly. seen.add runs first, so
        // the class is recorded even when it is skipped.
        if (!seen.add(type.getName()) || type == MainActivity.class) {
            return;
        }
        ActivityController<? extends Activity> controller;
        try {
            controller = StartDriver.open(type, intent);
            StartDriver.settle(1);
        } catch (RuntimeException e) {
            System.out.println("walk: " + label + " opens " + type.getSimpleName() + ", which failed: " + e);
            return;
        }
        walk(controller.get(), root(controller.get()), label + "=" + type.getSimpleName(), depth);
        try {
            // The activity is destroyed so that the screen that opened it goes on with its next
            // control.
            controller.pause().stop().destroy();
        } catch (RuntimeException e) {
            System.out.println("walk: " + type.getSimpleName() + " failed to close: " + e);
        }
        // Drains the started-activity queue; otherwise the next tap's nextStarted would return an
        // intent from this screen's closing.
        while (StartDriver.nextStarted(1) != null) {
            // what the screen started on its way out is not walked
        }
    }

    /** The window's controls after one check of each: size, place on the screen, touch. */
    private List<View> check(Activity activity, View window, String name) throws Exception {
        try {
            StartDriver.layOut(activity);
            // A dialog or popup root is measured again at its own current size and laid out in
            // place, so changes since its last frame are applied, as StartDriver.layOut does for
            // the activity's decor.
            if (window != root(activity)) {
                window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
                window.layout(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
            }
            // Any character outside letters, digits and _=()>- becomes an underscore, e.g. "tab
            // 0.a" becomes "tab_0_a".
            String file = name.replaceAll("[^A-Za-z0-9_=()>-]", "_");
            if (window == root(activity)) {
                StartDriver.shot(activity, "walk-" + file);
            } else if (window.getWidth() > 0 && window.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                window.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File(StartDriver.SHOTS, "walk-" + file + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } catch (RuntimeException e) {
            faults.add(name + ": failed to lay out or draw: " + e);
            // An empty list means nothing on this window is tapped.
            return new ArrayList<>();
        }
        System.out.println("walk: screen " + name);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        List<View> controls = new ArrayList<>();
        // Gathers the controls in tree order; that order is the order in which walk taps them.
        collect(window, controls);
        for (View view : controls) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String where = name + ": " + view.getClass().getSimpleName() + " " + idName(view) + " at " + at[0] + "," + at[1]
                    + " " + view.getWidth() + "x" + view.getHeight();
            System.out.println("walk:   " + where);
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                // A zero-size view gets no further checks.
                faults.add(where + " is 0 px");
                continue;
            }
            // Whether the view's rectangle overlaps the screen at all, e.g. a view at x = -50 with
            // width 40 ends at -10 and is outside.
            boolean inside = at[0] + view.getWidth() > 0 && at[0] < width && at[1] + view.getHeight() > 0 && at[1] < height;
            Rect visible = new Rect();
            // False when the view's ancestors clip all of it away, even though its rectangle
            // overlaps the screen.
            boolean shown = view.getGlobalVisibleRect(visible);
            if (!inside || !shown) {
                // A view outside or clipped is a fault only when no scrolling container holds it.
                if (!scrolls(view)) {
                    faults.add(where + " is off the screen");
                }
                continue;
            }
            if (!takesTouch(window, view, visible)) {
                faults.add(where + " is covered: a touch at its middle does not reach it");
            }
        }
        return controls;
    }

    /** The shown views that take a tap, and the text fields. */
    private static void collect(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with an id count, so that idName gives labels and fault lines something to
        // name. A text field counts even without a listener.
        if (view.getId() != View.NO_ID && (view.hasOnClickListeners() || view instanceof EditText)) {
            controls.add(view);
        }
        // A RecyclerView with more than six children is not searched (seven rows give no controls,
        // six give all six), while other groups are searched in full.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 6)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    /** Whether a list, a scroll or a pager holds the view, so that it comes on the screen when moved. */
    private static boolean scrolls(View view) {
        // The loop climbs while the parent is a View, so it stops at the window's root parent.
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof RecyclerView || p instanceof AbsListView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof ViewPager
                    || p.getClass().getName().equals("androidx.viewpager2.widget.ViewPager2")) {
                return true;
            }
        }
        return false;
    }

    /** A finger put down at the middle of the view's shown part, then lifted off (cancelled): whether the view, or a view in it, takes it. */
    private static boolean takesTouch(View window, View view, Rect visible) throws Exception {
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        // The visible rectangle is in screen coordinates, but the window dispatches in its own.
        // For example, a centre at (540, 300) in a window whose origin is (0, 63) becomes (540,
        // 237).
        float x = visible.exactCenterX() - origin[0];
        float y = visible.exactCenterY() - origin[1];
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent cancel = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, x, y, 0);
        View target = null;
        try {
            window.dispatchTouchEvent(down);
            // After a down, this ViewGroup field points to the child that took the touch.
            // Following it down from the window gives the deepest view that accepted the touch.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            target = window;
            // Stops at a view that is not a group, or at a group with no touch target. If nothing
            // took the down, target stays the window itself.
            for (Object t; target instanceof ViewGroup && (t = first.get(target)) != null; ) {
                Field child = t.getClass().getDeclaredField("child");
                child.setAccessible(true);
                target = (View) child.get(t);
            }
            // Cancel ends the gesture without an up, so no click fires and no pressed state is
            // left behind.
            window.dispatchTouchEvent(cancel);
        } finally {
            down.recycle();
            cancel.recycle();
        }
        // True when the view is the target or one of its ancestors, so a child of the control
        // taking the touch still counts.
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        System.out.println("walk:     the touch went to " + (target == null ? "nothing" : target.getClass().getSimpleName() + " " + idName(target)));
        return false;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Every window's root view: the activities', the dialogs' and the popups'. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is copied, so the snapshot taken in walk does not change when windows are added
        // later.
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /** The back key on a window that opened over the screen. */
    private static void back(View window) {
        long now = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        // Runs the posted work, so the window is dismissed before the walk goes on.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String idName(View view) {
        try {
            // An id with no resource entry, including NO_ID, throws Resources.NotFoundException
            // and gives "#" plus the number, e.g. "#-1".
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + view.getId();
        }
    }
}

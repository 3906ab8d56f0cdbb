package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.widget.tabbar.MainBottomTabBar;
import com.cybetra.yami.ui.user.activity.LoginCodeActivity;
import com.cybetra.yami.ui.user.bean.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The start command (README "Start"): brings up the backend stand-in, then starts the app as
 * Android does, twice. The first start, as after installing: App, the launcher SplashActivity,
 * MainActivity, which with no user stored opens the phone-and-code login; with -Dphone and -Dcode
 * the login is typed and pressed there. The second start, as when the app is opened again: the
 * splash shows the ad the first start stored and counts down to MainActivity, whose five tabs then
 * open in turn. Each screen reached is printed and drawn into target/start/*.png.
 *
 *   mvn -q test -Dtest=StartProgram -Dphone=13800000000 -Dcode=1234
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartProgram {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + BackendStandIn.ensureStarted());
        System.out.println("screen: App (" + App.getInstance().getClass().getName() + ")");

        System.out.println("-- first start");
        ActivityController<MainActivity> main = launch("1");
        Intent started = StartDriver.nextStarted(10);
        if (started != null && LoginCodeActivity.class.getName().equals(started.getComponent().getClassName())) {
            logIn(main, started);
        }
        try {
            main.pause().stop().destroy();
        } catch (RuntimeException e) {
            System.out.println("MainActivity: failed to close: " + e + at(e));
        }

        System.out.println("-- second start");
        main = launch("4");
        started = StartDriver.nextStarted(10);
        if (started != null) {
            System.out.println("MainActivity opened " + started.getComponent().getShortClassName() + "; the tabs that need a login open it too");
        }
        MainBottomTabBar tabBar = main.get().getMainBottomTabBar();
        List<View> tabs = StartDriver.tabViews(tabBar);
        for (int i = 0; i < tabs.size(); i++) {
            try {
                StartDriver.tap(tabs.get(i));
                StartDriver.settle(2);
            } catch (RuntimeException e) {
                System.out.println("tab " + i + ": failed to open: " + e + at(e));
                continue;
            }
            Intent opened = StartDriver.nextStarted(1);
            if (opened != null) {
                System.out.println("tab " + i + ": needs a login, opened " + opened.getComponent().getShortClassName());
                continue;
            }
            Fragment fragment = tabBar.getTabFragment(i);
            String name = fragment == null ? "tab" + i : fragment.getClass().getSimpleName();
            StartDriver.shot(main.get(), (6 + i) + "-MainActivity-" + name);
            if (fragment != null) {
                System.out.println(name + " shows " + StartDriver.contents(fragment.getView()));
            }
        }
    }

    @After
    public void logOut() {
        if (AuthSession.hasCustomerId()) {
            try {
                AuthSession.logout();
            } catch (RuntimeException e) {
                System.out.println("logout: " + e + at(e));
            }
        }
    }

    /** Starts the launcher activity and follows it to MainActivity; the PNGs are numbered from the prefix. */
    private static ActivityController<MainActivity> launch(String number) throws Exception {
        ActivityController<SplashActivity> splash = StartDriver.open(SplashActivity.class, StartDriver.launcherIntent());
        StartDriver.shot(splash.get(), number + "-SplashActivity");
        Intent next = StartDriver.runSplash(splash.get(), number + "-SplashActivity-countdown");
        assertNotNull("the splash started no activity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = StartDriver.open(MainActivity.class, next);
        StartDriver.settle(1);
        StartDriver.shot(main.get(), (Integer.parseInt(number) + 1) + "-MainActivity");
        return main;
    }

    /** The phone-and-code login, typed and pressed as a user would, when -Dphone and -Dcode are given. */
    private static void logIn(ActivityController<MainActivity> main, Intent intent) throws Exception {
        main.pause().stop();
        ActivityController<LoginCodeActivity> login = StartDriver.open(LoginCodeActivity.class, intent);
        StartDriver.settle(1);
        StartDriver.shot(login.get(), "3-LoginCodeActivity");
        String phone = System.getProperty("phone", "");
        String code = System.getProperty("code", "");
        if (phone.isEmpty()) {
            System.out.println("LoginCodeActivity: no -Dphone and -Dcode given, so nobody logs in");
        } else {
            StartDriver.logIn(login.get(), phone, code);
            System.out.println("LoginCodeActivity: " + (AuthSession.hasCustomerId() ? "logged in as " + describe(AuthSession.getCurrentUser()) : "no login"));
        }
        login.pause().stop().destroy();
        main.restart().resume();
        StartDriver.settle(1);
    }

    /** Where in the app's own code the failure arose. */
    private static String at(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().startsWith("com.cybetra.") || frame.getClassName().startsWith("com.quatatec.")) {
                    return " at " + frame;
                }
            }
        }
        return "";
    }

    static String describe(User user) {
        return user == null ? "nobody" : user.nickName + " (customer " + user.customerId + ", phone " + user.phone + ")";
    }
}

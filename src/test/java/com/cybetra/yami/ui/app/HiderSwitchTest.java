package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.activity.LoginCodeActivity;
import com.cybetra.yami.ui.user.activity.SystemSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A user who holds the hider privilege opens the settings from the user centre and turns it on with its switch: the setting goes out and is kept. */
@RunWith(RobolectricTestRunner.class)
public class HiderSwitchTest {

    @Test
    public void theSwitchTurnsTheHiderOn() throws Exception {
        // Started first, so that the login requests and the settings requests below find a server
        // on the yami.server port.
        BackendStandIn.ensureStarted();
        ActivityController<MainActivity> main = StartTest.launch();
        ActivityController<LoginCodeActivity> login = StartDriver.open(LoginCodeActivity.class, StartDriver.nextStarted(10));
        StartDriver.logIn(login.get(), "13800000000", "1234");
        login.pause().stop().destroy();
        // With the login screen destroyed, the main screen is restarted and resumed, as a user
        // coming back from login would see it.
        main.restart().resume();
        StartDriver.tap(StartDriver.tabViews(main.get().getMainBottomTabBar()).get(MainActivity.TAB_USER_CENTER));
        StartDriver.settle(2);
        // Drains every queued start request, so that the nextStarted(10) after the settings tap
        // returns the settings screen and not an older intent.
        while (StartDriver.nextStarted(1) != null) {
            // what the login and the tab started
        }
        StartDriver.layOut(main.get());
        // The settings tap follows the tab tap closely, so the pause takes it past the app's guard
        // against quick repeat taps.
        StartDriver.pause();
        StartDriver.tap(main.get().findViewById(R.id.ll_setting));
        Intent intent = StartDriver.nextStarted(10);
        assertEquals(SystemSettingActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SystemSettingActivity> settings = StartDriver.open(SystemSettingActivity.class, intent);
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.ll_hider_permission).getVisibility());
        CompoundButton hider = settings.get().findViewById(R.id.sb_hider_permission);
        assertFalse(hider.isChecked());
        // Only log lines added after this count are searched; if 12 lines were logged before the
        // tap, subList(12, size) holds just what the tap caused.
        int from = JobDriver.requests().size();
        StartDriver.tap(hider);
        StartDriver.settle(2);
        List<String> requests = JobDriver.requests();
        // Log lines read "POST /path -> file", so the trailing space matches this exact path only;
        // the message shows the switch state and the new lines.
        assertTrue(hider.isChecked() + " " + requests.subList(from, requests.size()), requests.subList(from, requests.size()).stream().anyMatch(r -> r.startsWith("POST /user/querySetting ")));
        assertTrue(hider.isChecked());
        assertTrue(AuthSession.isInvisibleEnabled());
        // the first time it is turned on, a tip says where the hider works
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

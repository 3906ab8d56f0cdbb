/*
 * Logs a user in, opens SystemSettingActivity, taps the tv_out entry and presses the positive
 * button of the dialog it shows. It then checks four things: the stored customer id is empty, the
 * settings screen is finishing, MainActivity is started with extra_jump_tab_home set to "0", and
 * the newest dialog is a HuaweiPromptDialog that is showing.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.user.activity.SystemSettingActivity;
import com.cybetra.yami.ui.user.view.HuaweiPromptDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the settings, once confirmed, forgets the user and goes back to the home tab, where the login begins. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void aConfirmedLogoutForgetsTheUser() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        // Precondition check: if no customer id were stored before the logout, the emptiness check
        // after it would pass without proving anything.
        assertFalse(TextUtils.isEmpty(AuthSession.getCustomerId()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class);
        ActivityController<SystemSettingActivity> settings = Robolectric.buildActivity(SystemSettingActivity.class, intent).setup();
        // taps closer together than the app's repeat guard are dropped
        JobDriver.pause();
        settings.get().findViewById(R.id.tv_out).performClick();
        // The confirmation is read as the latest dialog, so no other dialog may open between the
        // click and this lookup.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_positive).performClick();
        JobDriver.settle(1);
        assertTrue(TextUtils.isEmpty(AuthSession.getCustomerId()));
        assertTrue(settings.get().isFinishing());
        // The first intent nextStarted gives after the confirm is taken as the one to
        // MainActivity, so an earlier start would fail the class-name check.
        Intent main = JobDriver.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("0", main.getStringExtra("extra_jump_tab_home"));
        // the login begins with the privacy prompt
        assertTrue(ShadowDialog.getLatestDialog() instanceof HuaweiPromptDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Covers three profile screens. The first test opens UserEditActivity with edit type 1 and follows
 * tv_save through its states. It is disabled with no nickname and still disabled with only a
 * nickname. It becomes enabled once the birthday dialog is submitted. A save with the one-letter
 * nickname is then refused, and a save with a longer one sends updateUserProfile and finishes the
 * screen. The other tests check that ModifyUserNameActivity stays open with no extras and that
 * EditUserInfoActivity's nickname dialog keeps a refused name in its field.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.user.activity.EditUserInfoActivity;
import com.cybetra.yami.ui.user.activity.ModifyUserNameActivity;
import com.cybetra.yami.ui.user.activity.UserEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The profile form after registration: save waits for a nickname and a birthday; a one-letter nickname is refused, a valid one is saved and the form closes; the profile editor's nickname dialog keeps a refused name. */
@RunWith(RobolectricTestRunner.class)
public class UserEditTest {

    @Test
    public void aShortNicknameIsRefusedAValidOneSaved() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserEditActivity.class)
                .putExtra(UserEditActivity.EXTRA_EDIT_TYPE, 1);
        ActivityController<UserEditActivity> form = Robolectric.buildActivity(UserEditActivity.class, intent).setup();
        JobDriver.settle(1);
        UserEditActivity page = form.get();
        // Recorded before any input, so savedProfile can tell whether an update went out at either
        // press.
        int from = JobDriver.requests().size();
        EditText nick = page.findViewById(R.id.et_user_nick);
        assertFalse(page.findViewById(R.id.tv_save).isEnabled());
        JobDriver.type(nick, "A");
        assertFalse(page.findViewById(R.id.tv_save).isEnabled());
        JobDriver.pause();
        page.findViewById(R.id.rl_birthday).performClick();
        JobDriver.settle(1);
        DialogFragment birthday = null;
        // The picker is taken as the last DialogFragment in the list; if none is showing, birthday
        // stays null and the click below throws NullPointerException.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                birthday = (DialogFragment) f;
            }
        }
        JobDriver.pause();
        // The date is submitted as the picker presents it; the test chooses none.
        birthday.getDialog().findViewById(R.id.tv_submit).performClick();
        JobDriver.settle(1);
        assertTrue(page.findViewById(R.id.tv_save).isEnabled());
        JobDriver.pause();
        page.findViewById(R.id.tv_save).performClick();
        JobDriver.settle(2);
        String toast = JobDriver.lastToast();
        assertTrue(toast, toast != null && toast.contains("用户名不符合规则，请输入2-10位用户名"));
        // No update request has gone out and the form stays open, so the refused name never
        // reaches the server.
        assertFalse(savedProfile(from));
        assertFalse(page.isFinishing());
        // Cleared so the field holds only the new name and not the leftover A.
        nick.setText("");
        // Seven characters including a space, accepted where the one-letter A was refused.
        JobDriver.type(nick, "Lan Lan");
        JobDriver.pause();
        page.findViewById(R.id.tv_save).performClick();
        JobDriver.settle(3);
        // from still marks the count before the first press, which sent no update, so any match
        // now comes from this second press.
        assertTrue(savedProfile(from));
        toast = JobDriver.lastToast();
        assertTrue(toast, toast != null && toast.contains("保存成功"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNameScreenOpensWithoutAName() throws Exception {
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyUserNameActivity.class);
        ActivityController<ModifyUserNameActivity> screen = Robolectric.buildActivity(ModifyUserNameActivity.class, intent).setup();
        // Built with no extras at all; the screen must not finish itself for lack of a name.
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void theNicknameDialogKeepsARefusedName() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        EditUserInfoActivity page = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        JobDriver.settle(1);
        page.findViewById(R.id.modify_nick_name_ly).performClick();
        JobDriver.settle(1);
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ModifyNickNameDialog");
        EditText nick = dialog.getDialog().findViewById(R.id.et_nick_name);
        // Cleared so the field holds only A, whatever nickname the dialog opened with.
        nick.setText("");
        JobDriver.type(nick, "A");
        JobDriver.pause();
        dialog.getDialog().findViewById(R.id.tv_submit).performClick();
        JobDriver.settle(1);
        String toast = JobDriver.lastToast();
        assertTrue(toast, toast != null && toast.contains("昵称不符合规范"));
        assertEquals("A", nick.getText().toString());
    }

    /**
     * Searches only the requests from index from to the end. The trailing space in the prefix
     * keeps a longer path that merely starts with updateUserProfile from matching.
     */
    private static boolean savedProfile(int from) {
        List<String> requests = JobDriver.requests();
        return requests.subList(from, requests.size()).stream().anyMatch(r -> r.startsWith("POST /user/updateUserProfile "));
    }
}

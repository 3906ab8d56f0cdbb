/*
 * Goes from the user-centre tab through settings to the blacklist, building each step from the
 * intent the click started. The list is read with JobDriver.contents, whose text here includes
 * adapter item counts as "lists [BlackUserAdapter=n]". After the first row's removal is confirmed
 * in the dialog, the count must drop from 2 to 1. The removal request is sought among those sent
 * after the list loaded.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.msg.activity.BlackListActivity;
import com.cybetra.yami.ui.user.activity.SystemSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The settings' blacklist lists the blocked users; a confirmed removal goes out and takes the user off the list. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    @Test
    public void aBlockedUserIsRemoved() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment centre = JobDriver.openTab(main, MainActivity.TAB_USER_CENTER);
        JobDriver.pause();
        centre.requireView().findViewById(R.id.ll_setting).performClick();
        Intent started = JobDriver.nextStarted();
        assertEquals(SystemSettingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SystemSettingActivity> settings = Robolectric.buildActivity(SystemSettingActivity.class, started).setup();
        JobDriver.pause();
        settings.get().findViewById(R.id.black_list_ly).performClick();
        started = JobDriver.nextStarted();
        assertEquals(BlackListActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<BlackListActivity> blacklist = Robolectric.buildActivity(BlackListActivity.class, started).setup();
        JobDriver.settle(2);
        String shown = JobDriver.contents(blacklist.get());
        assertTrue(shown, shown.contains("lists [BlackUserAdapter=2]") && shown.contains("Ad Bot") && shown.contains("Night Owl"));
        RecyclerView users = blacklist.get().findViewById(R.id.recycle_view);
        // Counted after the list has loaded, so only the removal's requests are checked.
        int from = JobDriver.requests().size();
        JobDriver.pause();
        // Row 0 is the user expected to go: the last check wants that name gone and the other
        // kept.
        users.getChildAt(0).findViewById(R.id.remove_from_list_tv).performClick();
        // The removal asks first; the latest dialog is the confirmation the click just showed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(JobDriver.contents(confirm.getWindow().getDecorView()).contains("确定要移除黑名单吗？"));
        // btn_negative is the button that confirms in this dialog: the removal request is expected
        // only after it.
        confirm.findViewById(R.id.btn_negative).performClick();
        JobDriver.settle(2);
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /user/removeBlack ")));
        shown = JobDriver.contents(blacklist.get());
        // Both the item count and the text must change, so the row has to leave the shown list,
        // not only have its request sent.
        assertTrue(shown, shown.contains("lists [BlackUserAdapter=1]") && !shown.contains("Ad Bot") && shown.contains("Night Owl"));
    }
}

/*
 * Covers the post editor. One test publishes a text post from the posts tab and checks the
 * request, the logged body, the toast, that the editor finishes, and the feed's new order. Three
 * tests open a picker dialog in the editor, recreate the activity as a rotation does, and check
 * that the fragment manager holds the same dialog class under its tag.
 */
package com.cybetra.yami.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.community.activity.EditSpeechActivity;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.widget.AddDynamicTopicDialog;
import com.cybetra.yami.ui.community.widget.AtUserSelectDialog;
import com.cybetra.yami.ui.community.widget.TopicAtUserDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The posts tab's publish button opens the editor; a text post goes out with its text and the published post heads the feed. */
@RunWith(RobolectricTestRunner.class)
public class PostPublishTest {

    @Test
    public void aTextPostIsPublishedAndHeadsTheFeed() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment posts = JobDriver.openTab(main, MainActivity.TAB_DYNAMIC);
        View publish = posts.requireView().findViewById(R.id.publish_sb);
        assertEquals(View.VISIBLE, publish.getVisibility());
        JobDriver.pause();
        JobDriver.tap(publish);
        // The tap must have started an activity. The test then builds EditSpeechActivity from that
        // same intent, so the editor gets whatever extras the button put in.
        Intent started = JobDriver.nextStarted();
        assertEquals(EditSpeechActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<EditSpeechActivity> editor = Robolectric.buildActivity(EditSpeechActivity.class, started).setup();
        View submit = editor.get().findViewById(com.huancai.shuangyu.R.id.tv_submit);
        JobDriver.type(editor.get().findViewById(R.id.et_content), "First night at the karaoke, who is in?");
        // Typed text alone must enable submit.
        assertTrue(submit.isEnabled());
        // Marks the request count so only requests caused by the submit are searched.
        int from = JobDriver.requests().size();
        JobDriver.pause();
        submit.performClick();
        JobDriver.settle(2);
        assertTrue(JobDriver.requests().subList(from, JobDriver.requests().size()).stream()
                .anyMatch(r -> r.startsWith("POST /gateway/commt/community/article/publishArticle ")));
        // The body is read from the log tag "qingyin voice_android". A line starting with
        // "publishArticle body=" must carry the exact typed content and "dyType":0.
        assertTrue(ShadowLog.getLogsForTag("qingyin voice_android").stream().anyMatch(l -> l.msg.startsWith("publishArticle body=")
                && l.msg.contains("\"content\":\"First night at the karaoke, who is in?\"") && l.msg.contains("\"dyType\":0")));
        // The toast text is the failure message, so a wrong toast shows up in the report.
        assertTrue(JobDriver.lastToast(), JobDriver.lastToast().contains("发布成功"));
        // A successful publish closes the editor.
        assertTrue(editor.get().isFinishing());
        ViewPager pages = posts.requireView().findViewById(com.huancai.shuangyu.R.id.dynamic_vp);
        Fragment feed = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_view);
        // under the list's head, the published post comes first
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(1, ((DynamicItemModel) items.get(0)).itemType);
        assertEquals(Long.valueOf(40010), ((DynamicItemModel) items.get(1)).id);
    }

    @Test
    public void theMentionPickerComesBackAfterARotation() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        // Built with no intent, since the pickers do not need a post.
        ActivityController<EditSpeechActivity> editor = Robolectric.buildActivity(EditSpeechActivity.class).setup();
        JobDriver.pause();
        JobDriver.tap(editor.get().findViewById(R.id.atTa));
        JobDriver.settle(1);
        // recreate destroys and rebuilds the activity, and the fragment manager restores a shown
        // DialogFragment under its tag. The lookup therefore finds a new instance of that dialog
        // class.
        editor.recreate();
        // The mention picker is stored under the tag "TopicAtUserDialog" but must be an
        // AtUserSelectDialog.
        assertTrue(editor.get().getSupportFragmentManager().findFragmentByTag("TopicAtUserDialog") instanceof AtUserSelectDialog);
    }

    @Test
    public void theTopicPickerComesBackAfterARotation() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<EditSpeechActivity> editor = Robolectric.buildActivity(EditSpeechActivity.class).setup();
        JobDriver.pause();
        JobDriver.tap(editor.get().findViewById(R.id.tvAddTopic));
        JobDriver.settle(1);
        editor.recreate();
        assertTrue(editor.get().getSupportFragmentManager().findFragmentByTag("ADD_NEW_TOPIC_DIALOG") instanceof AddDynamicTopicDialog);
    }

    @Test
    public void theFollowedUsersPickerComesBackAfterARotation() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<EditSpeechActivity> editor = Robolectric.buildActivity(EditSpeechActivity.class).setup();
        JobDriver.pause();
        // Shown directly, with a listener that ignores the picked users. It uses the same tag as
        // the mention picker, so only the class check tells the two apart after recreate.
        new TopicAtUserDialog(5, users -> { }).show(editor.get().getSupportFragmentManager(), "TopicAtUserDialog");
        JobDriver.settle(1);
        editor.recreate();
        assertTrue(editor.get().getSupportFragmentManager().findFragmentByTag("TopicAtUserDialog") instanceof TopicAtUserDialog);
    }
}

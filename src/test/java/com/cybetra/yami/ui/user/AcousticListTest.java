package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.scheme.ui.DispatcherActivity;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.home.activity.AcousticListActivity;
import com.cybetra.yami.ui.user.activity.AcousticActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The voice-note screen, opened by a yami:// link, opens the user's notes: the notes sent, then the notes received on their tab. */
@RunWith(RobolectricTestRunner.class)
public class AcousticListTest {

    @Test
    public void myNotesListTheSentAndTheReceived() throws Exception {
        JobDriver.backend();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yami://com.cybetra.yami/native_no_params?a_name=user.activity.AcousticActivity"));
        Robolectric.buildActivity(DispatcherActivity.class, link).setup();
        Intent started = JobDriver.nextStarted();
        // The dispatcher may start other intents before the voice-note one; they are dropped, and
        // if nextStarted runs out, started ends null.
        while (started != null && !AcousticActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = JobDriver.nextStarted();
        }
        ActivityController<AcousticActivity> notes = Robolectric.buildActivity(AcousticActivity.class, started).setup();
        JobDriver.settle(1);
        JobDriver.tap(notes.get().findViewById(R.id.my_message));
        Intent list = JobDriver.nextStarted();
        assertEquals(AcousticListActivity.class.getName(), list.getComponent().getClassName());
        ActivityController<AcousticListActivity> mine = Robolectric.buildActivity(AcousticListActivity.class, list).setup();
        JobDriver.settle(2);
        String shown = JobDriver.contents(mine.get());
        // "已被3人接收，已被回复" is matched whole, so the count 3 and both parts of the status text must
        // come out exactly as formatted.
        assertTrue(shown, shown.contains("Anyone up for a late game?") && shown.contains("已被3人接收，已被回复")
                && shown.contains("Looking for a duet partner"));

        // The tab is found by its title, not its position; tab returns null when no view shows
        // that text.
        JobDriver.tap(tab(mine.get().findViewById(R.id.acoustic_list_stl), "收到的心声"));
        JobDriver.settle(2);
        shown = JobDriver.contents(mine.get());
        assertTrue(shown, shown.contains("Mei") && shown.contains("Tell me a song you love") && shown.contains("Good night, stranger"));
        // This checks the whole request list rather than a slice, so a receive-list request sent
        // at any point in the test passes.
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /user/loadReceiveList ")));
    }

    /**
     * The view itself is checked before its children, and children in index order, so the first
     * match in that order wins.
     */
    private static View tab(View view, String title) {
        // contentEquals compares character content only, so a styled CharSequence with the same
        // characters still matches.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = tab(((android.view.ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // Neither this view nor any descendant shows the title.
        return null;
    }
}

/*
 * Checks that answering a comment on a post's page sends a reply and then reloads the comments.
 * The test logs in, opens post 40001, and finds the comment row whose nickname is "A Jie". It taps
 * that row, types a reply and sends it. It then checks the order of the requests recorded after
 * the send, using the prefix helper indexOf.
 */
package com.cybetra.yami.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.community.activity.DynamicDetailsNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** On a post's page, a tapped comment is answered from the comment input: the reply goes out and the comments load again. */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyTest {

    @Test
    public void aReplyIsSentAndTheCommentsReload() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsNewActivity.class).putExtra("dy_id", "40001");
        ActivityController<DynamicDetailsNewActivity> post = Robolectric.buildActivity(DynamicDetailsNewActivity.class, intent).setup();
        JobDriver.settle(3);
        JobDriver.contents(post.get());
        RecyclerView list = post.get().findViewById(R.id.recycle_view);
        View comment = null;
        // Only rows already laid out as children are searched, and the loop stops at the first
        // match. If no row matches, comment stays null and the click below throws, failing the
        // test.
        for (int i = 0; i < list.getChildCount() && comment == null; i++) {
            TextView nick = list.getChildAt(i).findViewById(R.id.txt_nick_name);
            if (nick != null && "A Jie".contentEquals(nick.getText())) {
                comment = list.getChildAt(i).findViewById(R.id.constr);
            }
        }
        comment.performClick();
        EditText input = post.get().findViewById(R.id.icv_input).findViewById(R.id.et_content);
        // The hint names the comment's author, which shows the shared input is now answering that
        // comment rather than the post.
        assertEquals("回复 A Jie", String.valueOf(input.getHint()));
        JobDriver.type(input, "Yes, at nine");
        // Counting first lets the slice below hold only the requests that the send caused.
        int before = JobDriver.requests().size();
        JobDriver.tap(post.get().findViewById(R.id.icv_input).findViewById(R.id.iv_send));
        JobDriver.settle(3);
        // An emptied input shows the send went through the reply path.
        assertEquals("", input.getText().toString());
        List<String> sent = JobDriver.requests().subList(before, JobDriver.requests().size());
        int reply = indexOf(sent, "POST /gateway/sendSecondLevelComment ");
        // The reload must come after the reply. indexOf on the slice starting at the reply must be
        // above 0, so sent = [reply, page] gives reply = 0 and 1 > 0, which passes. A
        // getCommentPage only before the reply fails. The reply >= 0 test runs first, so subList
        // never gets -1.
        assertTrue(sent.toString(), reply >= 0 && indexOf(sent.subList(reply, sent.size()), "POST /gateway/getCommentPage ") > 0);
    }

    /**
     * Returns the first index whose request starts with the prefix, or -1. The callers' prefixes
     * end in a space, so a longer path that only begins with the same words does not match.
     */
    private static int indexOf(List<String> requests, String start) {
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).startsWith(start)) {
                return i;
            }
        }
        return -1;
    }
}

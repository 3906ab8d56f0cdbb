/*
 * Takes ReportActivity for user 10002 through its submit rules. The reasons must be listed, and
 * submit stays disabled until a reason is chosen. A text under ten characters is refused with a
 * toast, while a long enough one sends the report and closes the screen. The request log is cut at
 * the count taken before the first submit, so only the report's own requests are searched.
 */
package com.cybetra.yami.ui.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A report on a user: the reasons of the backend stand-in, a chosen reason, a text of ten or more characters, then it goes out with the reported user. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void aReportNeedsAReasonAndTenCharacters() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        ReportActivity.start(main, "10002");
        Intent intent = JobDriver.nextStarted();
        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        JobDriver.settle(2);
        String shown = JobDriver.contents(report.get());
        assertTrue(shown, shown.contains("Spam") && shown.contains("Abuse") && shown.contains("Fraud"));
        View submit = report.get().findViewById(com.huancai.shuangyu.R.id.submit);
        EditText text = report.get().findViewById(R.id.et_content);
        // Rude talk is nine characters, one short of the ten a report needs.
        JobDriver.type(text, "Rude talk");
        // Text alone leaves submit disabled; choosing a reason is what enables it.
        assertFalse(submit.isEnabled());

        RecyclerView reasons = report.get().findViewById(com.huancai.shuangyu.R.id.recycle_view);
        // The second reason row is chosen.
        reasons.getChildAt(1).performClick();
        assertTrue(submit.isEnabled());
        int from = JobDriver.requests().size();
        JobDriver.pause();
        JobDriver.tap(submit);
        JobDriver.settle(1);
        // Submit was enabled yet the report was refused: the length is checked on tap, and the
        // toast shows instead of a request.
        assertTrue(JobDriver.lastToast().contains("内容最少10个字哦~"));

        // The added text alone is twelve characters, so the text now passes the ten-character
        // check.
        JobDriver.type(text, " in the room");
        JobDriver.pause();
        JobDriver.tap(submit);
        JobDriver.settle(2);
        List<String> requests = JobDriver.requests().subList(from, JobDriver.requests().size());
        // The report request must begin its query with msgType=2 and targetCustomerId=10002.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /user/postReport?msgType=2&targetCustomerId=10002")));
        assertTrue(JobDriver.lastToast().contains("举报成功"));
        // A sent report finishes the activity.
        assertTrue(report.get().isFinishing());
    }
}

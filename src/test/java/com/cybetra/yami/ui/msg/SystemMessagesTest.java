/*
 * Works the messages tab through its ConversationListAdapter. A row is found by scanning the
 * adapter's data for a target id, offset by the header count, and is scrolled into sight before
 * its view holder is looked up. One test opens the system notice row and follows
 * ConversationActivity's hand-off to SystemMessageActivity. It checks the notices request, the
 * logged parameters and the shown notices. The other long-presses conversation 10002 and lets a
 * new conversation arrive and the IM reconnect while the delete prompt is open. It then checks
 * that confirming still removes 10002.
 */
package com.cybetra.yami.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.msg.activity.ConversationActivity;
import com.cybetra.yami.ui.msg.activity.SystemMessageActivity;
import com.cybetra.yami.ui.msg.adapter.ConversationListAdapter;
import com.garrolia.pick.im.PickMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.stream.Collectors;

/** In the messages tab, the system notice's conversation opens the system messages: their list of the user's notices. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    @Test
    public void theSystemNoticeOpensTheNotices() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment messages = JobDriver.openTab(main, MainActivity.TAB_MESSAGE);
        RecyclerView conversations = messages.requireView().findViewById(R.id.base_recycler_view);
        // the system notice's conversation, scrolled into sight
        ConversationListAdapter adapter = (ConversationListAdapter) conversations.getAdapter();
        // Adapter positions count header views first, so the data index is position minus the
        // header count, and the scan starts at the first data row.
        int position = adapter.getHeaderLayoutCount();
        // An id that is not in the data runs the scan past the end, and get then throws
        // IndexOutOfBoundsException.
        while (!"1810201521499459795".equals(adapter.getData().get(position - adapter.getHeaderLayoutCount()).getTargetId())) {
            position++;
        }
        // The scroll and the contents read of main come before findViewHolderForAdapterPosition,
        // which returns null for a row that is not laid out.
        conversations.scrollToPosition(position);
        JobDriver.contents(main);
        View notice = conversations.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(JobDriver.contents(notice).contains("Welcome to Yami!"));
        JobDriver.pause();
        notice.performClick();
        Intent chat = JobDriver.nextStarted();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // For the system chat, ConversationActivity finishes during setup and starts
        // SystemMessageActivity instead.
        ActivityController<ConversationActivity> conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup();
        // the system chat hands on to its own screen
        assertTrue(conversation.get().isFinishing());
        Intent started = JobDriver.nextStarted();
        assertEquals(SystemMessageActivity.class.getName(), started.getComponent().getClassName());
        // Requests are counted before the system screen is built, so only its own requests are
        // searched.
        int from = JobDriver.requests().size();
        ActivityController<SystemMessageActivity> system = Robolectric.buildActivity(SystemMessageActivity.class, started).setup();
        JobDriver.settle(2);
        assertTrue(JobDriver.requests().subList(from, JobDriver.requests().size()).stream()
                .anyMatch(r -> r.startsWith("POST /user/internal/messages ")));
        // The parameters are checked in the yami log tag: customer 10001, message type 0, page 1.
        assertTrue(ShadowLog.getLogsForTag("yami").stream().anyMatch(l -> l.msg.contains("RequestParams:{customerId=10001,messageType=0,page=1")));
        String shown = JobDriver.contents(system.get());
        assertTrue(shown, shown.contains("系统通知") && shown.contains("Welcome gift") && shown.contains("Weekend karaoke contest"));
    }

    @Test
    public void theLongPressedConversationIsTheOneDeleted() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment messages = JobDriver.openTab(main, MainActivity.TAB_MESSAGE);
        RecyclerView conversations = messages.requireView().findViewById(R.id.base_recycler_view);
        ConversationListAdapter adapter = (ConversationListAdapter) conversations.getAdapter();
        int position = adapter.getHeaderLayoutCount();
        while (!"10002".equals(adapter.getData().get(position - adapter.getHeaderLayoutCount()).getTargetId())) {
            position++;
        }
        conversations.scrollToPosition(position);
        JobDriver.contents(main);
        // The long press opens the delete prompt, taken as the latest dialog.
        conversations.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // while the prompt is open a new user's line comes in and the IM connects again: the list is loaded anew
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "10003", "10003",
                new Message.ReceivedStatus(0), PickMessage.obtain("{\"type\":1,\"targetId\":\"10001\",\"senderId\":\"10003\","
                        + "\"content\":\"Hello\",\"sendUser\":{\"userId\":\"10003\",\"name\":\"Mei\"}}"), System.currentTimeMillis(), null);
        // After a private line from 10003 is inserted, rc_connect_success for 10001 makes the list
        // load anew while the prompt is still open.
        EventBusUtils.post("rc_connect_success", "10001");
        JobDriver.settle(1);
        // Confirming only after the reload shows whether the delete still targets the long-pressed
        // conversation.
        prompt.findViewById(R.id.btn_positive).performClick();
        JobDriver.settle(1);
        List<String> left = adapter.getData().stream().map(Conversation::getTargetId).collect(Collectors.toList());
        // 10002 must be gone, while 1810231739254693242 and the new 10003 must both remain.
        assertTrue(left.toString(), !left.contains("10002") && left.contains("1810231739254693242") && left.contains("10003"));
    }
}

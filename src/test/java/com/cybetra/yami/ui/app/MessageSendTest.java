package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cybetra.yami.R;
import com.cybetra.yami.core.im.ChatNavigator;
import com.cybetra.yami.ui.msg.activity.ConversationActivity;
import com.cybetra.yami.ui.msg.adapter.ConversationAdapter;
import com.garrolia.pick.im.MessageFactory;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/** A private chat: the text typed and sent is checked with the backend stand-in and kept in the IM stand-in's conversation. */
@RunWith(RobolectricTestRunner.class)
public class MessageSendTest {

    @Test
    public void aSentTextStandsInTheConversation() throws Exception {
        // Besides logging in, this passes over every screen the login started, so the next
        // nextStarted returns the chat intent.
        JobDriver.logIn("13800000000", "1234");
        ChatNavigator.startChat(RuntimeEnvironment.getApplication(), "Bo", "9002", null);
        Intent chat = StartDriver.nextStarted(10);
        assertNotNull(chat);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        ActivityController<ConversationActivity> conversation = StartDriver.open(ConversationActivity.class, chat);
        StartDriver.settle(2);
        EditText input = conversation.get().getInputComponent().getEditText();
        StartDriver.type(input, "See you at eight");
        // A pause after typing, so the send tap is not taken as a quick repeat.
        StartDriver.pause();
        StartDriver.tap(conversation.get().getInputComponent().findViewById(R.id.tv_send));
        StartDriver.settle(3);
        String shown = StartDriver.contents(conversation.get().getWindow().getDecorView());
        // The text left the input and stands in the conversation's list.
        assertEquals("", input.getText().toString());
        assertTrue(shown, shown.contains("See you at eight"));
        List<Conversation> conversations = new ArrayList<>();
        // The list arrives through the callback, so it is filled only once the call answers; the
        // settle below gives it that second before the check.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                conversations.addAll(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
        StartDriver.settle(1);
        assertTrue(conversations.stream().anyMatch(c -> "9002".equals(c.getTargetId())));
    }

    @Test
    public void aFailedVoiceSentAgainIsUploadedFirst() throws Exception {
        // Logged in before the message is inserted, and the message is inserted before the chat
        // opens, so the conversation loads it with its history.
        JobDriver.logIn("13800000000", "1234");
        // A recording whose send failed stands in the conversation with its resend icon.
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, "9002", Message.SentStatus.FAILED,
                MessageFactory.createVoiceMessage("9002", "/sdcard/voice/note.amr", 3), System.currentTimeMillis(), null);
        ChatNavigator.startChat(RuntimeEnvironment.getApplication(), "Bo", "9002", null);
        ActivityController<ConversationActivity> conversation = StartDriver.open(ConversationActivity.class, StartDriver.nextStarted(10));
        StartDriver.settle(2);
        StartDriver.layOut(conversation.get());
        ConversationAdapter list = conversation.get().getAdapter();
        int failed = 0;
        // Finds the data index of the first failed message; with no failed message, get runs past
        // the end and the case fails.
        while (list.getData().get(failed).getSentStatus() != Message.SentStatus.FAILED) {
            failed++;
        }
        // Adapter positions count header views before the data, so a data index of 0 with one
        // header is position 1; scrolling there lays out the row, whose view getViewByPosition
        // must then find.
        list.getRecyclerView().scrollToPosition(failed + list.getHeaderLayoutCount());
        StartDriver.layOut(conversation.get());
        View resend = list.getViewByPosition(failed + list.getHeaderLayoutCount(), R.id.msg_iv_send_fail);
        assertNotNull(resend);
        // Log size before the tap; only the lines after it are searched for the upload request.
        int before = JobDriver.requests().size();
        StartDriver.tap(resend);
        StartDriver.settle(2);
        // The recording is a file on the phone: it is uploaded before the message goes out again.
        List<String> asked = JobDriver.requests().subList(before, JobDriver.requests().size());
        assertTrue(asked.toString(), asked.stream().anyMatch(r -> r.contains("/getUploadUrls")));
    }

    /** Two voice messages in a conversation: the second plays when tapped after the first has played. */
    @Test
    public void aSecondVoicePlaysAfterTheFirst() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        String[] clips = {"http://127.0.0.1/voice/one.mp3", "http://127.0.0.1/voice/two.mp3"};
        for (String clip : clips) {
            // Gives the shadow player a 1000 ms clip with no preparation delay for this source, so
            // that playing it can succeed.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(1000, 0));
            RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, "9002", Message.SentStatus.READ,
                    MessageFactory.createVoiceMessage("9002", clip, 1), System.currentTimeMillis(), null);
        }
        ChatNavigator.startChat(RuntimeEnvironment.getApplication(), "Bo", "9002", null);
        ActivityController<ConversationActivity> conversation = StartDriver.open(ConversationActivity.class, StartDriver.nextStarted(10));
        StartDriver.settle(2);
        ConversationAdapter list = conversation.get().getAdapter();
        for (String clip : clips) {
            int at = 0;
            // Finds the clip's row by comparing each message's content with the clip's URL.
            while (!clip.equals(list.getData().get(at).getEntity().getContent())) {
                at++;
            }
            list.getRecyclerView().scrollToPosition(at + list.getHeaderLayoutCount());
            StartDriver.layOut(conversation.get());
            StartDriver.tap(list.getViewByPosition(at + list.getHeaderLayoutCount(), R.id.main_tv_conversation_content));
            // The case holds only if MediaPlayerManager reports playing within runUntil's limit of
            // 5.
            assertTrue(clip, StartDriver.runUntil(() -> MediaPlayerManager.getInstance().isPlaying(), 5));
            // Two seconds outlast the 1000 ms clip, so the second tap comes after the first clip
            // has played.
            StartDriver.settle(2);
        }
    }
}

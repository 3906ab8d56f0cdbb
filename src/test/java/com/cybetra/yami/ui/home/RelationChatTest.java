/*
 * Checks the relation chat that the Unity game opens, plus its conversation list and letter
 * timing. openRelationChat logs in, builds the game activity from its recorded Intent and feeds it
 * the game message that asks for private letters. It then builds RelationChatDialogActivity from
 * the next Intent and asserts the tabs and the listed conversation. Two tests first insert an
 * unusual conversation into the Rong IM client and remove it in finally, so later tests see the
 * usual list. One test taps a conversation row, and one drives PrivateChatPresenter2's same-minute
 * check with two messages built by letterAt.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.activity.RelationChatDialogActivity;
import com.cybetra.yami.ui.home.hotchat.RelationChatFragment;
import com.cybetra.yami.ui.live.fragment.PrivateConversationFragment;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.liveroom.PrivateChatPresenter2;
import com.zenbevio.ui.UnityGameActivity;
import com.zenbevio.unitymessage.UnityMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Unity game asks for the private letters: the relation chat opens over it with its two tabs and the user's conversations. */
@RunWith(RobolectricTestRunner.class)
public class RelationChatTest {

    @Test
    public void theGameOpensTheRelationChat() throws Exception {
        // Passes once the assertions inside openRelationChat hold.
        openRelationChat();
    }

    /** A tapped conversation of the relation chat opens the letter in place of the tabs. */
    @Test
    public void aTappedConversationOpensTheLetter() throws Exception {
        RelationChatFragment chat = openRelationChat();
        ArrayList<View> names = new ArrayList<>();
        // Finds the shown name, then walks up to the first ancestor with a click listener, since
        // the text view itself need not be the clickable row.
        chat.requireView().findViewsWithText(names, "Lan Lan", View.FIND_VIEWS_WITH_TEXT);
        View row = names.get(0);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        JobDriver.settle(1);
        // The letter takes the place of the tabs in fl_content of the fragment's child manager.
        assertTrue(chat.getChildFragmentManager().findFragmentById(R.id.fl_content) instanceof PrivateConversationFragment);
    }

    private static RelationChatFragment openRelationChat() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        // Starting the game from main records its Intent, which is read back with nextStarted and
        // built by Robolectric.
        UnityGameActivity.startGame(main, false, 1, "2001", 1, 0, 1);
        Robolectric.buildActivity(UnityGameActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(2);
        // The message with msgId 20001 and openPLetter true asks for the private letters; the next
        // started Intent must be the relation chat dialog.
        UnityMessage.PlatformReceiveUnityMsg("{\"msgId\":\"20001\",\"openPLetter\":true}");
        JobDriver.settle(1);
        Intent intent = JobDriver.nextStarted();
        assertEquals(RelationChatDialogActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RelationChatDialogActivity> relation = Robolectric.buildActivity(RelationChatDialogActivity.class, intent).setup();
        JobDriver.settle(2);
        // The chat fragment is found by its tag relation_chat in the dialog activity's support
        // manager.
        RelationChatFragment chat = (RelationChatFragment) relation.get().getSupportFragmentManager().findFragmentByTag("relation_chat");
        assertNotNull(chat);
        String shown = JobDriver.contents(chat.requireView());
        // Both tab titles, the conversation's name and its last line must all be shown.
        assertTrue(shown, shown.contains("私信") && shown.contains("我的关系") && shown.contains("Lan Lan")
                && shown.contains("See you in the karaoke room tonight?"));
        return chat;
    }

    /** A conversation without a target id is passed over; the conversations after it are still listed. */
    @Test
    public void aConversationWithoutTargetHidesNoOther() throws Exception {
        // A private message with empty target and sender ids is inserted before the chat opens;
        // finally removes that conversation even when the check fails.
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "", "",
                new Message.ReceivedStatus(0), PickMessage.obtain("{\"type\":1,\"content\":\"Hello\"}"), System.currentTimeMillis(), null);
        try {
            // Reuses the whole opening path, whose content check proves Lan Lan is still listed
            // after the conversation without a target.
            theGameOpensTheRelationChat();
        } finally {
            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "", null);
        }
    }

    /** A letter recalled by a sender the letter does not name hides no conversation of the list. */
    @Test
    public void aRecalledLetterWithoutSenderHidesNoOther() throws Exception {
        // The letter from 10003 carries a sendStatus of 70 in its JSON, and its conversation is
        // removed in finally whatever the outcome.
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "10003", "10003",
                new Message.ReceivedStatus(0), PickMessage.obtain("{\"type\":1,\"content\":\"Hello\",\"sendStatus\":70}"),
                System.currentTimeMillis(), null);
        try {
            theGameOpensTheRelationChat();
        } finally {
            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "10003", null);
        }
    }

    /** In a private letter, a line two hours after the last, though a minute on the clock later, keeps its time. */
    @Test
    public void aLineHoursLaterKeepsItsTime() {
        // set() leaves the milliseconds as Calendar.getInstance() had them and both times share
        // them. So 10:15:00 to 12:16:00 is exactly 7,260,000 ms, although the minute fields read
        // only 15 and 16.
        Calendar at = Calendar.getInstance();
        at.set(2026, Calendar.JANUARY, 5, 10, 15, 0);
        ConversationMessage last = letterAt(at.getTimeInMillis());
        at.set(Calendar.HOUR_OF_DAY, 12);
        at.set(Calendar.MINUTE, 16);
        ConversationMessage current = letterAt(at.getTimeInMillis());
        // The later message goes first and the earlier second; afterwards current must not be
        // flagged as in the same minute as the one before.
        new PrivateChatPresenter2().setSameReceiveTime(current, last);
        assertFalse(current.isSameMinuteWithBefore());
    }

    /**
     * Each call wraps a private Rong message to 10002 with the same PickMessage body, so only the
     * sent time differs between results.
     */
    private static ConversationMessage letterAt(long sentTime) {
        Message message = Message.obtain("10002", Conversation.ConversationType.PRIVATE,
                PickMessage.obtain("{\"type\":1,\"content\":\"Hello\"}"));
        message.setSentTime(sentTime);
        return new ConversationMessage(message);
    }
}

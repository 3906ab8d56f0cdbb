/*
 * Runs a viewer through a live room on a fixed 360 by 760 dp screen. One test sends a chat line
 * through the input dialog and checks it twice: among the latest messages of the Rong IM chat
 * room, and in the page's message adapter. The other opens a private letter over the room and
 * checks whether the back key is consumed with the emoji panel open and then closed.
 * ImUserState.roomId is cleared around every test, and each test ends by pressing back and
 * destroying the room.
 */
package com.cybetra.yami.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.hotchat.PrivateChatFragment;
import com.cybetra.yami.ui.live.fragment.PrivateConversationFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.view.fragment.AudienceFragment;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.plus.statistic.adapter2.BaseMessageAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/** In a live room, a viewer's line typed in the chat input goes into the room's IM chat room and stands in the room's message list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LiveChatSendTest {

    /** As in a new start of the app, no room is kept open (see SeatTakeTest). */
    @Before
    @After
    public void noRoomKept() {
        // As both @Before and @After, the reset also runs after a test that fails midway.
        ImUserState.roomId = "";
    }


    @Test
    public void aViewersLineGoesIntoTheLiveChat() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        // Starts the audience screen for room 2001; the recorded Intent is checked and then built
        // into the activity.
        AudienceActivity.start(main, null, "2001", "9");
        Intent intent = JobDriver.nextStarted();
        assertEquals(AudienceActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AudienceActivity> room = Robolectric.buildActivity(AudienceActivity.class, intent).setup();
        JobDriver.settle(3);
        AudienceFragment page = null;
        // The loop keeps the last AudienceFragment among the activity's fragments and passes over
        // any other kind.
        for (Fragment f : room.get().getSupportFragmentManager().getFragments()) {
            page = f instanceof AudienceFragment ? (AudienceFragment) f : page;
        }
        // the chat bar's "say something" opens the chat input
        JobDriver.pause();
        // tv_content inside live_input uses the com.huancai.shuangyu R class; tapping it opens the
        // dialog fragment tagged input.
        JobDriver.tap(page.requireView().findViewById(R.id.live_input).findViewById(com.huancai.shuangyu.R.id.tv_content));
        JobDriver.settle(1);
        // The dialog's views sit in its own window, so they are reached through that window's
        // decor view rather than the page's view.
        View input = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("input")).requireDialog().getWindow().getDecorView();
        JobDriver.type((EditText) input.findViewById(R.id.et_content), "Lovely song");
        JobDriver.pause();
        // The send button is clicked once the text is typed, and settle gives the send and the
        // list update time to finish.
        input.findViewById(R.id.rl_send).performClick();
        JobDriver.settle(2);
        List<Message> sent = new ArrayList<>();
        // Reads up to 10 latest messages of chat room 2001 into sent; onError does nothing, so a
        // failed read shows as an empty list in the assertion message.
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.CHATROOM, "2001", 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> list) {
                        sent.addAll(list);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        JobDriver.settle(1);
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(m -> m.getContent() instanceof MessageTextBean
                && ((MessageTextBean) m.getContent()).getContent().contains("Lovely song")));
        RecyclerView list = page.requireView().findViewById(R.id.rv_message_list);
        // The line must also stand in the page's adapter as a ChatRoomMessageEntity with exactly
        // the typed text.
        assertTrue(((BaseMessageAdapter) list.getAdapter()).getMessages().stream().anyMatch(b -> b instanceof ChatRoomMessageEntity
                && "Lovely song".equals(((ChatRoomMessageEntity) b).getContent())));
        // Back, then pause, stop and destroy, runs the room's teardown before the next test.
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }

    /** In a letter opened from the live room, the back key closes the open emoji panel and then is let through. */
    @Test
    public void theBackKeyClosesTheLetterEmojiPanel() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        AudienceActivity.start(main, null, "2001", "9");
        ActivityController<AudienceActivity> room = Robolectric.buildActivity(AudienceActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        // the room's private chat, opened on a user as the room's user card does
        PrivateChatFragment chat = PrivateChatFragment.newInstance("10002", "Lan Lan", "");
        // The private chat is shown in the room activity's own fragment manager, and its letter is
        // then found in fl_content of the chat's child manager.
        chat.show(room.get().getSupportFragmentManager(), "private_chat");
        JobDriver.settle(2);
        PrivateConversationFragment letter = (PrivateConversationFragment) chat.getChildFragmentManager().findFragmentById(R.id.fl_content);
        // A selected emoji button is the open-panel state the back key is tested against.
        JobDriver.tap(letter.inputComponent.emojiButton);
        assertTrue(letter.inputComponent.emojiButton.isSelected());
        // With the panel open, the letter view consumes back and returns true; after settle the
        // button is no longer selected.
        assertTrue(letter.requireView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        JobDriver.settle(1);
        assertFalse(letter.inputComponent.emojiButton.isSelected());
        // With the panel closed, back is not consumed and dispatchKeyEvent returns false, so the
        // key can go on to the activity.
        assertFalse(letter.requireView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }
}

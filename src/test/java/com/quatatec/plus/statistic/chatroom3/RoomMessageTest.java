/*
 * Checks two ChatMessageHelper paths. ChatMessageFactory wraps a ChatRoomNamingBean with type 345
 * into a chatroom Message for room 1001. parseMessage must read it back as the same bean type,
 * with its type and fields intact. containsMessage must find a message in a list by its
 * identifier.
 */
package com.quatatec.plus.statistic.chatroom3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.quatatec.lib_component_common.im.BaseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Room messages go out as JSON and are read back by their type. */
@RunWith(RobolectricTestRunner.class)
public class RoomMessageTest {

    @Test
    public void aRoomRenameIsReadBackWithItsOwnRoom() {
        ChatRoomNamingBean naming = new ChatRoomNamingBean();
        naming.roomId = "1001";
        naming.namingCustomerId = "9001";
        naming.nickName = "Lin";
        // 345 is the type stored with the content; parseMessage must return it from getType and
        // rebuild the bean so the cast below succeeds.
        MessageTextBean content = ChatMessageFactory.createBeanMessage(naming, 345);
        Message message = Message.obtain("1001", Conversation.ConversationType.CHATROOM, content);

        BaseBean read = ChatMessageHelper.parseMessage(message, 2);
        assertTrue(read instanceof ChatRoomNamingBean);
        assertEquals(345, read.getType());
        assertEquals("1001", ((ChatRoomNamingBean) read).roomId);
        assertEquals("Lin", ((ChatRoomNamingBean) read).nickName);
    }

    @Test
    public void aGiftFirstInTheListIsKnownWhenItComesAgain() {
        BaseBean gift = new BaseBean();
        gift.setMsgIdentifier("gift-1");
        List<BaseBean> received = new ArrayList<>();
        received.add(gift);
        // again is a separate object with only the identifier in common, so a match shows the
        // lookup compares identifiers, not references.
        BaseBean again = new BaseBean();
        again.setMsgIdentifier("gift-1");

        assertTrue(ChatMessageHelper.containsMessage(received, again));
    }
}

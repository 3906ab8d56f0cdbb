/*
 * Runs a drawing room (game type 1, room 30001) on a 360 by 760 dp screen and sends a chat line
 * through the canvas fragment's input and send button. The result must show in two places: the IM
 * messages JobDriver holds for room 30001, and the data list behind the fragment's message
 * RecyclerView. Both the IM send and the local list entry are needed for the test to pass.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.quatatec.lib_component_canvas.adapter.CanvasConstructorMessageAdapter;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.rong.imlib.model.Message;

import java.util.List;

/** A drawing room opened by its game type sends the chat line's text into the room's IM chat and its message list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CanvasChatTest {

    @Test
    public void aSentTextStandsInTheRoomChat() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 1, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(CanvasActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CanvasActivity> room = Robolectric.buildActivity(CanvasActivity.class, intent).setup();
        JobDriver.settle(3);
        // The input, the send button and the message list are all looked up in canvasFragment's
        // view, not the activity's.
        View line = room.get().canvasFragment.requireView();
        ((TextView) line.findViewById(R.id.textInput)).setText("Is it a cat?");
        JobDriver.pause();
        JobDriver.tap(line.findViewById(R.id.tvSend));
        JobDriver.settle(2);
        // the room of gateway/live/game/draw/join.json
        List<Message> sent = JobDriver.roomMessages("30001");
        // The IM check only needs the text to be contained, so the sent content may hold more; the
        // list check below needs an exact match.
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(m -> m.getContent() instanceof MessageTextBean
                && ((MessageTextBean) m.getContent()).getContent().contains("Is it a cat?")));
        // The adapter is cast to CanvasConstructorMessageAdapter to reach getMDataList, its list
        // of BaseBean entries.
        List<BaseBean> listed = ((CanvasConstructorMessageAdapter) line.<RecyclerView>findViewById(R.id.messageListView)
                .getAdapter()).getMDataList();
        assertTrue(String.valueOf(listed), listed.stream().anyMatch(b -> b instanceof ChatRoomMessageEntity
                && "Is it a cat?".equals(((ChatRoomMessageEntity) b).getContent())));
    }
}

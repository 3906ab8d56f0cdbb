package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.TopicMessageListener;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.PlaybackState;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/** A party room opens through its gate, which asks the backend stand-in whether the room may be entered, and is left with the back key. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomEntryTest {

    @Before
    public void backend() throws Exception {
        BackendStandIn.ensureStarted();
        // No game is being played (a game in play keeps the user out of other rooms, as ChatRoomActivity.start says).
        PlaybackState.INSTANCE.reset();
        // No room is kept open from an earlier case (its replay would poll the main looper without a pause, see SeatTakeTest).
        ImUserState.roomId = "";
    }

    @Test
    public void theGateOpensTheRoomTheServerLetsIn() throws Exception {
        Intent gate = new Intent(RuntimeEnvironment.getApplication(), ChatRoomCheckActivity.class)
                .putExtra("chat_room_id", "1001").putExtra("source_page", "test");
        ActivityController<ChatRoomCheckActivity> check = StartDriver.open(ChatRoomCheckActivity.class, gate);
        Intent room = StartDriver.nextStarted(300);
        assertNotNull(room);
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra("chat_room_id"));
        assertTrue(check.get().isFinishing());

        ActivityController<ChatRoomActivity> chat = StartDriver.open(ChatRoomActivity.class, room);
        StartDriver.settle(3);
        // The room's head shows what the stand-in's room settings say (stubs/server/data/gateway/getRoomSettings.json).
        String shown = StartDriver.contents(chat.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Evening songs"));
        assertFalse(chat.get().isFinishing());

        // the user leaves the room with the back key, as Android then finishes and destroys the screen
        chat.get().onBackPressed();
        assertTrue(chat.get().isFinishing());
        chat.pause().stop().destroy();
        StartDriver.settle(1);
    }

    @Test
    public void aWatcherOfAGameInPlayLeavesTheGameRoomForTheRoom() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 6, "30001", "home");
        ActivityController<BilliardsActivity> game = Robolectric.buildActivity(BilliardsActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        // the billiards round starts (event 2 on the room's topic) while the user watches from no seat
        String start = new JSONObject().put("bizType", "GR013").put("target", "30001")
                .put("content", new JSONObject().put("event", 2).put("roundId", 1).toString()).toString();
        new TopicMessageListener(game.get()).messageArrived("game/30001", new MqttMessage(start.getBytes(StandardCharsets.UTF_8)));
        JobDriver.settle(1);
        assertFalse(game.get().isFinishing());

        ChatRoomCheckActivity.start(game.get(), "1001", "game");
        Robolectric.buildActivity(ChatRoomCheckActivity.class, JobDriver.nextStarted()).setup();
        Intent room = StartDriver.nextStarted(300);
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        // entering the party room takes the user out of the game room
        assertTrue(game.get().isFinishing());
    }

    /** The room's war settings, saved with the invite switch on and the hide switch off, show each switch so when opened again. */
    @Test
    public void theWarSettingsShowEachSwitchAsSaved() throws Exception {
        StartDriver.open(ChatRoomCheckActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatRoomCheckActivity.class)
                .putExtra("chat_room_id", "1001").putExtra("source_page", "test"));
        StartDriver.open(ChatRoomActivity.class, StartDriver.nextStarted(300));
        StartDriver.settle(3);
        // the more panel's war settings entry
        EventBusUtils.post("ON_LIVER_CLICK_MORE", 33);
        View war = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((SwitchButton) war.findViewById(R.id.notify_invite)).setChecked(true);
        ((SwitchButton) war.findViewById(R.id.notify_hide_war)).setChecked(false);
        war.findViewById(R.id.save_tv).performClick();
        StartDriver.settle(1);
        EventBusUtils.post("ON_LIVER_CLICK_MORE", 33);
        View again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(((SwitchButton) again.findViewById(R.id.notify_invite)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.notify_hide_war)).isChecked());
    }
}

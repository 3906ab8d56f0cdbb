/*
 * Opens a bomb-cat room for game type 5 and room 30001 through GameRoomLauncher and reads seat
 * state from the shared BombCatManager.INSTANCE. The same GR010 seat payload is delivered twice to
 * a BombCatMqttListener bound to the activity. The first copy targets another room and the second
 * targets this one. The target field is therefore the only difference between the message that is
 * ignored and the one that is applied.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.BombCatMqttListener;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.quatatec.lib_component_bombcat.manager.BombCatManager;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/** A bomb-cat room opened by its game type shows the joined room, and a player who sits down in the room's MQTT messages takes the seat; one of another room is passed over. */
@RunWith(RobolectricTestRunner.class)
public class BombCatRoomTest {

    @Test
    public void theJoinedRoomSeatsAPlayer() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 5, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(BombCatActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BombCatActivity> room = Robolectric.buildActivity(BombCatActivity.class, intent).setup();
        JobDriver.settle(3);
        String shown = JobDriver.contents(room.get());
        // The shown text doubles as the failure message, so a failed check prints what the screen
        // held.
        assertTrue(shown, shown.contains("Draw and guess till midnight") && shown.contains("ID:30001"));
        // Nine seats are expected once the join has been loaded.
        assertEquals(9, BombCatManager.INSTANCE.getSeatCount());

        String seat = new JSONObject().put("state", 2).put("seatNum", 2).put("customerId", "10003").put("nickName", "Kai").toString();
        BombCatMqttListener listener = new BombCatMqttListener(room.get());
        // a message meant for another room is passed over
        String other = new JSONObject().put("bizType", "GR010").put("target", "30002").put("content", seat).toString();
        // Both messages arrive on topic game/30001, so the room check must rest on the target
        // field.
        listener.messageArrived("game/30001", new MqttMessage(other.getBytes(StandardCharsets.UTF_8)));
        JobDriver.settle(1);
        // Seat 2 already holds a seat object with an empty nickname, so getSeatUserBySeatNum
        // returns non-null before anyone sits.
        assertEquals("", BombCatManager.INSTANCE.getSeatUserBySeatNum(2).getNickName());
        String message = new JSONObject().put("bizType", "GR010").put("target", "30001").put("content", seat).toString();
        listener.messageArrived("game/30001", new MqttMessage(message.getBytes(StandardCharsets.UTF_8)));
        JobDriver.settle(1);
        assertEquals("Kai", BombCatManager.INSTANCE.getSeatUserBySeatNum(2).getNickName());
        shown = JobDriver.contents(room.get());
        assertTrue(shown, shown.contains("2号玩家上座"));
    }
}

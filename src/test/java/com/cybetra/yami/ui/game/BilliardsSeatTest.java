/*
 * Opens BilliardsActivity through GameRoomLauncher for room 30001, then feeds GR012 seat messages
 * straight to a TopicMessageListener bound to the activity, with no MQTT connection involved. The
 * seat helper wraps each content object in the envelope the listener parses and settles after it,
 * so the ready and stand views can be read right after each call.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.TopicMessageListener;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.quatatec.lib_component_billiards.R;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/** In a billiards room opened by its game type, the room's seat messages seat the user (the ready and stand-up buttons show) and take the seat back (they go). */
@RunWith(RobolectricTestRunner.class)
public class BilliardsSeatTest {

    @Test
    public void theUsersSeatIsTakenAndLeft() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 6, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(BilliardsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BilliardsActivity> room = Robolectric.buildActivity(BilliardsActivity.class, intent).setup();
        JobDriver.settle(3);
        View ready = room.get().findViewById(R.id.ivActionReady);
        View stand = room.get().findViewById(R.id.ivStand);
        // Ready starts GONE, so VISIBLE after the first message is a change that message made.
        assertEquals(View.GONE, ready.getVisibility());
        // what the room's topic hands on: the user (10001, the login's) sits on seat 2, then leaves it
        TopicMessageListener listener = new TopicMessageListener(room.get());
        seat(listener, new JSONObject().put("state", 2).put("seatNum", 2).put("customerId", "10001").put("nickName", "Me"));
        assertEquals(View.VISIBLE, ready.getVisibility());
        assertEquals(View.VISIBLE, stand.getVisibility());
        // The leave message keeps seat 2 and the same id, with state 3 and no nickName.
        seat(listener, new JSONObject().put("state", 3).put("seatNum", 2).put("customerId", "10001"));
        assertEquals(View.GONE, ready.getVisibility());
        assertEquals(View.GONE, stand.getVisibility());
    }

    private static void seat(TopicMessageListener listener, JSONObject content) throws Exception {
        // The content goes in as a JSON string, not a nested object, with target 30001 to match
        // the room the test opened.
        String message = new JSONObject().put("bizType", "GR012").put("target", "30001").put("content", content.toString()).toString();
        // The topic is fixed to game/30001; only the target in the body names the room.
        listener.messageArrived("game/30001", new MqttMessage(message.getBytes(StandardCharsets.UTF_8)));
        JobDriver.settle(1);
    }
}

/*
 * Opens a hider room (game type 2, room 30001) and feeds two messages to MqttMessageListener
 * instances bound to the activity. The first is GR005, whose whole content is a customer id; the
 * second is GR004, carrying an end event. A new listener is built for each message. Seats are read
 * from gameFragment.getSeatInfos(), and the result dialog is found through Robolectric's
 * ShadowDialog with its text read from its own decor view.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.MqttMessageListener;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.quatatec.lib_component_hider.dialog.HiderResultDialog;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** In a hider room opened by its game type, the room's end-of-game event ends the game: the title says so and the result shows both words. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class HiderRoundEndTest {

    @Test
    public void theEndEventShowsTheResult() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 2, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(HiderActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<HiderActivity> room = Robolectric.buildActivity(HiderActivity.class, intent).setup();
        JobDriver.settle(3);
        // the seats the join loaded: the player of seat 1 leaving (GR005) empties it
        assertEquals("10002", room.get().gameFragment.getSeatInfos().get(0).getCustomerId());
        new MqttMessageListener(room.get()).messageArrived("game/30001", new MqttMessage(
                new JSONObject().put("bizType", "GR005").put("target", "30001").put("content", "10002").toString().getBytes(StandardCharsets.UTF_8)));
        JobDriver.settle(1);
        // The seat entry stays in the list with an empty id instead of being removed, so get(0)
        // still works.
        assertEquals("", room.get().gameFragment.getSeatInfos().get(0).getCustomerId());
        // winState goes as the string "1", not a number; the two words are what the result dialog
        // must show.
        String end = new JSONObject().put("event", 3).put("winState", "1").put("populaceWord", "苹果").put("spyWord", "香蕉").toString();
        String message = new JSONObject().put("bizType", "GR004").put("target", "30001").put("content", end).toString();
        // what the room's topic hands on
        new MqttMessageListener(room.get()).messageArrived("game/30001", new MqttMessage(message.getBytes(StandardCharsets.UTF_8)));
        JobDriver.settle(1);
        String shown = JobDriver.contents(room.get());
        assertTrue(shown, shown.contains("游戏结束"));
        // getLatestDialog gives the most recently shown dialog, so this expects the result to be
        // the last one opened.
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(result), result instanceof HiderResultDialog && result.isShowing());
        String words = JobDriver.contents(result.getWindow().getDecorView());
        assertTrue(words, words.contains("苹果") && words.contains("香蕉"));
    }
}

package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.CanvasMessageListener;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.quatatec.lib_component_canvas.widget.CanvasLayout;
import com.quatatec.lib_component_canvas.widget.PaletteView;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** In a drawing room opened by its game type, another player's drawing turn shows a guesser the first hint, not the answer; the turn of another room is passed over. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CanvasTurnTest {

    @Test
    public void aDrawingTurnShowsTheGuesserTheHint() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 1, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(CanvasActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CanvasActivity> room = Robolectric.buildActivity(CanvasActivity.class, intent).setup();
        JobDriver.settle(3);
        TextView title = room.get().canvasFragment.requireView().findViewById(R.id.tvTitleHint);
        String turn = new JSONObject().put("state", 9).put("seatNum", 2).put("customerId", "10003").put("nickName", "Kai")
                .put("subjectAnswer", "cat").put("hintOne", "一种动物").put("hintTwo", "一个字").toString();
        // what the room's topic hands on: a turn sent to another room, then to this one
        CanvasMessageListener listener = new CanvasMessageListener(room.get());
        // the seats the join loaded: a player taking seat 2 (state 2) is seated there
        publish(listener, "30001", new JSONObject().put("state", 2).put("seatNum", 2).put("customerId", "10003").put("nickName", "Kai").toString());
        assertEquals("10003", room.get().canvasFragment.getSeatInfoList().get(1).getCustomerId());
        publish(listener, "30002", turn);
        assertEquals("", title.getText().toString());
        publish(listener, "30001", turn);
        assertEquals("一种动物", title.getText().toString());
    }

    @Test
    public void theDrawersStrokeStandsOnTheBoardInACommaLocale() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            MainActivity main = JobDriver.logIn("13800000000", "1234");
            GameRoomLauncher.launch(main, 1, "30001", "home");
            ActivityController<CanvasActivity> room = Robolectric.buildActivity(CanvasActivity.class, JobDriver.nextStarted()).setup();
            JobDriver.settle(3);
            View board = room.get().canvasFragment.requireView();
            // the board as the drawer's turn opens it to their finger
            ((CanvasLayout) board.findViewById(R.id.canvasLayout)).setEnabledTouch(true);
            PaletteView palette = board.findViewById(R.id.paletteView);
            float x = palette.getWidth() / 2f, y = palette.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            palette.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            palette.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + 20, y + 20, 0));
            palette.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + 20, y + 20, 0));
            assertTrue(palette.canUndo());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A seat message (GR001) on the room's topic, as the game server sends it to the given room. */
    private static void publish(CanvasMessageListener listener, String room, String content) throws Exception {
        String message = new JSONObject().put("bizType", "GR001").put("target", room).put("content", content).toString();
        listener.messageArrived("game/30001", new MqttMessage(message.getBytes(StandardCharsets.UTF_8)));
        JobDriver.settle(2);
    }
}

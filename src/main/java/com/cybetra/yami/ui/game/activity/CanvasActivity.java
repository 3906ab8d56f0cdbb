package com.cybetra.yami.ui.game.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cybetra.yami.R;
import com.quatatec.lib_component_canvas.ui.CanvasFragment;

/**
 * Hosts {@link CanvasFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created.
 */
public class CanvasActivity extends AppCompatActivity {
    public CanvasFragment gameFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canvas);
        gameFragment = new CanvasFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, gameFragment).commit();
    }

    public static void start(Context context, String roomId, String gameType) {
        Intent intent = new Intent(context, CanvasActivity.class);
        intent.putExtra("chat_room_id", roomId);
        intent.putExtra("chat_room_type", gameType);
        context.startActivity(intent);
    }

    public static void start(Context context, String roomChannel) {
        Intent intent = new Intent(context, CanvasActivity.class);
        intent.putExtra("chat_room_channel", roomChannel);
        context.startActivity(intent);
    }
}

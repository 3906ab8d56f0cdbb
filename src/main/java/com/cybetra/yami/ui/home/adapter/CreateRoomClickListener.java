package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybetra.yami.ui.home.dialog.CreateGameRoomDialog;

/**
 * The create-room entry of the board-game tab's quick start: opens the game-room creation dialog,
 * as the game tab's create-room entry does.
 */
class CreateRoomClickListener implements View.OnClickListener {
    final HomeQuickStartAdapter adapter;

    CreateRoomClickListener(HomeQuickStartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        if (context instanceof FragmentActivity) {
            new CreateGameRoomDialog().show(((FragmentActivity) context).getSupportFragmentManager(), "CreateGameRoomDialog");
        }
    }
}

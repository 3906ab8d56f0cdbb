package com.cybetra.yami.ui.home.adapter;

import android.view.View;

/** The empty list's create button: asks the listener to create a game room. */
class SvgaParseCallbackB implements View.OnClickListener {
    final MyGameRoomAdapter adapter;

    SvgaParseCallbackB(MyGameRoomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onCreateRoom();
    }
}

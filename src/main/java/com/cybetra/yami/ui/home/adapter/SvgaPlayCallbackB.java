package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.ui.home.bean.GameRoomBean;

/** A game room row: hands the row's position and room to the listener. */
class SvgaPlayCallbackB implements View.OnClickListener {
    final MyGameRoomAdapter adapter;
    final int position;
    final GameRoomBean roomBean;

    SvgaPlayCallbackB(MyGameRoomAdapter adapter, int position, GameRoomBean roomBean) {
        this.adapter = adapter;
        this.position = position;
        this.roomBean = roomBean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onRoomClick(position, roomBean);
    }
}

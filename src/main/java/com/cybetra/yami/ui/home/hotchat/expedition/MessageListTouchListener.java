package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The win messages scroll by themselves (PollHandler): touches on the list are taken here so a
 * finger neither drags nor stops it.
 */
class MessageListTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    final WealthExpeditionOldFragment fragment;

    MessageListTouchListener(WealthExpeditionOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return true;
    }
}

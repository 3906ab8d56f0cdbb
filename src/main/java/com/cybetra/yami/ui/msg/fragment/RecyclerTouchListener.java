/*
 * On each press on MessageFragment's list, finds the row under the finger and passes its adapter
 * position to closeSwipedRow, or NO_POSITION when the press lands on empty space. Returning false
 * lets the list still handle the touch for scrolling and clicks.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A touch on the list outside the swiped-open row closes that row. */
class RecyclerTouchListener implements View.OnTouchListener {
    final MessageFragment fragment;

    RecyclerTouchListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is checked, so one gesture triggers one check.
        if (event.getAction() == MotionEvent.ACTION_DOWN && fragment.msgAdapter != null && v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            View child = list.findChildViewUnder(event.getX(), event.getY());
            int position = child == null ? RecyclerView.NO_POSITION : list.getChildAdapterPosition(child);
            fragment.msgAdapter.closeSwipedRow(position);
        }
        return false;
    }
}

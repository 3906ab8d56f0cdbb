/*
 * Dismisses a text row's copy/report popup once the finger drags more than 5 pixels vertically
 * from where it went down, keeping the down position in the holder's touchDownY.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.view.MotionEvent;
import android.view.View;

class BubbleTouchListener implements View.OnTouchListener {
    final TextMessageViewHolder holder;

    BubbleTouchListener(TextMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int y = (int) event.getRawY();
                holder.touchDownY = y;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                // Example: a down at raw y 400 then a move to 403 gives 3 and is ignored, while a
                // move to 410 gives 10 and dismisses. A touchDownY of 0 or less means no down was
                // recorded since the last bind.
                int yValue =(int) event.getRawY() - holder.touchDownY;
                if (holder.touchDownY <= 0 || Math.abs(yValue) <= 5) {
                    return false;
                }
                holder.dismissPopup();
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // Returning false leaves every event unconsumed, so the bubble's own long-press handling
        // still runs.
        return false;
    }
}

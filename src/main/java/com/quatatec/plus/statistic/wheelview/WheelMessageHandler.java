/*
 * Translates three message codes into WheelView actions: redraw, run a smooth fling scroll, or
 * report the selected item. Other codes are ignored. The no-argument Handler constructor binds it
 * to the looper of the thread that creates it.
 */
package com.quatatec.plus.statistic.wheelview;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelMessageHandler extends Handler {

    public static final int MESSAGE_INVALIDATE = 1000;

    public static final int MESSAGE_FLING = 2000;

    public static final int MESSAGE_CHECK_ITEM = 3000;

    private final WheelView wheelView;

    public WheelMessageHandler(final WheelView view) {
        this.wheelView = view;
    }

    @Override
    public final void handleMessage(final Message msg) {

        switch (msg.what) {

            case MESSAGE_INVALIDATE:

                wheelView.invalidate();

                break;

            case MESSAGE_FLING:

                wheelView.smoothScroll(WheelView.ACTION.FLING);

                break;

            case MESSAGE_CHECK_ITEM:

                wheelView.onItemSelected();

                break;

        }
    }
}

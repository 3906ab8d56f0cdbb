package com.quatatec.plus.statistic.treasure;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FlowTickHandler extends Handler {
    final TreasureFlowPresenter owner;

    FlowTickHandler(TreasureFlowPresenter owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    // Shows the next flow message every second and drops the oldest view.
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Uses the same 54 as bottomOffset, so each view added by a tick starts lowest.
        owner.showFlowMessage(54);
        owner.trimFlowViews();
        // Posting again keeps the loop running until cancelFlowTick removes message 1.
        owner.tickHandler.sendEmptyMessageDelayed(1, 1000);
    }
}

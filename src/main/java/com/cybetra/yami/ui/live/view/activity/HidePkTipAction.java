/*
 * RxJava Action that hides LiveActivity's PK tip layout mLlPkTip when run; it keeps no state of
 * its own.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

import io.reactivex.functions.Action;

/**
 * 隐藏PK提示 Action
 */
class HidePkTipAction implements Action {

    final LiveActivity activity;

    HidePkTipAction(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        activity.mLlPkTip.setVisibility(View.GONE);
    }
}

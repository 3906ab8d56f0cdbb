/*
 * Closes the PK tip on click: any pkTimerDisposable is disposed first so its timer subscription
 * stops, then the tip layout is hidden.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

/**
 * PK提示关闭按钮点击监听器
 */
class PkTipCloseListener implements View.OnClickListener {

    final LiveActivity activity;

    PkTipCloseListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.pkTimerDisposable != null)
            activity.pkTimerDisposable.dispose();
        activity.mLlPkTip.setVisibility(View.GONE);
    }
}

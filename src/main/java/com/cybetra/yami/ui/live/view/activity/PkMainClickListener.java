/*
 * Click handler that passes every tap, with no quick-tap check, to LiveActivity.handlePkClick.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

/**
 * The PK tip opens the PK launch.
 */
class PkMainClickListener implements View.OnClickListener {
    final LiveActivity activity;

    PkMainClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handlePkClick();
    }
}

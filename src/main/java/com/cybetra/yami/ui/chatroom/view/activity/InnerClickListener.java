package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

/**
 * Takes the taps on the inner panel, so that they don't reach the outer container (which hides the
 * keyboard).
 */
class InnerClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}

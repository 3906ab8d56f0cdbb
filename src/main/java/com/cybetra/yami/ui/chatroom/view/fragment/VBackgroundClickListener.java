package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

/**
 * A tap on the join-sell dialog's background closes it.
 */
class VBackgroundClickListener implements View.OnClickListener {
    final JoinSellDialogFragment fragment;

    VBackgroundClickListener(JoinSellDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissAllowingStateLoss();
    }
}

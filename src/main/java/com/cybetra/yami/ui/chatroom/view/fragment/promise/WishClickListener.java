package com.cybetra.yami.ui.chatroom.view.fragment.promise;

import android.view.View;

/**
 * Makes the wish with the chosen backpack gifts.
 */
class WishClickListener implements View.OnClickListener {
    final PromisePackageDialogFragment fragment;

    WishClickListener(PromisePackageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.wish();
    }
}

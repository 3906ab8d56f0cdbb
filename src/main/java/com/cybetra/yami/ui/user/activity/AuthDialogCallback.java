/*
 * Connects the actions of UserAuthDialogFragment to its host activity. Cancelling only dismisses
 * the dialog fragment, while the dismiss callback finishes UserAuthenticationCardActivity2, so the
 * activity closes along with the dialog.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.ui.user.fragment.dialog.UserAuthDialogFragment;

class AuthDialogCallback implements UserAuthDialogFragment.UserAuthActionListener {
    final UserAuthenticationCardActivity2 activity;
    final UserAuthDialogFragment fragment;

    AuthDialogCallback(UserAuthenticationCardActivity2 activity, UserAuthDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.dismiss();
    }

    @Override
    public void onDismiss() {
        activity.finish();
    }
}

/*
 * Plain click listener that dismisses the sign-in dialog fragment on every click, with no
 * debounce.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

class SignInDialogDismissListener implements View.OnClickListener {

    final SignInDialogFragment fragment;

    SignInDialogDismissListener(SignInDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}

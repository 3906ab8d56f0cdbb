/*
 * When the sign-in success dialog closes, resets the home view to its empty state and continues to
 * the juvenile-protection check, through the parent callback's presenter.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.ui.home.dialog.SignInDialogFragment;

class SignInDialogCallback implements SignInDialogFragment.SignInDismissListener {
    final SignInSuccessCallback parent;

    SignInDialogCallback(SignInSuccessCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSignInDismissed() {
        parent.presenter.view.showEmpty();
        parent.presenter.checkJuvenileProtection();
    }
}

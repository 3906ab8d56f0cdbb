package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.ui.home.dialog.AcousticAgainDialogFragment;

/** AcousticActivity's again dialog: sure goes back to standby, again takes another note. */
class NumberClickListener implements AcousticAgainDialogFragment.AgainActionListener {
    final AcousticActivity activity;

    NumberClickListener(AcousticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        activity.backToStandby();
    }

    @Override
    public void onAgain() {
        if (activity.mPresenter != null) activity.mPresenter.takeNote();
    }
}

package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.contract.dialog.listener.NoteActionListener;

/** AcousticActivity's nothing dialog (no note was got): again takes a note again. */
class NothingDialogListener implements NoteActionListener {
    final AcousticActivity activity;

    NothingDialogListener(AcousticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgain() {
        if (activity.mPresenter != null) activity.mPresenter.takeNote();
    }
}

package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.contract.dialog.listener.NoteActionListener;
import com.cybetra.yami.core.mvp.ExchangeGiftUtils.AcousticPresenter;

/** AcousticActivity's nothing dialog (no note was got): again takes a note again. */
class NothingDialogListener implements NoteActionListener {
    final AcousticActivity activity;

    NothingDialogListener(AcousticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgain() {
        if (activity.mPresenter != null) ((AcousticPresenter) activity.mPresenter).takeNote();
    }
}

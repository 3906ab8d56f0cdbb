package com.cybetra.yami.ui.app;

import com.cybetra.yami.ui.home.dialog.NewUserGiftPackageDialog;

/**
 * Entering the room receives the new-user gift package; closing the dialog goes on with the popup
 * chain.
 */
class NewUserGiftDialogListener implements NewUserGiftPackageDialog.DismissListener {
    final MainActivity activity;

    NewUserGiftDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.presenter.checkSayHiRemind();
    }

    @Override
    public void onRoomSelected(String roomId) {
        activity.presenter.loadGiftPackage();
    }
}

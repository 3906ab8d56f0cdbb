/*
 * Runnable that asks the system input method manager to show the soft keyboard for the
 * edit-room-title dialog's text field.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowSoftInputTask implements Runnable {

    final EditRoomTitleDialog dialog;

    ShowSoftInputTask(EditRoomTitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // getActivity returns null once the dialog fragment is detached, so this must run while
        // the dialog is still attached.
        InputMethodManager imm = (InputMethodManager) dialog.getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(dialog.mEidtText, 0);
    }
}

package com.cybetra.yami.contract.dialog.listener;

/** Told when the note dialog is gone, with the dialog's result. */
public interface NoteDismissListener {
    void onDismiss(int result);
}

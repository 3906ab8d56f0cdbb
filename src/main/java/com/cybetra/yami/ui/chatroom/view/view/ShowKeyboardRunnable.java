package com.cybetra.yami.ui.chatroom.view.view;

/**
 * Focuses the guild id field and shows the keyboard for it.
 */
class ShowKeyboardRunnable implements Runnable {
    final SelectGuildDialogFragment fragment;

    ShowKeyboardRunnable(SelectGuildDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null || fragment.mEtGuildId == null) {
            return;
        }
        fragment.mEtGuildId.requestFocus();
        fragment.showKeyboard(fragment.getContext(), fragment.mEtGuildId);
    }
}

package com.cybetra.yami.ui.chatroom.widget.dialog;

/**
 * Closes a TalentAnnounceDialog once its showing time is over.
 */
class TalentAnnounceDismissTask implements Runnable {
    final TalentAnnounceDialog dialog;

    TalentAnnounceDismissTask(TalentAnnounceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismissAllowingStateLoss();
    }
}

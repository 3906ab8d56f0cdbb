package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the activity seat's resident gift: as {@link ResidentGiftClickListener}. */
class ActivityResidentGiftClickListener extends ResidentGiftClickListener {
    ActivityResidentGiftClickListener(CRMicActivityUserView micUserView) {
        super(micUserView);
    }
}

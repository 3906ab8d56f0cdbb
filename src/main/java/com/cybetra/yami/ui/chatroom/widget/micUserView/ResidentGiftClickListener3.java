package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the activity seat's resident gift: as {@link ResidentGiftClickListener}. */
class ResidentGiftClickListener3 extends ResidentGiftClickListener {
    ResidentGiftClickListener3(CRMicActivityUserView micUserView) {
        super(micUserView);
    }
}

package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the game seat's resident gift: as {@link ResidentGiftClickListener}. */
class ResidentGiftClickListener4 extends ResidentGiftClickListener {
    ResidentGiftClickListener4(CRMicGameUserView micUserView) {
        super(micUserView);
    }
}

package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the talent seat's resident gift: as {@link ResidentGiftClickListener}. */
class ResidentGiftClickListener5 extends ResidentGiftClickListener {
    ResidentGiftClickListener5(CRMicTalentUserView micUserView) {
        super(micUserView);
    }
}

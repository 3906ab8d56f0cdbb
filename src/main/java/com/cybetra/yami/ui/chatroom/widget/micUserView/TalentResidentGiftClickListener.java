package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the talent seat's resident gift: as {@link ResidentGiftClickListener}. */
class TalentResidentGiftClickListener extends ResidentGiftClickListener {
    TalentResidentGiftClickListener(CRMicTalentUserView micUserView) {
        super(micUserView);
    }
}

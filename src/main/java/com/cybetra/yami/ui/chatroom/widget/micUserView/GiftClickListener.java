package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the new seat's resident gift: as {@link ResidentGiftClickListener}. */
class GiftClickListener extends ResidentGiftClickListener {
    GiftClickListener(CRMicUserViewNew micUserView) {
        super(micUserView);
    }
}

package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the game seat's resident gift: as {@link ResidentGiftClickListener}. */
class GameResidentGiftClickListener extends ResidentGiftClickListener {
    GameResidentGiftClickListener(CRMicGameUserView micUserView) {
        super(micUserView);
    }
}

package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the Unity game seat's resident gift: as {@link ResidentGiftClickListener}. */
class ResidentGiftClickListener6 extends ResidentGiftClickListener {
    ResidentGiftClickListener6(CRMicUnityGameUserView micUserView) {
        super(micUserView);
    }
}

package com.cybetra.yami.ui.chatroom.widget.micUserView;

/** A tap on the Unity game seat's resident gift: as {@link ResidentGiftClickListener}. */
class UnityGameResidentGiftClickListener extends ResidentGiftClickListener {
    UnityGameResidentGiftClickListener(CRMicUnityGameUserView micUserView) {
        super(micUserView);
    }
}

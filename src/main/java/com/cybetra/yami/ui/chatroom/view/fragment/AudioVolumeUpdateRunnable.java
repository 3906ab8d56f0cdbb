/*
 * Carries one batch of speaker volume readings to the chat room fragment as a Runnable, so it can
 * be posted and run later. When run, it passes the same array to the head view and then to the PK
 * volume update.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import io.agora.rtc.IRtcEngineEventHandler;

class AudioVolumeUpdateRunnable implements Runnable {
    final ChatRoomFragment fragment;
    final IRtcEngineEventHandler.AudioVolumeInfo[] speakers;

    AudioVolumeUpdateRunnable(ChatRoomFragment fragment, IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        this.fragment = fragment;
        this.speakers = speakers;
    }

    @Override
    public void run() {
        fragment.headView.onAudioVolume(speakers);
        fragment.updatePkVolume(speakers);
    }
}

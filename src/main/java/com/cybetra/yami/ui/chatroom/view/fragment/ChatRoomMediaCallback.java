/*
 * Relays media engine events to the chat room fragment. When playback starts in party mode it
 * replaces the engine's media info with one built from the room and mutes engine audio. It also
 * closes the water flower game dialog if that dialog is showing. Pause, volume and spectrum events
 * are forwarded to fragment methods.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory;
import com.quatatec.plus.statistic.media.DefaultEngineListener;

import io.agora.rtc.IRtcEngineEventHandler;

class ChatRoomMediaCallback extends DefaultEngineListener {
    final ChatRoomFragment fragment;

    ChatRoomMediaCallback(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
        if (fragment.partyModeActive) {
            MediaInfo info = MediaEngine.getInstance().getMediaInfo();
            MediaInfo media = MediaInfoFactory.createMediaInfo(fragment.roomInfo, fragment.roomId);
            // Only the playing flag is carried over from the engine's current info, so a fresh
            // room-based info does not reset playback state.
            media.setPlaying(info.isPlaying());
            MediaEngine.getInstance().setMediaInfo(media);
            MediaEngine.getInstance().setAudioEnabled(false);
        }

        //若游戏页在，关闭
        if (fragment.waterFlowerGameFragment != null && fragment.waterFlowerGameFragment.getDialog() != null && fragment.waterFlowerGameFragment.getDialog().isShowing()) {
            // The check only dismisses the game when its dialog exists and is showing.
            fragment.waterFlowerGameFragment.dismiss();
        }
    }

    @Override
    public void onPaused() {
        fragment.showLoadingPage(0);
    }

    @Override
    public void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        // The total volume is dropped; only the per-speaker array is passed on.
        fragment.onAudioVolume(speakers);
    }

    @Override
    public void onSpectrum(int[] spectrumData) {
        fragment.userMuteAudio(spectrumData);
    }
}

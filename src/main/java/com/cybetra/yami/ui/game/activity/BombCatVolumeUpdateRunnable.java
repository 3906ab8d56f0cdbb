package com.cybetra.yami.ui.game.activity;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * One speaker of the voice engine's volume report: its seat in the bomb-cat room shows the volume
 * (uid "0" is this user), as {@link AudioVolumeRunnable} does for the wolf room.
 */
final class BombCatVolumeUpdateRunnable implements Runnable {
    private final IRtcEngineEventHandler.AudioVolumeInfo info;
    private final BombCatRtcHandler owner;
    private final IRtcEngineEventHandler.AudioVolumeInfo[] infos;

    BombCatVolumeUpdateRunnable(IRtcEngineEventHandler.AudioVolumeInfo info, BombCatRtcHandler owner,
                                IRtcEngineEventHandler.AudioVolumeInfo[] infos) {
        this.info = info;
        this.owner = owner;
        this.infos = infos;
    }

    @Override
    public void run() {
        owner.getActivity().gameFragment.setVolumeForUser(String.valueOf(info.uid), info.volume / 255f);
    }
}

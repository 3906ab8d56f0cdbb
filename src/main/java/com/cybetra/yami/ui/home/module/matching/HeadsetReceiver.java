/*
 * register and unregister pair with the owner's lifecycle; each plug broadcast sets the
 * speakerphone to the opposite of the plug state.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * During a match call, plays through the headset while one is plugged in and through the speaker
 * otherwise.
 */
public class HeadsetReceiver extends BroadcastReceiver {
    private final AudioManager audioManager;

    public HeadsetReceiver(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void register(Context context) {
        // The headset-plug broadcast is sticky, so registering applies the current state at once.
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public void unregister(Context context) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException,
        // swallowed so repeat calls are harmless.
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (audioManager == null || !Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            return;
        }
        // A missing state extra defaults to 0, read as unplugged, so the speaker goes on.
        boolean plugged = intent.getIntExtra("state", 0) == 1;
        audioManager.setSpeakerphoneOn(!plugged);
    }
}

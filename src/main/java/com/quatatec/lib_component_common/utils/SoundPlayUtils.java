package com.quatatec.lib_component_common.utils;

import android.content.Context;
import android.media.SoundPool;

import com.quatatec.plus.statistic.gift2.SoundManager;

/**
 * The game rooms' sound effects (loaded in order, played by their load number), on the sound
 * pool of SoundManager. Turning the sound off lets play() pass over every sound.
 */
public class SoundPlayUtils {
    private final SoundManager manager;

    public SoundPlayUtils() {
        this(new SoundManager());
    }

    /** Over a sound pool that another room's sound player already holds. */
    public SoundPlayUtils(SoundManager manager) {
        this.manager = manager;
    }

    public SoundPool getSoundPool(Context context) {
        return manager.obtainSoundPool(context);
    }

    public SoundPool getSoundPool() {
        return manager.getSoundPool();
    }

    /** Whether the game sounds are on. */
    public boolean isPlaying() {
        return manager.getEnabled();
    }

    public void setSoundEnabled(boolean enabled) {
        manager.setEnabled(enabled);
    }

    public int play(int soundId) {
        return manager.playSound(soundId);
    }

    public void release() {
        manager.release();
    }
}

package com.cybetra.yami.mvp.skill.callback;

/** Told when a skill voice clip's play button starts or stops playing. */
public interface SkillPlayListener {
    void onPlayStateChanged(boolean isPlaying);
}

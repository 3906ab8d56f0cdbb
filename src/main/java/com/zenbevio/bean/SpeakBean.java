/*
 * Carries a list of SpeakState entries on top of BaseUnityBean. The list is null until set.
 */
package com.zenbevio.bean;

import java.util.List;

public class SpeakBean extends BaseUnityBean{//是否能说话bean

    private List<SpeakState> speakState;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<SpeakState> getSpeakState() {
        return speakState;
    }

    public void setSpeakState(List<SpeakState> speakState) {
        this.speakState = speakState;
    }
}

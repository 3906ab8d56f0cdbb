/*
 * Holds a voice clip and a photo with their check states.
 */
package com.cybetra.yami.ui.user.bean;

public class VoiceBean {
    public String voiceUrl;
    public int duration;
    public String photoUrl;
    public String imgProportion;

    public String voiceCheckState;
    public String photoCheckState;

    /**
     * Parses the stored text. For example, "1.5" gives 1.5. Null or non-numeric text prints a
     * stack trace and returns 0.
     */
    public float getImgProportion() {
        try {
            return Float.valueOf(imgProportion);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}

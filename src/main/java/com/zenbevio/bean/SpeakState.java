/*
 * Serializable pair of a vId string and an isSpeak flag. Unlike the other beans here, it does not
 * extend BaseUnityBean.
 */
package com.zenbevio.bean;

import java.io.Serializable;

public class SpeakState implements Serializable{
    /**
     * vId : 567651645
     * isSpeak : false
     */

    private String vId;
    private boolean isSpeak;

    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public boolean isSpeak() {
        return isSpeak;
    }

    /**
     * The boolean field isSpeak gives the accessor pair isSpeak and setSpeak.
     */
    public void setSpeak(boolean speak) {
        isSpeak = speak;
    }
}

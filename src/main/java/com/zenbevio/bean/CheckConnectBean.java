/*
 * Adds a string voiceRoomId and a reconn flag to the shared BaseUnityBean fields.
 */
package com.zenbevio.bean;

/**
 * description：检查是否需要重连
 */
public class CheckConnectBean extends BaseUnityBean {

    /**
     * voiceRoomId : 4343
     * reconn : false
     */

    private String voiceRoomId;
    /**
     * Starts false, so a bean whose setReconn is never called reports that no reconnect is needed.
     */
    private boolean reconn;

    public String getVoiceRoomId() {
        return voiceRoomId;
    }

    public void setVoiceRoomId(String voiceRoomId) {
        this.voiceRoomId = voiceRoomId;
    }

    public boolean isReconn() {
        return reconn;
    }

    public void setReconn(boolean reconn) {
        this.reconn = reconn;
    }
}

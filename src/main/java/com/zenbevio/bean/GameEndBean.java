/*
 * Adds three end-of-game flags to the BaseUnityBean fields: gEnd, bossQuitState and micState. Each
 * is false until set.
 */
package com.zenbevio.bean;

public class GameEndBean extends BaseUnityBean {


    /**
     * gEnd : false
     * bossQuitState : false
     * micState : false
     */

    private boolean gEnd;
    private boolean bossQuitState;
    private boolean micState;

    /**
     * The field keeps its lowercase g in the accessor names isgEnd and setgEnd.
     */
    public boolean isgEnd() {
        return gEnd;
    }

    public void setgEnd(boolean gEnd) {
        this.gEnd = gEnd;
    }

    public boolean isBossQuitState() {
        return bossQuitState;
    }

    public void setBossQuitState(boolean bossQuitState) {
        this.bossQuitState = bossQuitState;
    }

    public boolean isMicState() {
        return micState;
    }

    public void setMicState(boolean micState) {
        this.micState = micState;
    }
}

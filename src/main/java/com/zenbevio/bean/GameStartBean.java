/*
 * Adds one gStart flag, false until set, to the BaseUnityBean fields.
 */
package com.zenbevio.bean;

public class GameStartBean extends BaseUnityBean {

    /**
     * gStart : false
     */

    private boolean gStart;

    public boolean isgStart() {
        return gStart;
    }

    public void setgStart(boolean gStart) {
        this.gStart = gStart;
    }
}

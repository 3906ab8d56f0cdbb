/*
 * Adds one openPLetter flag, false by default, to the BaseUnityBean fields.
 */
package com.zenbevio.bean;

public class WolfPrivateChatBean extends BaseUnityBean{


    /**
     * openPLetter : true
     */

    private boolean openPLetter;

    public boolean isOpenPLetter() {
        return openPLetter;
    }

    public void setOpenPLetter(boolean openPLetter) {
        this.openPLetter = openPLetter;
    }
}

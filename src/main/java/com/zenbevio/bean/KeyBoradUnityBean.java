/*
 * Adds keyboard state to the BaseUnityBean fields: a keyBoardShrink flag and an int
 * keyBoardHeight, which start as false and zero.
 */
package com.zenbevio.bean;

public class KeyBoradUnityBean extends BaseUnityBean{


    /**
     * keyBoardShrink : true
     * keyBoardHeight : 54
     */

    private boolean keyBoardShrink;
    /**
     * A plain int with no range check, so any value given to setKeyBoardHeight is stored as it is.
     */
    private int keyBoardHeight;

    public boolean isKeyBoardShrink() {
        return keyBoardShrink;
    }

    public void setKeyBoardShrink(boolean keyBoardShrink) {
        this.keyBoardShrink = keyBoardShrink;
    }

    public int getKeyBoardHeight() {
        return keyBoardHeight;
    }

    public void setKeyBoardHeight(int keyBoardHeight) {
        this.keyBoardHeight = keyBoardHeight;
    }
}

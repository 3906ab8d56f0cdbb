/*
 * Adds a keyBoard flag, false by default, to the shared BaseUnityBean fields.
 */
package com.zenbevio.bean;

public class KeyBoardShowBean extends BaseUnityBean {
    /**
     * keyBoard : false
     */

    private boolean keyBoard;

    public boolean isKeyBoard() {
        return keyBoard;
    }

    public void setKeyBoard(boolean keyBoard) {
        this.keyBoard = keyBoard;
    }
}

/*
 * Carries three boolean session flags, token check and two new-user flags, with plain getters and
 * setters. All three default to false when the source leaves them out.
 */
package com.cybetra.yami.ui.user.bean;

import java.io.Serializable;

public class NewUsercheckSessionBean implements Serializable {
    private boolean tokenCheck;
    private boolean newUserFloatWin;
    private boolean newUserMark;


    public boolean isTokenCheck() {
        return tokenCheck;
    }

    public void setTokenCheck(boolean tokenCheck) {
        this.tokenCheck = tokenCheck;
    }

    public boolean isNewUserFloatWin() {
        return newUserFloatWin;
    }

    public void setNewUserFloatWin(boolean newUserFloatWin) {
        this.newUserFloatWin = newUserFloatWin;
    }

    public boolean isNewUserMark() {
        return newUserMark;
    }

    public void setNewUserMark(boolean newUserMark) {
        this.newUserMark = newUserMark;
    }
}

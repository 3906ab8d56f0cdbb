// Stand-in for the ShanYan one-tap carrier login SDK (com.chuanglan.shanyan_sdk, not served; the carriers cannot be reached here): its OneKeyLoginManager.
// One-tap login is not available here: the phone-number prefetch fails and opening the auth page answers a failure code,
// so the app's own phone-and-code login is the way in.
package com.chuanglan.shanyan_sdk;

import com.quatatec.plus.statistic.callback4.CodeCallback;
import com.quatatec.plus.statistic.callback4.FailureCallback;
import com.quatatec.plus.statistic.callback4.ProgressCallback;
import com.quatatec.plus.statistic.callback4.StatusCallback;

public class OneKeyLoginManager {
    /** The SDK's code for "pre-fetch failed": not 1022, the success code. */
    static final int CODE_PREFETCH_FAILED = 1023;
    /** The SDK's code for "the auth page could not be opened": not 1000, the success code. */
    static final int CODE_OPEN_FAILED = 1014;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean checkBoxChecked;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Gets the phone number ahead of login: not available here. */
    public void getPhoneInfo(FailureCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_PREFETCH_FAILED, "one-tap login is not available");
        }
    }

    /** Sets the auth page's look (portrait, landscape): there is no auth page here. */
    public void setAuthThemeConfig(Object portraitConfig, Object landscapeConfig) {
    }

    /** Opens the auth page: it cannot open here, so only the open callback answers, with a failure. */
    public void openLoginAuth(boolean finishAfterLogin, CodeCallback openCallback, StatusCallback loginCallback) {
        if (openCallback != null) {
            openCallback.onCode(CODE_OPEN_FAILED, "one-tap login is not available");
        }
    }

    /** Listens to clicks on the auth page: there is no auth page, so none come. */
    public void setActionListener(ProgressCallback actionListener) {
    }

    /** Ticks the agreement box of the auth page. */
    public void setCheckBoxValue(boolean checked) {
        checkBoxChecked = checked;
    }

    /** Closes the auth page: none is open. */
    public void finishAuthActivity() {
    }
}

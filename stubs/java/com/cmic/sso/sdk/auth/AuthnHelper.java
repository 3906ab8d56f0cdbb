// Stand-in for the China Mobile carrier login SDK (com.cmic.sso, not served; the carrier cannot be reached here): not signed in; it holds no login scrip and shows no auth page.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;

public class AuthnHelper {
    private static AuthnHelper instance;
    private AuthThemeConfig themeConfig;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        themeConfig = config;
    }

    /** Deletes the cached login scrip: none is held. */
    public void delScrip() {
    }

    /** Closes the auth page: none is open. */
    public void quitAuthActivity() {
    }
}

// Stand-in for the Shumei risk-control SDK (com.ishumei, not served; its service cannot be reached here): the captcha view; the captcha service cannot be reached, so it answers a network error.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.webkit.WebView;

public class SmCaptchaWebView extends WebView {
    public static final int SMCAPTCHA_SUCCESS = 0;
    /** The SDK's network-error code. */
    public static final int SMCAPTCHA_NETWORK_ERROR = 1005;

    public SmCaptchaWebView(Context context) {
        super(context);
    }

    /** Starts the captcha: its page cannot load here, so the listener gets the network-error code. */
    public int initWithOption(SmOption option, ResultListener listener) {
        if (listener != null) {
            post(() -> listener.onError(SMCAPTCHA_NETWORK_ERROR));
        }
        return SMCAPTCHA_SUCCESS;
    }

    public interface ResultListener {
        void onError(int code);

        void onReady();

        void onSuccess(CharSequence rid, boolean pass);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String mode;
        private String tipMessage;
        private String deviceId;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setTipMessage(String tipMessage) {
            this.tipMessage = tipMessage;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}

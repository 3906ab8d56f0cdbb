// Stand-in for the Shumei risk-control SDK (com.ishumei, not served; its service cannot be reached here): no device id is issued, so it answers an empty one.
package com.ishumei.smantifraud;

import android.content.Context;

public class SmAntiFraud {
    private static SmOption option;
    private static IServerSmidCallback serverSmidCallback;

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverSmidCallback = callback;
    }

    public static void create(Context context, SmOption smOption) {
        option = smOption;
    }

    /** The device id the service issued: none here. */
    public static String getDeviceId() {
        return "";
    }

    public interface IServerSmidCallback {
        void onSuccess(String serverId);

        void onError(int code);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private String ainfoKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setAinfoKey(String ainfoKey) {
            this.ainfoKey = ainfoKey;
        }
    }
}

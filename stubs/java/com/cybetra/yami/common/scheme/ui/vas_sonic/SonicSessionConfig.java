// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

/** Per-session settings. */
public class SonicSessionConfig {
    /**
     * Sessions here read only sessionCallback and sessionClient; supportCache and dataCallback are
     * stored but change nothing.
     */
    boolean supportCache;
    SonicSessionCallback sessionCallback;
    SonicStreamClient sessionClient;
    SonicSessionDataCallback dataCallback;

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        public Builder setSupportCache(boolean supportCache) {
            config.supportCache = supportCache;
            return this;
        }

        public Builder setSessionCallback(SonicSessionCallback callback) {
            config.sessionCallback = callback;
            return this;
        }

        public Builder setSessionClient(SonicStreamClient client) {
            config.sessionClient = client;
            return this;
        }

        public Builder setDataCallback(SonicSessionDataCallback callback) {
            config.dataCallback = callback;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}

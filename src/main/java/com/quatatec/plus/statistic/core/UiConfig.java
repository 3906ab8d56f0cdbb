package com.quatatec.plus.statistic.core;

import com.cmic.sso.sdk.AuthThemeConfig;

/**
 * The looks of a one-tap login page.
 */
public class UiConfig {

    /** The carrier page's theme built from these looks. */
    public AuthThemeConfig.Builder toAuthThemeConfigBuilder() {
        return new AuthThemeConfig.Builder();
    }

    public static class UiConfigBuilder {
        public UiConfig build() {
            return new UiConfig();
        }
    }
}

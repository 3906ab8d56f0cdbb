// Stand-in for the China Mobile carrier login SDK (com.cmic.sso, not served; the carrier cannot be reached here): the auth page's look.
package com.cmic.sso.sdk;

public class AuthThemeConfig {
    public static class Builder {
        public AuthThemeConfig build() {
            return new AuthThemeConfig();
        }
    }
}

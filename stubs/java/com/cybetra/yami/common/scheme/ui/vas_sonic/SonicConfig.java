// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

/** Engine-wide settings (the stand-in keeps none). */
public class SonicConfig {

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}

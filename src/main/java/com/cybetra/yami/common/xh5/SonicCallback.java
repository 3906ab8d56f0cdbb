/*
 * Session callback for the fragment's Sonic session that passes another callback, null from
 * initSonic, to its base class and returns null from getSessionContent.
 */
package com.cybetra.yami.common.xh5;

import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSession;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSessionCallback;

class SonicCallback extends SonicSessionCallback {
    final XBrowserFragment fragment;
    SonicCallback(XBrowserFragment fragment, SonicSessionCallback callback) {
        super(callback);
        this.fragment = fragment;
    }
    @Override
    public String getSessionContent(SonicSession session) {
        return null;
    }
}

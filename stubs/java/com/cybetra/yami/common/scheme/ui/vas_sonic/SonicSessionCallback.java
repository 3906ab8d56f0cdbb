// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

/** Session hooks; a callback may hand on to another. */
public class SonicSessionCallback {
    protected final SonicSessionCallback next;

    public SonicSessionCallback(SonicSessionCallback next) {
        this.next = next;
    }

    /** Content the app holds for the session's page, or null to fetch it. */
    public String getSessionContent(SonicSession session) {
        return next != null ? next.getSessionContent(session) : null;
    }
}

// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

/** Session hooks; a callback may hand on to another. */
public class SonicSessionCallback {
    /** The kinds of {@link SonicSessionDataCallback} reports (the stand-in makes none of them). */
    public static final int CALLBACK_WHAT_UPDATE_EXEC_LOG = 1;
    public static final int CALLBACK_WHAT_UPDATE_EXEC_LOG_PROGRESS = 2;
    public static final int CALLBACK_WHAT_ERROR_SHOULD_INTERCEPT = 3;
    public static final int CALLBACK_WHAT_ERROR_SHOULD_RETRY = 4;
    public static final int CALLBACK_WHAT_ERROR_UNAVALIABLE = 5;
    public static final int CALLBACK_WHAT_ERROR_LOCAL_RESOURCE_FAILED = 6;
    public static final int CALLBACK_WHAT_ERROR_ONLY_BACKGROUND_REQUEST_FAILED = 7;

    protected final SonicSessionCallback next;

    public SonicSessionCallback() {
        this(null);
    }

    public SonicSessionCallback(SonicSessionCallback next) {
        this.next = next;
    }

    /** Content the app holds for the session's page, or null to fetch it. */
    public String getSessionContent(SonicSession session) {
        return next != null ? next.getSessionContent(session) : null;
    }

    /** The session's page came from the session (the callback or the stream client), not the network. */
    public void onSessionHit() {
    }
}

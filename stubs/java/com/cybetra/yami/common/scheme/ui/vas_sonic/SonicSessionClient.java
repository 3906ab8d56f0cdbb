// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

import android.os.Bundle;

import java.util.HashMap;

/** The page side of a session (the WebView): the session tells it what to load. */
public abstract class SonicSessionClient {
    protected SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** The client is ready: the session hands it its page. */
    public void startSession() {
        if (session != null) {
            session.onClientReady();
        }
    }

    /** The page has loaded. */
    public void onPageFinished(String url) {
    }

    /** A response for the page's request from the session, or null to let the WebView fetch it; the stand-in holds none. */
    public Object interceptRequest(String url) {
        return null;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers);
}

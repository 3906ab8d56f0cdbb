// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;

/**
 * One page load. When its client is ready it gives it the content the callback or the stream client
 * has for the page, else the url to load.
 */
public class SonicSession {
    public final String srcUrl;
    private final SonicSessionConfig config;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.srcUrl = url;
        this.config = config != null ? config : new SonicSessionConfig();
    }

    public boolean bindSessionHelper(SonicSessionClient client) {
        if (destroyed || this.client != null) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    void onClientReady() {
        if (destroyed || client == null) {
            return;
        }
        String html = config.sessionCallback != null ? config.sessionCallback.getSessionContent(this) : null;
        if (html == null && config.sessionClient != null) {
            html = readContent(config.sessionClient.createSessionStream(this, null));
        }
        if (html != null) {
            if (config.sessionCallback != null) {
                config.sessionCallback.onSessionHit();
            }
            client.loadDataWithBaseUrl(srcUrl, html, "text/html", "utf-8", srcUrl);
        } else {
            client.loadUrl(srcUrl, null);
        }
    }

    private String readContent(SonicSessionContent content) {
        if (content == null) {
            return null;
        }
        try {
            if (content.connect() != 0 || content.getResponseCode() != 200) {
                return null;
            }
            BufferedInputStream in = content.getResponseStream();
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            content.close();
        }
    }

    /** The client bound to this session, or null. */
    public SonicSessionClient getSessionContent() {
        return client;
    }

    public void destroy() {
        destroyed = true;
        client = null;
    }
}

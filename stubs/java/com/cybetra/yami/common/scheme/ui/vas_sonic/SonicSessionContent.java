// Stand-in for the VasSonic web engine (com.tencent.sonic, bundled under this package): not served by the registry.
package com.cybetra.yami.common.scheme.ui.vas_sonic;

import android.content.Intent;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Map;

/** A page's content as a stream: connect() answers 0 when the stream is ready. */
public abstract class SonicSessionContent {
    protected final SonicSession session;
    protected final Intent intent;
    protected BufferedInputStream responseStream;

    public SonicSessionContent(SonicSession session, Intent intent) {
        this.session = session;
        this.intent = intent;
    }

    protected abstract int connect();

    public abstract void close();

    public abstract Map<String, List<String>> getResponseHeaders();

    protected abstract BufferedInputStream getResponseStream();

    protected abstract String getEtag();

    public abstract String getHeaderField(String key);

    public abstract int getResponseCode();
}

/*
 * Serves a Sonic session's response from a bundled asset instead of the network. connect opens
 * sonic-demo-index.html from the context's assets into responseStream, which getResponseStream
 * returns and close releases. The other overrides report fixed values: empty headers, a constant
 * ETag, an empty header field and status 200.
 */
package com.cybetra.yami.common.scheme.ui.browserHelp;

import android.content.Context;
import android.content.Intent;

import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSession;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSessionContent;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A dummy call so that it doesn't pull in network requests and can be test locally.
 */
public class AssetSonicSessionContent extends SonicSessionContent {

    /**
     * Held weakly so the session does not keep the Context alive; once it is collected, connect
     * can no longer open the asset.
     */
    private final WeakReference<Context> contextRef;

    public AssetSonicSessionContent(Context context, SonicSession session, Intent intent) {
        super(session, intent);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void close() {
        if (responseStream != null){
            try {
                responseStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        final Map<String, List<String>> headers = new HashMap<>(0);
        return headers;
    }

    @Override
    protected int connect() {
        Context context = contextRef.get();
        if (context != null){
            try {
                InputStream inputStream = context.getAssets().open("sonic-demo-index.html");
                responseStream = new BufferedInputStream(inputStream);
                // 0 reports a successful connect; -1 below covers a collected context or any error
                // thrown while opening the asset.
                return 0;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    @Override
    protected BufferedInputStream getResponseStream() {
        return responseStream;
    }

    @Override
    protected String getEtag() {
        return "eTag";
    }

    @Override
    public String getHeaderField(String key) {
        return "";
    }

    @Override
    public int getResponseCode() {
        return 200;
    }
}

package com.cybetra.yami.common.scheme.ui.browserHelp;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;

/**
 * The "sonic" object the H5 pages call.
 */
public class SonicJsInterface {

    final WebViewSessionClient sessionClient;
    private final Intent intent;

    public SonicJsInterface(WebViewSessionClient sessionClient, Intent intent, FragmentManager fragmentManager) {
        this.sessionClient = sessionClient;
        this.intent = intent;
    }

    /** Times of the page load, for the page to report. */
    @JavascriptInterface
    public String getPerformance() {
        JSONObject result = new JSONObject();
        try {
            result.put("loadUrlTime", intent.getLongExtra("loadUrlTime", -1));
        } catch (Exception e) {
        }
        return result.toString();
    }
}

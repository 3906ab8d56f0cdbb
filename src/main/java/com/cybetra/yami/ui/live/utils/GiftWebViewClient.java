/*
 * WebView client that catches two custom-scheme URLs a gift page navigates to as signals. One
 * reports the end of the animation to the VoiceGiftUtil listener. The other falls back to native
 * SVGA playback of the util's parsed entity. Every other URL gets the default WebViewClient
 * handling.
 */
package com.cybetra.yami.ui.live.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.opensource.svgaplayer.SVGADrawable;

class GiftWebViewClient extends WebViewClient {
    final VoiceGiftUtil util;

    GiftWebViewClient(VoiceGiftUtil voiceGiftUtil) {
        this.util = voiceGiftUtil;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The listener must already be set here. entity is cleared before onAnimationEnd.
        if (str.equals("yami://com.cybetra.yami/native?name=closeSvgaAmifition")) {
            this.util.entity = null;
            this.util.listener.onAnimationEnd();
        } else if (str.equals("yami://com.cybetra.yami/native?name=errorSvgaAmifition")) {
            // If no entity is kept, the URL is still consumed, but nothing is shown.
            if (this.util.entity != null) {
                SVGADrawable drawable = new SVGADrawable(this.util.entity);
                this.util.setDrawable(drawable);
                this.util.show();
            }
        } else {
            return super.shouldOverrideUrlLoading(webView, str);
        }
        // Returning true tells the WebView that the URL was handled, so it never tries to navigate
        // to these scheme URLs.
        return true;
    }
}

/*
 * For one decoration slot, chooses between an animated SVGA and a static image and shows it in the
 * matching view while hiding the other. load holds all the logic, and the five named variants
 * forward to it unchanged. An .svga dynamic url wins whenever an SVGAImageView is given. Its
 * decoded result reaches FrameParseCompletion, which plays it or hides the view. Otherwise Glide
 * loads the static url, or the dynamic one as a fallback.
 */
package com.cybetra.yami.core.image.frame;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shows a decoration (head frame, name plate, gift icon) that has a static and a dynamic form: an
 * .svga dynamic url plays in the SVGAImageView and hides the ImageView; otherwise the static url
 * (or, without one, the dynamic url) loads into the ImageView and the SVGAImageView is hidden.
 * Either view may be null.
 */
public class HeadFrameLoader {

    public static void load(Context context, String staticUrl, String dynamicUrl, ImageView imageView, SVGAImageView svgaView) {
        // Glide rejects a destroyed Activity, so a finishing or destroyed one returns early, and
        // neither view changes.
        if (context == null || (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return;
        }
        // The test ignores case, so "frame.SVGA" plays. "frame.svga?v=2" does not end in .svga and
        // takes the static path.
        if (svgaView != null && dynamicUrl != null && dynamicUrl.toLowerCase().endsWith(".svga")) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            svgaView.setVisibility(View.VISIBLE);
            // The view is shown before decoding ends. FrameParseCompletion then plays the frame or
            // hides the view.
            try {
                new SVGAParser(context).decodeFromURL(new URL(dynamicUrl), new FrameParseCompletion(svgaView));
            } catch (MalformedURLException e) {
                // A url that URL can't parse leaves both views hidden, because the ImageView was
                // already hidden above.
                svgaView.setVisibility(View.GONE);
            }
            return;
        }
        if (svgaView != null) {
            // Stopping first keeps a frame from an earlier .svga load from playing on in a reused,
            // now hidden view.
            svgaView.stopAnimation();
            svgaView.setVisibility(View.GONE);
        }
        if (imageView != null) {
            // With staticUrl empty and dynamicUrl "a.png", Glide loads "a.png". With no
            // SVGAImageView, an .svga dynamic url also comes here.
            String url = TextUtils.isEmpty(staticUrl) ? dynamicUrl : staticUrl;
            if (TextUtils.isEmpty(url)) {
                // Clearing the drawable keeps a reused view from showing the previous image.
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(url).into(imageView);
            }
        }
    }

    public static void loadHeadFrame(Context context, String staticUrl, String dynamicUrl, ImageView imageView, SVGAImageView svgaView) {
        load(context, staticUrl, dynamicUrl, imageView, svgaView);
    }

    public static void loadNamePlate(Context context, String staticUrl, String dynamicUrl, ImageView imageView, SVGAImageView svgaView) {
        load(context, staticUrl, dynamicUrl, imageView, svgaView);
    }

    public static void loadIcon(Context context, String staticUrl, String dynamicUrl, ImageView imageView, SVGAImageView svgaView) {
        load(context, staticUrl, dynamicUrl, imageView, svgaView);
    }

    public static void loadImage(Context context, String staticUrl, String dynamicUrl, ImageView imageView, SVGAImageView svgaView) {
        load(context, staticUrl, dynamicUrl, imageView, svgaView);
    }

    public static void loadImageOrSvga(Context context, String staticUrl, String dynamicUrl, ImageView imageView, SVGAImageView svgaView) {
        load(context, staticUrl, dynamicUrl, imageView, svgaView);
    }

    /** Plays the parsed frame; a frame that can't be read hides the view. */
    static final class FrameParseCompletion implements SVGAParser.ParseCompletion {
        private final SVGAImageView svgaView;

        FrameParseCompletion(SVGAImageView svgaView) {
            this.svgaView = svgaView;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // The video item must be set before startAnimation, which plays whatever item the view
            // holds.
            svgaView.setVideoItem(videoItem);
            svgaView.startAnimation();
        }

        @Override
        public void onError() {
            // A decode failure hides only the SVGA view. The ImageView was already hidden when the
            // decode began.
            svgaView.setVisibility(View.GONE);
        }
    }
}

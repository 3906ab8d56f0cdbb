// Stand-in for the SVGA player (com.opensource.svgaplayer; not served; a renderer): "parses" an animation from the
// assets, a URL or a stream and hands back a video item on the main thread (an asset that is missing is an error).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    /**
     * Every item here gets these fixed values, unlike the SVGA player, which reads frame count and
     * rate from the file; no asset, URL or stream content is parsed.
     */
    private static final int FRAMES = 20;
    private static final int FPS = 20;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found = false;
        if (context != null && name != null && !name.isEmpty()) {
            try (InputStream in = context.getAssets().open(name)) {
                found = true;
            } catch (IOException e) {
                found = false;
            }
        }
        if (found) {
            complete(new SVGAVideoEntity("asset:" + name, FRAMES, FPS), callback);
        } else {
            fail(callback);
        }
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        if (url == null) {
            fail(callback);
            return;
        }
        // Any non-null URL completes without a download, where the library fetches it and can
        // fail.
        complete(new SVGAVideoEntity(url.toString(), FRAMES, FPS), callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        if (inputStream == null) {
            fail(callback);
            return;
        }
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        complete(new SVGAVideoEntity(cacheKey, FRAMES, FPS), callback);
    }

    @Deprecated
    public void parse(String assetsName, ParseCompletion callback) {
        decodeFromAssets(assetsName, callback);
    }

    @Deprecated
    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    private void complete(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onComplete(entity));
        }
    }

    private void fail(ParseCompletion callback) {
        if (callback != null) {
            mainHandler.post(callback::onError);
        }
    }
}

/*
 * Loads an SVGA animation from an http or https URL and plays it in a weakly held SVGAImageView.
 * It tries a shared memory cache first, then a file in the gift directory, then the network.
 * load() resets the retry counter and starts the lookup. Each disk or network parse ends in
 * StaticGiftParseCallback, which caches and plays the entity or retries the network. Call setLoops
 * and setSvgaView before load, because a memory-cache hit plays synchronously inside load.
 */
package com.cybetra.yami.ui.live.utils;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;
import com.quatatec.plus.statistic.thread.SerialExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class VoiceGiftStaticLoader {
    private static final String LOG_TAG = "VoiceGiftStaticUtil";
    /**
     * The context and the view are held weakly. A cleared context makes loadFromUrl return null
     * and load nothing.
     */
    private WeakReference<Context> contextRef;
    private String currentKey;
    private SVGAParser parser;
    private WeakReference<SVGAImageView> svgaViewRef;
    private int loops = 1;
    SvgaMemoryCache memoryCache = null;
    /**
     * Parse-error count for the current load. load() resets it, and StaticGiftParseCallback stops
     * retrying once it passes 3.
     */
    int retryCount = 0;

    /**
     * init reads the cache directory from the context, so the context must be non-null.
     */
    public VoiceGiftStaticLoader(Context context, SVGAImageView svgaView) {
        init(context, svgaView, null);
    }

    private void loadUrl(String str) {
        try {
            // Empty input is ignored. A malformed URL is only logged, so load() still returns this
            // with nothing played.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            loadFromUrl(new URL(str));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    void prepareFromNetwork(URL url) {
        Log.d(LOG_TAG, "prepareAsync: 网络");
        try {
            // The parse uses url.getPath() as its key, the same key loadFromUrl looks up in
            // memory. The raw file is queued for download separately.
            this.parser.decodeFromURL(url, createCallback(url.getPath(), url));
            downloadToCache(url.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void playEntity(@NotNull SVGAVideoEntity entity) {
        showDrawable(new SVGADrawable(entity));
        play();
    }

    private void init(Context context, SVGAImageView svgaView, String str) {
        this.contextRef = new WeakReference<>(context);
        this.svgaViewRef = new WeakReference<>(svgaView);
        this.currentKey = str;
        try {
            // 134217728 bytes is 128 MiB. HttpResponseCache.install sets a process-wide cache for
            // HttpURLConnection under the app cache directory.
            HttpResponseCache.install(new File(this.contextRef.get().getCacheDir(), "GIFT"), 134217728L);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void downloadToCache(String str) {
        // Only URLs ending in svga are downloaded, and only when the gift directory lacks their
        // last segment, for example /x.svga.
        if (TextUtils.isEmpty(str) || !str.endsWith("svga")) {
            return;
        }
        String substring = str.substring(str.lastIndexOf("/"), str.length());
        if (FileUtils.isFileExists(GiftFileUtils.getGiftDir() + substring)) {
            return;
        }
        SerialExecutor.getInstance().execute(new DownloadTask2(this, str));
    }

    public VoiceGiftStaticLoader load(String str) {
        this.retryCount = 0;
        this.currentKey = str;
        // memoryCache is first assigned here, so loadFromUrl and the parse callback depend on
        // load() having run.
        this.memoryCache = SvgaMemoryCache.getInstance();
        if (TextUtils.isEmpty(this.currentKey)) {
            return this;
        }
        // Any other non-empty key is stored in currentKey, but nothing is loaded or played.
        if (this.currentKey.startsWith("http://") || this.currentKey.startsWith("https://")) {
            loadUrl(this.currentKey);
        }
        return this;
    }

    public VoiceGiftStaticLoader setLoops(int i) {
        this.loops = i;
        return this;
    }

    public VoiceGiftStaticLoader setSvgaView(SVGAImageView svgaView) {
        // Clearing drops only this loader's reference. The previous view is not stopped.
        WeakReference<SVGAImageView> weakReference = this.svgaViewRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.svgaViewRef = new WeakReference<>(svgaView);
        return this;
    }

    VoiceGiftStaticLoader loadFromUrl(URL url) {
        if (this.contextRef == null || this.contextRef.get() == null) {
            return null;
        }
        if (this.parser == null) {
            this.parser = new SVGAParser(this.contextRef.get());
        }
        SVGAVideoEntity entity = this.memoryCache.get(url.getPath());
        if (entity != null) {
            Log.d(LOG_TAG, "prepareAsync: 内存");
            playEntity(entity);
        } else {
            String giftPath = GiftFileUtils.getGiftPath(this.contextRef.get(), url.getPath());
            File file = new File(giftPath);
            if (!FileUtils.isFileExists(giftPath)) {
                prepareFromNetwork(url);
            } else {
                loadFromDisk(url, file);
            }
        }
        return this;
    }

    private void loadFromDisk(URL url, File file) {
        Log.d(LOG_TAG, "prepareAsync: 磁盘");
        try {
            // true asks the parser to close the stream when it is done. A file removed after the
            // existence check only logs FileNotFoundException.
            this.parser.decodeFromInputStream(new FileInputStream(file), file.getName(), createCallback(url.getPath(), url), true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private SVGAParser.ParseCompletion createCallback(String str, URL url) {
        // The callback takes the URL before the cache key, the reverse of this method's
        // parameters.
        return new StaticGiftParseCallback(this, url, str);
    }

    public VoiceGiftStaticLoader play() {
        WeakReference<SVGAImageView> weakReference = this.svgaViewRef;
        // A cleared view makes this a no-op. loops is applied before startAnimation so it governs
        // this run.
        if (weakReference != null && weakReference.get() != null) {
            this.svgaViewRef.get().setLoops(this.loops);
            this.svgaViewRef.get().startAnimation();
        }
        return this;
    }

    public VoiceGiftStaticLoader showDrawable(SVGADrawable drawable) {
        WeakReference<SVGAImageView> weakReference = this.svgaViewRef;
        // With no live view, the drawable is dropped. playEntity sets it before play() so the new
        // entity is what animates.
        if (weakReference != null && weakReference.get() != null) {
            this.svgaViewRef.get().setImageDrawable(drawable);
        }
        return this;
    }
}

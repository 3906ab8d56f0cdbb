/*
 * Plays an SVGA animation in a weakly held SVGAImageView and resolves the URL through three tiers:
 * the shared SvgaMemoryCache keyed by URL path, then a saved gift file on disk, then a network
 * decode. load must run first, because it attaches PlayCallback to the view and fetches the cache
 * instance that loadFromUrl reads. Each decode reports to ParseCallback, which fills the cache and
 * calls showEntity. Network loads also queue a DownloadTask on the SerialExecutor that saves the
 * file into the gift directory.
 */
package com.cybetra.yami.ui.live.utils;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

/**
 *  直播间展示SVGA动效
 */
public class SVGAPlayUtil {

    private static final String logTag = "VoiceGiftUtil";
    /**
     * Held weakly so a destroyed view can be collected; each use checks get() for null.
     */
    private WeakReference<SVGAImageView> viewRef;

    /**
     * Created lazily by loadFromUrl from the context and then reused for disk and network decodes.
     */
    private SVGAParser parser;
    private WeakReference<Context> contextRef;
    private String url;
    /**
     * Set by load; loadFromUrl reads it without a null check, so load must come first.
     */
    SvgaMemoryCache cache = null;
    /**
     * Receives onReady, plus the frame count for the extended variant, from showEntity, and
     * onFinished through PlayCallback.
     */
    SVGAPlayListener listener;

    /**
     * Installed on the view by load only when the view has no callback yet, so a callback set
     * elsewhere is kept.
     */
    com.opensource.svgaplayer.SVGACallback callback = new PlayCallback(this);
    private int loops = 1; // 循环次数

    public SVGAPlayUtil(Context context , SVGAImageView imageView) {
        init(context,imageView);
    }

    public SVGAPlayUtil(Context context) {
        init(context,null);
    }

    public interface SVGAPlayListener{
        void onFinished();
        void onReady();
    }

    public interface SVGAPlayExtendedListener extends SVGAPlayListener{
        void onFrameCount(int frameCount);
    }

    private void init(Context context , SVGAImageView imageView){
        contextRef = new WeakReference<>(context);
        viewRef = new WeakReference<>(imageView);
        // The context must be non-null here, because the cache directory is read from it
        // immediately.
        File cacheDir = new File(contextRef.get().getCacheDir(), "GIFT");
        try {
            // 1024 * 1024 * 128 = 134,217,728 bytes of HTTP response cache in GIFT under the
            // context's cache dir; an install failure is only printed.
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setListener(SVGAPlayUtil.SVGAPlayListener listener) {
        this.listener = listener;
    }

    public SVGAPlayUtil load(String url){
        if (viewRef != null && viewRef.get() != null && viewRef.get().getCallback() == null) {
            viewRef.get().setCallback(callback);
        }
        this.url = url;
        cache = SvgaMemoryCache.getInstance();
        if (TextUtils.isEmpty(this.url)) {
            return this;
        }
        // Only http and https URLs are loaded; any other non-empty string, such as a local path,
        // is stored but ignored.
        if (this.url.startsWith("http://") || this.url.startsWith("https://")) {
            loadFromUrlString(this.url);
        }
        return this;
    }

    private void loadFromUrlString(String urlString) {
        try {
            loadFromUrl(new URL(urlString));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private SVGAPlayUtil loadFromUrl(URL url) {
        // Returns null when the context has been collected; loadFromUrlString ignores the return
        // value.
        if (contextRef == null || contextRef.get() == null) {
            return null;
        }
        if (parser == null) {
            parser = new SVGAParser(contextRef.get());
        }
        // A memory hit is shown at once without parsing. Keys are URL paths only, so two hosts
        // serving the same path share an entry.
        com.opensource.svgaplayer.SVGAVideoEntity videoItem = cache.get(url.getPath());
        if (videoItem!=null) {
            LogUtil.d(logTag, "prepareAsync: 内存");
            showEntity(videoItem);
        } else {
            String previousPlayCacheJsonPath = GiftFileUtils.getGiftPath(contextRef.get(), url.getPath());
            File previousPlayCacheFile = new File(previousPlayCacheJsonPath);
            // If there is no saved file at the context-based gift path, the URL is decoded from
            // the network; otherwise the saved file is decoded from disk.
            if (!FileUtils.isFileExists(previousPlayCacheJsonPath)) {
                loadFromNetwork(url);
            } else {
                loadFromDisk(url,previousPlayCacheFile);
            }
        }
        return this;
    }

    private void loadFromDisk(URL url,File file) {
        LogUtil.d(logTag, "prepareAsync: 磁盘");
        try {
            parser.decodeFromInputStream(new FileInputStream(file), file.getName(),createParseCallback(url.getPath(),url), true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private so ParseCallback.onError can fall back to it. It starts the network decode
     * and, in parallel, schedules a download of the same file.
     */
    void loadFromNetwork(URL url) {
        LogUtil.d(logTag, "prepareAsync: 网络");
        try {
            parser.decodeFromURL(url, createParseCallback(url.getPath(), url));
            downloadSvga(url.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @androidx.annotation.NonNull
    private SVGAParser.ParseCompletion createParseCallback(String cacheKey, URL url) {
        return new ParseCallback(this, url, cacheKey);
    }


    /**
     * 设置SVGA播放循环次数
     */
    public SVGAPlayUtil setLoops(int loops) {
        // Read when showEntity starts the animation, so it only affects playback if it is set
        // before the entity is shown.
        this.loops = loops;
        return this;
    }

    /**
     * 绑定SVGAImageView
     */
    public void bindView(SVGAImageView imageView){
        // Does the same as setView but does not return this for chaining.
        if(viewRef!=null){
            viewRef.clear();
        }
        viewRef = new WeakReference<>(imageView);
    }

    /**
     * Runs on each successful load: listener.onReady first, then onFrameCount for an
     * SVGAPlayExtendedListener, then the view starts with the current loops value. If the view has
     * been collected, only the listener calls happen.
     */
    void showEntity(@NotNull com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
        if (listener != null){
            listener.onReady();
        }
        if (listener != null && listener instanceof SVGAPlayExtendedListener) {
            ((SVGAPlayExtendedListener) listener).onFrameCount(videoItem.getFrames());
        }
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem);
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().setImageDrawable(drawable);
            viewRef.get().setLoops(this.loops);
            viewRef.get().startAnimation();
        }
    }

    /**
     * 设置SVGAImageView
     */
    public SVGAPlayUtil setView(SVGAImageView imageView){
        if(viewRef!=null){
            viewRef.clear();
        }
        viewRef = new WeakReference<>(imageView);
        return this;
    }

    /**
     * svga下载
     */
    private void downloadSvga(String url) {
        LogUtil.d(logTag, "downLoadTask: " + url);
        // Only URLs ending in svga are saved; e.g. a URL ending in /a/b.svga gives the name
        // "/b.svga", slash included, which is appended to the gift directory.
        if (!TextUtils.isEmpty(url) && url.endsWith("svga")) {
            String fileName = url.substring(url.lastIndexOf("/"), url.length());
            String giftPath = GiftFileUtils.getGiftDir() + fileName;
            // Checked here before queueing and again in DownloadTask.run, because the file may
            // appear while the task waits on the serial executor.
            if (FileUtils.isFileExists(giftPath)) {
                return;
            }
            SerialExecutor.getInstance().execute(new DownloadTask(this,url));
        }
    }

}

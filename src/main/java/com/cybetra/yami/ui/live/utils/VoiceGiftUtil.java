/*
 * Displays large gift effects in one of three ways: an MP4 in an MxVideoView, an SVGA drawn
 * natively in an SVGAImageView, or an SVGA handed to a web view through a JavaScript call.
 * loadLayers is the main entry: it stores the layouts to reveal, sets the URL and calls
 * playSource. playSource sends .mp4 URLs to a delayed GiftVideoPlayTask, and other http(s) URLs
 * through memory cache, disk and network decoding. Decodes report to VoiceGiftParseCallback, and
 * showEntity picks the native or web renderer. loadPath separately shows one path as an endlessly
 * looping SVGA or, for other extensions, as an image.
 */
package com.cybetra.yami.ui.live.utils;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.FileUtils;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.orhanobut.hawk.Hawk;
import org.jetbrains.annotations.NotNull;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.xh5.widget.NoTouchWebView;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 用于显示大动效礼物
 */
public class VoiceGiftUtil {

    private static final String logTag = "VoiceGiftUtil";

    private WeakReference<SVGAImageView> viewRef;
    private WeakReference<Context> contextRef;
    /**
     * Set by the four-argument constructor or replaced by initVideoContainer; stopVideo checks it
     * before use.
     */
    WeakReference<MxVideoView> videoViewRef;
    /**
     * The source of the current load; showEntity derives the web player's file path from it, even
     * when the entity came from loadPath, which does not change it.
     */
    String url;
    /**
     * Stays null until loadLayers, so showEntity renders natively before then; it is made visible
     * when a gift is shown.
     */
    WeakReference<LinearLayout> linearLayoutRef;
    WeakReference<RelativeLayout> relativeLayoutRef;
    /**
     * When a web view is present, its client is a GiftWebViewClient bound to this instance;
     * showEntity uses it to run initSVGA.
     */
    private WeakReference<NoTouchWebView> webViewRef;
    private SVGAParser parser;
    public VoiceGiftListener listener;
    /**
     * The entity most recently passed to showEntity.
     */
    com.opensource.svgaplayer.SVGAVideoEntity entity;
    /**
     * Applies only to native playback: the web path always passes loops 1, and loadPath raises
     * this to Integer.MAX_VALUE.
     */
    private int loops = 1;
    /**
     * Reset to 0 by each loadLayers call.
     */
    int playState = 0;
    /**
     * Fetched by playSource on the SVGA branch or lazily by loadPath; loadFromUrl reads it without
     * a null check.
     */
    SvgaMemoryCache cache = null;


    public VoiceGiftUtil(Context context) {
        init(context, null, null, null, null);
    }

    public VoiceGiftUtil(Context context, SVGAImageView imageView) {
        init(context, imageView, null, null, null);
    }

    public VoiceGiftUtil(Context context, SVGAImageView imageView, NoTouchWebView webView, MxVideoView videoView) {
        init(context, imageView, null, webView, videoView);
    }

    /**
     * Plays video gifts in a video view put into container (a room page that has a container, not
     * a video view, in its layout).
     */
    public void initVideoContainer(Context context, FrameLayout container) {
        // Each call adds a new view that fills the container and replaces videoViewRef; calling it
        // again adds another view instead of reusing the first.
        MxVideoView videoView = new MxVideoView(context);
        container.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        videoViewRef = new WeakReference<>(videoView);
    }

    /**
     * Attached by loadLayers only when the SVGA view has no callback yet.
     */
    com.opensource.svgaplayer.SVGACallback callback = new VoiceGiftPlayCallback(this);

    private void init(Context context, SVGAImageView imageView, String url, NoTouchWebView webView, MxVideoView videoView) {
        contextRef = new WeakReference<>(context);
        viewRef = new WeakReference<>(imageView);
        this.videoViewRef = new WeakReference<>(videoView);
        this.url = url;
        webViewRef = new WeakReference<>(webView);
        if (webViewRef.get() != null) {
            webViewRef.get().setWebViewClient(new GiftWebViewClient(this));
        }
        // The context must be non-null. A 1024 * 1024 * 128 = 134,217,728-byte HTTP response cache
        // is installed in GIFT under its cache dir, and failures are only printed.
        File cacheDir = new File(contextRef.get().getCacheDir(), "GIFT");
        try {
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setListener(VoiceGiftListener listener) {
        this.listener = listener;
    }

    // 通过 url 播放资源文件
    public VoiceGiftUtil playSource() {
        // url must be non-null here. Only the suffix decides between video and SVGA, so an .mp4
        // URL never reaches the SVGA parser.
        if (this.url.endsWith(".mp4")) {
            try {
                URL url = new URL(this.url);
                // The local cache path of the video, derived from the URL path.
                String previousPlayCacheJsonPath = GiftFileUtils.getGiftPath(contextRef.get(), url.getPath());
                if(!FileUtils.isFileExists(previousPlayCacheJsonPath)) {
                    // Mode 1 is used when the file is not cached yet, with a download queued
                    // alongside, and mode 2 when it is; GiftVideoPlayTask receives both the mode
                    // and the path.
                    downloadMp4(previousPlayCacheJsonPath, 1);
                    // 同时下载该文件
                    downloadSvga(url.toString());
                } else {
                    downloadMp4(previousPlayCacheJsonPath, 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The cache must be fetched before loadFromUrl, which reads it directly.
            cache = SvgaMemoryCache.getInstance();
            if (TextUtils.isEmpty(this.url)) {
                return this;
            }
            if (this.url.startsWith("http://") || this.url.startsWith("https://")) {
                loadFromUrlString(this.url);
            }
        }
        return this;
    }

    /**
     * Decodes straight from the URL and, in parallel, queues a download of the same file.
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

    private void downloadMp4(String downloadPath, int playMode) {
        LogUtil.d(logTag, "downLoadTask: 播放下载mp4");
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the task runs 500 ms later.
        new Handler().postDelayed(new GiftVideoPlayTask( this, playMode,downloadPath),500);
    }


    private void loadFromUrlString(String urlString) {
        try {
            loadFromUrl(new URL(urlString));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike playSource, this public entry does not fetch the cache, so cache must already be set;
     * it returns null if the context was collected.
     */
    public VoiceGiftUtil loadFromUrl(URL url) {
        if (contextRef == null || contextRef.get() == null) {
            return null;
        }
        if (parser == null) {
            parser = new SVGAParser(contextRef.get());
        }
        // A memory hit, keyed by URL path, is shown immediately. Otherwise the saved gift file is
        // decoded from disk if it exists, or else the URL is decoded from the network.
        com.opensource.svgaplayer.SVGAVideoEntity videoItem = cache.get(url.getPath());
        if (videoItem!=null) {
            LogUtil.d(logTag, "prepareAsync: 内存");
            showEntity(videoItem);
        } else {
            String previousPlayCacheJsonPath = GiftFileUtils.getGiftPath(contextRef.get(), url.getPath());
            File previousPlayCacheFile = new File(previousPlayCacheJsonPath);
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


    @androidx.annotation.NonNull
    private SVGAParser.ParseCompletion createParseCallback(String cacheKey, URL url) {
        return new VoiceGiftParseCallback(this, url, cacheKey);
    }


    /**
     * 礼物展示
     */
    public VoiceGiftUtil show() {
        // If the SVGA view has been collected, nothing is revealed, not even the layouts.
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().setLoops(loops);
            viewRef.get().startAnimation();
            if (linearLayoutRef != null && linearLayoutRef.get() != null) {
                linearLayoutRef.get().setVisibility(View.VISIBLE);
            }
            if (relativeLayoutRef != null && relativeLayoutRef.get() != null) {
                relativeLayoutRef.get().setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * Stops only the SVGA view; video playback is stopped separately by stopVideo.
     */
    public VoiceGiftUtil stop() {
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().stopAnimation();
        }
        return this;
    }


    /**
     * 设置SVGA播放循环次数
     */
    public VoiceGiftUtil setLoops(int loops) {
        this.loops = loops;
        return this;
    }

    public VoiceGiftUtil loadLayers(RelativeLayout relativeLayout, LinearLayout linearLayout, String url) {
        // Resets playState for the new gift before the layouts and URL are replaced.
        playState = 0;
        linearLayoutRef = new WeakReference<>(linearLayout);
        relativeLayoutRef = new WeakReference<>(relativeLayout);
        if (viewRef != null && viewRef.get() != null && viewRef.get().getCallback() == null) {
            viewRef.get().setCallback(callback);
        }
        this.url = url;
        this.playSource();
        return this;
    }

    void showEntity(@NotNull com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
        this.entity = videoItem;
        // The mode defaults to 1; a stored 0 forces native rendering.
        int playMode = Hawk.get("SP_SVGA_PLAY_MODE", 1);
        String filePath = GiftFileUtils.getGiftFileUrl(this.url);
        // Native rendering is used when any of these holds: no local file URL for the gift, no web
        // view, no linear layout, or play mode 0. For example, a gift not yet on disk is drawn
        // natively even when a web view is present.
        if (TextUtils.isEmpty(filePath) || webViewRef.get() == null || linearLayoutRef == null || linearLayoutRef.get() == null || playMode == 0) {
            this.setDrawable(new com.opensource.svgaplayer.SVGADrawable(videoItem));
            this.show();
        } else {
            // For a file URL F this builds {"svgaUrl":"F","loops":1}, passed as a single-quoted
            // string to initSVGA; the loops field ignores the loops setting.
            String js = "{\"svgaUrl\":\"" + filePath + "\",\"loops\":1}";
            if (webViewRef.get() != null) {
                webViewRef.get().loadUrl("javascript:initSVGA('" + js + "')");
            }
            if (linearLayoutRef != null && linearLayoutRef.get() != null) {
                linearLayoutRef.get().setVisibility(View.VISIBLE);
            }
            if (relativeLayoutRef != null && relativeLayoutRef.get() != null) {
                relativeLayoutRef.get().setVisibility(View.VISIBLE);
            }
        }
    }

    public VoiceGiftUtil setView(SVGAImageView imageView) {
        if (viewRef != null) {
            viewRef.clear();
        }
        viewRef = new WeakReference<>(imageView);
        return this;
    }

    /**
     * Replaces the view's drawable without starting it; show does that.
     */
    public VoiceGiftUtil setDrawable(com.opensource.svgaplayer.SVGADrawable drawable) {
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().setImageDrawable(drawable);
        }
        return this;
    }

    public void loadPath(String path) {
        // Either case of the svga suffix counts; other paths, such as png images, go to
        // ImageLoader.
        if(path.endsWith("svga") || path.endsWith("SVGA")) {
            try {
                if (contextRef == null || contextRef.get() == null) {
                    return;
                }
                URL url = new URL(path);
                if (parser == null) {
                    parser = new SVGAParser(contextRef.get());
                }
                if (cache == null) {
                    cache = SvgaMemoryCache.getInstance();
                }
                com.opensource.svgaplayer.SVGAVideoEntity videoItem = cache.get(url.getPath());
                // Set before the entity is shown, so it also applies to any later show call.
                setLoops(Integer.MAX_VALUE);
                if (videoItem != null) {
                    showEntity(videoItem);
                } else {
                    parser.decodeFromURL(url, createParseCallback(url.getPath(), url));
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // An unparsable URL falls back to the placeholder background drawable.
                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().setImageResource(R.drawable.shape_fragment_live_layer_bg);
                }
            }
        } else {
            if (viewRef == null || viewRef.get() == null) {
                return;
            }
            // The same drawable serves as placeholder and error image, and the image is sized to
            // the screen width.
            ImageLoader.load(viewRef.get(), path, R.drawable.shape_fragment_live_layer_bg,
                    R.drawable.shape_fragment_live_layer_bg, DensityUtils.getScreenWidth(App.getInstance()));
        }
    }

    /**
     * svga下载
     */
    private void downloadSvga(String url) {
        LogUtil.d(logTag, "downLoadTask: " + url);
        // Unlike SVGAPlayUtil, mp4 files are saved too; the file name keeps its leading slash and
        // is appended to the gift directory.
        if (!TextUtils.isEmpty(url) && (url.endsWith("svga") || url.endsWith("mp4"))) {
            String fileName = url.substring(url.lastIndexOf("/"), url.length());
            String giftPath = GiftFileUtils.getGiftDir() + fileName;
            // Checked before queueing so an existing file is not fetched again.
            if (FileUtils.isFileExists(giftPath)) {
                return;
            }
            SerialExecutor.getInstance().execute(new SvgaDownloadTask(this,url));
        }
    }

    public void stopVideo() {
        // Only the video view is stopped; SVGA playback is stopped separately by stop.
        if(videoViewRef != null && videoViewRef.get() != null)
            videoViewRef.get().stop();
    }


    public interface VoiceGiftListener {
        void onAnimationStart();
        void onAnimationEnd();
    }
}

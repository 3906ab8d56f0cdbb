/*
 * Plays SVGA animations in SVGAImageView widgets, loading them from app assets, local files or
 * HTTP URLs through one SVGAParser. For URL playback it first tries an in-memory cache keyed by
 * the URL path, then a file in the gift directory, then the network; SvgaCacheCallback fills the
 * memory cache, and a download runs at the same time to save the file. Most entry points hand the
 * parse result to a small callback class that sets the drawable and then either starts it or holds
 * it on the first frame. Most of those callbacks read the shared loops field when parsing
 * completes.
 */
package com.cybetra.yami.ui.live.utils.svgautils;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;
import com.cybetra.yami.ui.live.utils.FileDownloader;
import com.cybetra.yami.ui.live.utils.SvgaBitmapCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class ParserSvga {


    /**
     * 播放次数
     */
    int loops = -1;

    /**
     * Set by loadSvga. playSvga and SvgaInfinitePlayCallback do
     * nothing while it is null.
     */
    SVGAImageView view;

    Context context;

    /**
     * Created in the constructor; every decode in this class goes through this one instance.
     */
    SVGAParser parser;

    /** Told after parse() has put an animation on its view. */
    private SVGAParser.ParseCompletion playCompletion;

    public ParserSvga(Context context) {
        this.context = context;
        File cacheDir = new File(context.getCacheDir(), "GIFT");
        try {
            // Installs the platform HTTP response cache in cacheDir/GIFT, capped at 128 MiB
            // (1024*1024*128 = 134,217,728 bytes). If installation fails, the error is only
            // printed and construction continues.
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null == parser) {
            parser = new SVGAParser(context);
        }
    }


    public ParserSvga(Context context, SVGAParser.ParseCompletion playCompletion) {
        this(context);
        this.playCompletion = playCompletion;
    }

    /** loadSvga, then tells the completion given to the constructor once the animation plays. */
    public void parse(String httpUrl, SVGAImageView view, boolean isContinue) {
        loadSvga(httpUrl, view, isContinue);
    }

    /**
     * 加载svga
     *
     * @param httpUrl 网络地址
     * @param view    imagView
     */
    public void loadSvga(String httpUrl, SVGAImageView view, boolean isContinue) {
        // The view argument is stored on both paths; the animation goes to that view.
        this.view = view;
        // With isContinue, the string is treated as an asset name and played forever by
        // SvgaInfinitePlayCallback. Otherwise it must be a full URL; a malformed URL is only
        // printed, and the view is left as it was.
        if (isContinue) {
            playLooped(httpUrl);
        } else {
            try {
                this.view = view;
                prepareAsync(new URL(httpUrl));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 预加载
     *
     * @param url 网络地址
     */
    private ParserSvga prepareAsync(URL url) {
        // First tier: an entity already decoded for this URL path is replayed straight from
        // memory, with no parsing.
        SVGAVideoEntity playBackSvga = SvgaBitmapCache.getInstance().getItem(url.getPath());
        if (playBackSvga != null) {
            LogUtil.d(LOG_TAG, "prepareAsync: 内存");
            playSvga(playBackSvga);
        } else {
            // Second tier: a copy on disk is parsed from the file. Third tier: the network.
            String path = GiftFileUtils.getGiftPath(context, url.getPath());
            File file = new File(path);
            if (!FileUtils.isFileExists(path)) {
                downloadAndPlay(url);
            } else {
                playFromFile(url, file);
            }
        }
        return this;
    }


    private void downloadAndPlay(URL url) {
        LogUtil.d(LOG_TAG, "prepareAsync: 网络");
        try {
            // The network decode and the file download both start here; the animation plays from
            // the decode, and the download only stores a copy in the gift directory.
            parser.decodeFromURL(url, makeCallback(url.getPath(), url));
            downloadSvga(url.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 从文件播放
     *
     * @param svgaFile
     */
    private void playFromFile(URL url, File svgaFile) {
        LogUtil.d(LOG_TAG, "prepareAsync: 磁盘");
        try {
            parser.decodeFromInputStream(new FileInputStream(svgaFile), svgaFile.getName(), makeCallback(url.getPath(), url), true);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    @NonNull
    private SVGAParser.ParseCompletion makeCallback(final String key, final URL url) {
        return new SvgaCacheCallback(this, key);
    }


    /***
     * 下载svga
     * @param url
     */
    private void downloadSvga(String url) {
        LogUtil.d(LOG_TAG, "downLoadTask: " + url);
        if (!TextUtils.isEmpty(url) && url.endsWith("svga")) {
            String fileName = url.substring(url.lastIndexOf("/"), url.length());
            if (FileUtils.isFileExists(GiftFileUtils.getGiftDir() + fileName)) {
                return;
            }
            try {
                if (!FileUtils.isFileExists(GiftFileUtils.getGiftDir() + fileName)) {
                    FileDownloader.getInstance().download(url, GiftFileUtils.getGiftDir(), fileName, new SvgaDownloadCallback(this));
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * 播放
     *
     * @param item SVGAVideoEntity
     */
    void playSvga(@NotNull SVGAVideoEntity item) {
        // Reached from prepareAsync's memory hit and from SvgaCacheCallback, using the stored view
        // and loops. It then tells playCompletion, which is therefore not told on the isContinue
        // path.
        if (view == null) {
            return;
        }
        SVGADrawable drawable = new SVGADrawable(item);
        view.setImageDrawable(drawable);
        view.setLoops(
                loops
        );
        view.startAnimation();
        if (playCompletion != null) {
            playCompletion.onComplete(item);
        }
    }


    /**
     * Applies to any parse that completes afterwards, because the callbacks read loops at
     * completion time; the isContinue path always uses -1.
     */
    public void setLoops(int loops) {
        this.loops = loops;
    }


    private static final String LOG_TAG = "ParserSvga";


    /***
     * 播放svga
     * @param url1
     */

    private ParserSvga playLooped(String url1) {
        if (null == parser) {
            parser = new SVGAParser(context);
        }
        parser.decodeFromAssets(url1, new SvgaInfinitePlayCallback(this));
        return this;
    }

    /**
     * Repeats according to the loops field, not a fixed count.
     */
    public void playAssetLooped(String url, SVGAImageView view) {
        parser.decodeFromAssets(url, new SvgaPlayCallback(this, view));
    }

    /**
     * Plays the asset animation in view and shows avatarUrl in the avatar image that sits in it.
     */
    public void playWithAvatar(String url, SVGAImageView view, ImageView avatar, String avatarUrl) {
        ImageLoader.load(avatar, avatarUrl);
        playAssetLooped(url, view);
    }

    /***
     * 播放svga
     * @param url
     */
    public void playAsset(String url, SVGAImageView view) {
        // Shows the first frame and leaves it paused, through SvgaResetCallback.
        parser.decodeFromAssets(url, new SvgaResetCallback(this, view));
    }


    /***
     * 播放svga
     * @param url
     */
    public void loadUrl(String url, SVGAImageView view) {
        try {
            URL url1 = new URL(url);
            parser.decodeFromURL(url1, new SvgaStartCallback(this, view));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /***
     * 播放svga
     * @param url
     */
    public void loadUrlOnce(String url, SVGAImageView view) {
        try {
            URL url1 = new URL(url);
            // Shows the first frame paused, with loops taken from the loops field.
            parser.decodeFromURL(url1, new SvgaResetStartCallback(this, view));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the animation of a local file into the given view with the current loops value.
     */
    public void palyLocalSvga(String path, SVGAImageView view) {
        try {
            File file = new File(path);
            // A missing file is only printed and leaves the view unchanged; the final true lets
            // the parser close the stream after reading it.
            parser.decodeFromInputStream(new FileInputStream(file), file.getName(), new SvgaPlayCallback(this, view), true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows up to three inflated icon items in a FrameLayout, each with a cover image and an SVGA or
 * bitmap overlay sized from the screen width. setIconList copies the list and rebuilds the first
 * maxVisible items. Like onAttachedToWindow, it then posts message 1 to a main-looper
 * GameIconScrollHandler built with this view, but only when the list holds more than maxVisible
 * entries; onDetachedFromWindow removes that message. SVGA files are looked up in videoCache by
 * URL, and on a miss they are decoded through parse callbacks that also receive this view. The
 * package-private fields and final methods are reachable from those helper classes.
 */
package com.cybetra.yami.ui.home.widget;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.garrolia.pick.core.image.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameIconGroup extends FrameLayout {

    /**
     * Set from getContext() in initParser; used for inflating and creating views.
     */
    Context context;
    /**
     * Set to maxVisible by setIconList.
     */
    int visibleCount = 0;
    final int maxVisible = 3;

    /**
     * Pixel sizes are computed once per instance at field initialization, from the App instance
     * rather than the constructor's context.
     */
    int iconSize = DensityUtils.dp2px(App.getInstance(), 20);
    int iconSpacing = DensityUtils.dp2px(App.getInstance(), 5);
    /**
     * Base for every size in addIconView: on a 1080 px screen each image is 1080 / 5 = 216 px
     * square.
     */
    int screenWidth = DensityUtils.getScreenWidth(App.getInstance());
    /**
     * Elevation given to the ImageView built at the start of addIconView.
     */
    int elevation =32767;
    ArrayList<HomeConfigModule> iconList = new ArrayList<>();
    SVGAParser svgaParser;
    /**
     * Decoded SVGA animations keyed by URL; loadIcon reads it, and a hit plays without decoding
     * again.
     */
    HashMap<String, SVGAVideoEntity> videoCache = new HashMap<>();

    public GameIconGroup(Context context) {
        super(context);
        initParser();
    }

    public GameIconGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initParser();
    }

    public GameIconGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParser();
    }

    /**
     * Initialized after the super constructor returns and before initParser; it is bound to the
     * main looper, so its messages are handled on the UI thread.
     */
    Handler handler = new GameIconScrollHandler(this, Looper.getMainLooper());

    /**
     * Removes only pending messages whose what is 1.
     */
    private void cancelScroll() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pending messages are dropped on detach, so reattaching schedules one again after 1000
        // ms.
        scheduleScroll(1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScroll();
        super.onDetachedFromWindow();
    }

    /**
     * icons must be non-null because addAll is called on it. The list is replaced before views are
     * built, since addIconView reads iconList by index, and any pending message is removed before
     * the children are cleared.
     */
    public void setIconList(List<HomeConfigModule> icons) {
        iconList.clear();
        iconList.addAll(icons);
        cancelScroll();
        removeAllViews();
        this.visibleCount = maxVisible;
        // Only the first min(size, 3) entries get views: with five icons, only indexes 0 to 2 are
        // built.
        for (int i =0; i < Math.min(iconList.size(), maxVisible); i++) {
            addIconView(i, true);
        }
        scheduleScroll(1500);
    }

    /**
     * Runs from every constructor; svgaParser is created only once per view.
     */
    private void initParser() {
        context=getContext();
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
    }
    /**
     * The layout is inflated with no parent, so its root gets this container's default layout
     * params. The item is added before the try block, so if a cast, lookup or load fails, it stays
     * with whatever was already set and the exception is only printed.
     */
    final void addIconView(int index, boolean isInit) {
        // 创建ImageView
        ImageView newIcon = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
        if (isInit) {
            layoutParams.leftMargin = (iconSize - iconSpacing) * index;
        } else {
            layoutParams.leftMargin = (iconSize - iconSpacing) * 2;
        }
        newIcon.setElevation(elevation);
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_home_top_seconds_module, null);

        addView(inflate);
        try {
            AppCompatImageView ymGameBag = (AppCompatImageView) inflate.findViewById(R.id.ym_game_bag);
            SVGAImageView ivSvgaClick = (SVGAImageView) inflate.findViewById(R.id.iv_svga_click);
            SVGAImageView svga = (SVGAImageView) inflate.findViewById(R.id.iv_svga);
            svga.setLoops(-1);
            svga.setClearFromWindow(true);
            //图片适配
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ymGameBag.getLayoutParams();
            layoutParams1.width = screenWidth / 5;
            layoutParams1.height = screenWidth / 5;
            // On a 1080 px screen, the first item gets left margin 1080 / 125 = 8 (integer
            // division), later items get (int)-(1080 / 46.87) = -23, and the top margin is -8.
            if (index == 0) {
                layoutParams1.leftMargin = screenWidth / 125;
            } else {
                layoutParams1.leftMargin = (int)-(screenWidth / 46.87);
            }

            // Compared with the whole list, not the visible count, so with more than three icons
            // the third visible item keeps its right margin.
            if (index == iconList.size() - 1){
                layoutParams1.rightMargin = 0;
            } else {
                layoutParams1.rightMargin = screenWidth / 125;
            }
            layoutParams1.topMargin = -(screenWidth / 125);
            ymGameBag.setLayoutParams(layoutParams1);

            // Uses the same size and margins as the cover image, so the overlay lines up with it.
            RelativeLayout.LayoutParams layoutParamsSvga = (RelativeLayout.LayoutParams) svga.getLayoutParams();
            layoutParamsSvga.width = screenWidth / 5;
            layoutParamsSvga.height = screenWidth / 5;
            if (index == 0) {
                layoutParamsSvga.leftMargin = screenWidth / 125;
            } else {
                layoutParamsSvga.leftMargin = (int)-(screenWidth / 46.87);
            }

            if (index == iconList.size() - 1) {
                layoutParamsSvga.rightMargin = 0;
            } else {
                layoutParamsSvga.rightMargin = screenWidth / 125;
            }
            layoutParamsSvga.topMargin = -(screenWidth / 125);
            svga.setLayoutParams(layoutParamsSvga);
            //图片加载
            if (null != iconList.get(index)) {
                 loadIcon(svga, iconList.get(index), ymGameBag);
            }
             } catch (Exception e){
                 e.printStackTrace();
         }
    }

    /**
     * Bubble mode needs both frameUrl and coverUrl to be non-empty; the frame then goes to the
     * SVGA view and the cover to ymGameBag. Otherwise only iconUrl is shown, and a null iconUrl
     * throws NullPointerException to the catch in addIconView. new URL can throw
     * MalformedURLException, which is caught there too.
     */
    private void loadIcon(SVGAImageView svga, HomeConfigModule models, AppCompatImageView ymGameBag ) throws MalformedURLException {
        boolean isBubble = false;
        if (!TextUtils.isEmpty(models.frameUrl) && !TextUtils.isEmpty(models.coverUrl)) {
            isBubble = true;
        }
        if (isBubble) {
            // The suffix test is case-sensitive: "a.SVGA" is handed to ImageLoader instead of the
            // SVGA parser.
            if (models.frameUrl.endsWith("svga")) {
                SVGAVideoEntity v = videoCache.get(models.frameUrl);
                if (v != null) {
                    svga.setVideoItem(v);
                    svga.startAnimation();
                } else {
                    svgaParser.decodeFromURL(new URL(models.frameUrl), new GameIconFrameParseCallback(this, models, svga));
                }
            } else {
                ImageLoader.loadImage(svga, models.frameUrl, 0, 0);
            }
            ImageLoader.loadImage(ymGameBag, models.coverUrl, 0, 0);
        } else {
            if (models.iconUrl.endsWith("svga")) {
                SVGAVideoEntity v = videoCache.get(models.iconUrl);
                if (v != null) {
                    svga.setVideoItem(v);
                    svga.startAnimation();
                } else {
                    svgaParser.decodeFromURL(new URL(models.iconUrl), new GameIconParseCallback(this, models, svga));
                }
            } else {
                ImageLoader.loadImage(svga, models.iconUrl, 0, 0);
            }
        }
    }

    /**
     * Removing first keeps at most one message pending. Lists of three or fewer icons post
     * nothing, so a short list never reaches the handler.
     */
    final void scheduleScroll(long delay) {
        cancelScroll();
        // Scrolling is scheduled only for more than maxVisible icons. Up to maxVisible stay static.
        if (iconList.size() <= maxVisible) {
            return;
        }
        if (handler != null) handler.sendEmptyMessageDelayed(1, delay);
    }



    /**
     * Implements all four AnimatorListener callbacks as no-ops, so a subclass can override only
     * the ones it needs.
     */
    public static class EmptyAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}

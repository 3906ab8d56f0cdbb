/*
 * Shows a chat emoji card: a static picture first, then, when the card carries a usable dynamic
 * URL, a single-pass SVGA animation from a local file or the network. setCardData is the entry
 * point; it sizes both images, loads the static picture and chooses local or remote playback.
 * Either play method goes straight to showSvga on a memory-cache hit, and on a miss hands decoding
 * to a parser with a callback bound to this view and its key. showSvga hides the static picture
 * and clears the shared isReady flag; SvgaPlayCallback and SvgaHideTask later restore the picture,
 * clear the backdrop and set the flag again.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.utils.SvgaMemoryCache;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

public class SvgaEmojiView extends RelativeLayout {

    /**
     * Static, so one flag is shared by every instance: showSvga sets it false and
     * SvgaPlayCallback.onFinished sets it true.
     */
    public static boolean isReady = true;
    SVGAImageView svgaImage;// svga动画
    ImageView imgCard;// 静态图

    /**
     * Context from the constructor, used to inflate the layout, build the parser and look up emoji
     * paths.
     */
    private Context context;
    private SVGAParser svgaParser;//svg解析器
    /**
     * Process-wide cache from getInstance, keyed by whatever path or URL is passed to the play
     * methods.
     */
    SvgaMemoryCache cacheManager = null;
    /**
     * Static picture URL from the card; when non-null, onFinished shows the picture again instead
     * of clearing the backdrop at once.
     */
    String headPortraitUrl = null;
    RelativeLayout contentLayout;
    /**
     * Card whose animation is in progress; onFinished posts it once and then nulls it, so a second
     * finish sends nothing.
     */
    MessageCardImgBean cardData = null;
    /**
     * Seconds the static picture stays after the animation ends before SvgaHideTask hides it;
     * multiplied by 1000 for postDelayed.
     */
    int duration = 0;

    public SvgaEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout, so the found views are its
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_svge_emoji, this);
        svgaImage = view.findViewById(R.id.svg);
        imgCard = view.findViewById(R.id.img_card);
        contentLayout = view.findViewById(R.id.rl_content);
        cacheManager = SvgaMemoryCache.getInstance();
    }

    //显示静态卡片图
    public void loadCardImage(String url){
        imgCard.setVisibility(VISIBLE);
        ImageLoader.loadWithPlaceholders(imgCard,url, 0, 0);
    }

    //播放本地的svg动画
    public void playLocalSvga(String url) {
        // The parser is created on first use and then shared by both play methods.
        if (svgaParser == null)
            svgaParser = new SVGAParser(context);

        // In this path the cache key is the local file path.
        SVGAVideoEntity videoItem = cacheManager.get(url);
        if (videoItem != null) {//如果内存缓存有 就取出显示
            Log.d("TAG", "decodeFromInputStream: 内存");
            showSvga(videoItem);
        } else {//如果内存没有 就去取出本地图片加载
            try {
                FileInputStream fis;
                File game = new File(url);
                // A missing or unreadable file throws here, the exception is ignored, and the
                // static picture stays with no animation.
                fis = new FileInputStream(game);
                //本地的svg动画
                svgaParser.decodeFromInputStream(fis, game.getName(), new SvgaEmojiStoreCallback(this, url), true);
            } catch (Exception ex) {

            }

        }
    }

    //播放远程的svg动画
    public void playRemoteSvga(String url) {
        // Same lazy creation as playLocalSvga, so whichever method runs first builds the parser.
        if (svgaParser == null)
            svgaParser = new SVGAParser(context);

        // In this path the cache key is the remote URL.
        SVGAVideoEntity videoItem = cacheManager.get(url);
        if (videoItem != null) {
            Log.d("TAG", "decodeFromInputStream: 内存");
            showSvga(videoItem);
        } else {
            // A malformed URL clears the backdrop, and nothing plays.
            try {
                //远程的svg动画
                svgaParser.decodeFromURL(new URL(url), new SvgaEmojiLoadCallback(this, url));

            } catch (Exception e) {
                contentLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Plays a decoded animation once over the card; it touches views, so it must run on the main
     * thread.
     */
    void showSvga(SVGAVideoEntity videoItem) {

        SVGADrawable drawable = new SVGADrawable(videoItem);

        svgaImage.setVisibility(VISIBLE);
        svgaImage.setImageDrawable(drawable);
        // One loop, so the play callback's onFinished comes after a single pass.
        svgaImage.setLoops(1);
        svgaImage.startAnimation();

        boolean staticImageVisible = imgCard.getVisibility()==VISIBLE;
        //播放动效时隐藏静态图
        if (staticImageVisible) {
            imgCard.setVisibility(GONE);
        }
        // Cleared after the animation starts and set again only in SvgaPlayCallback.onFinished.
        isReady = false;
        // The callback tints the backdrop on each frame and restores the static picture at the
        // end.
        svgaImage.setCallback(new SvgaPlayCallback(this));
    }

    public void setCardData(MessageCardImgBean data) {
        // Held until an animation finishes, when onFinished posts it with the finish event.
        cardData = data;

        if (imgCard != null && svgaImage != null) {
            // Both images get the same square size, so the animation sits where the static picture
            // was.
            LayoutParams layoutP1 = (LayoutParams) imgCard.getLayoutParams();
            LayoutParams layoutP2 = (LayoutParams) svgaImage.getLayoutParams();
            //布局类型 0 大图布局 其他为小图布局
            if (cardData.playMethod == 0) {
                // dp2px converts density-independent units to pixels: playMethod 0 gives 60dp by
                // 60dp, and 1 or any other value gives 40dp.
                layoutP1.width = DensityUtils.dp2px(getContext(),60);
                layoutP1.height = DensityUtils.dp2px(getContext(),60);
                layoutP2.width = DensityUtils.dp2px(getContext(),60);
                layoutP2.height = DensityUtils.dp2px(getContext(),60);
            } else {
                layoutP1.width = DensityUtils.dp2px(getContext(),40);
                layoutP1.height = DensityUtils.dp2px(getContext(),40);
                layoutP2.width = DensityUtils.dp2px(getContext(),40);
                layoutP2.height = DensityUtils.dp2px(getContext(),40);
            }
            // Setting the params again makes each view lay itself out at the new size.
            imgCard.setLayoutParams(layoutP1);
            svgaImage.setLayoutParams(layoutP2);
        }

        // data must be non-null, since its fields are read here without a check.
        String dynamicUrl = data.dynamicUrl;
        headPortraitUrl = data.headPortraitShowUrl;
        duration = data.duration;

        //默认加载静态图片
        ImageLoader.loadWithPlaceholders(imgCard, headPortraitUrl, 0, 0);

        // With no dynamic URL only the static picture shows and nothing animates.
        if (TextUtils.isEmpty(dynamicUrl))
            return;

        // A URL with no slash, e.g. a bare "abc", also stops here with only the static picture.
        if (!dynamicUrl.contains("/"))
            return;

        // An empty result selects remote playback with a tinted backdrop; otherwise the local file
        // plays.
        String emojiPath = GiftFileUtils.getEmojiPath(context, dynamicUrl);

        //本地没有缓存svga资源
        if (TextUtils.isEmpty(emojiPath)) {
            //增加一个半透明背景
            contentLayout.setBackgroundColor(Color.parseColor("#4d000000"));
            // The tint is set before the request, so it shows while the animation is fetched and
            // decoded.
            playRemoteSvga(dynamicUrl);
        } else {
            // Local playback starts with no tint; SvgaPlayCallback.onStep adds it once frames
            // play.
            playLocalSvga(emojiPath);
        }
    }

    /**
     * Hides only the static picture; the animation view keeps its current state.
     */
    public void hideCard() {
        imgCard.setVisibility(GONE);
    }
}

/*
 * Shows a message card as a static image plus an SVGA animation of the same size. bindMessageCard
 * sizes both views from playMethod and loads the head portrait image. It then plays the dynamic
 * URL from a local file when GiftFileUtils returns a path, or from the network otherwise. Both
 * play paths first look up a parsed entity in the shared SvgaCache and play it at once through
 * playEntity; on a miss they start SVGAParser with a callback object that receives this view.
 * playEntity plays one loop, hides the static image and clears the static autoPlay flag, which is
 * shared by every instance.
 */
package com.quatatec.lib_component_common.widget;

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
import com.quatatec.lib_component_common.R;
import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.SvgaCache;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

public class SvgaEmojiView extends RelativeLayout {

    SVGAImageView svgaImageView;
    ImageView cardImageView;
    private Context context;
    private SVGAParser svgaParser;
    public static boolean autoPlay = true;
    SvgaCache svgaCache = null;
    String headPortraitUrl = null;
    MessageCardImgBean messageCard = null;
    RelativeLayout contentLayout;
    int duration = 0;

    public SvgaEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_svge_emoji, this);
        svgaImageView = (SVGAImageView) view.findViewById(R.id.svg);
        cardImageView = (ImageView) view.findViewById(R.id.img_card);
        contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
        svgaCache = SvgaCache.getInstance();
    }

    public void loadStaticImage(String url) {
        cardImageView.setVisibility(VISIBLE);
        ImageLoader.loadImage(cardImageView, url, 0, 0);
    }

    public void playFromFile(String filePath) {
        // The parser is created on first use and kept for later plays.
        if (svgaParser == null)
            svgaParser = new SVGAParser(context);

        // Looked up by file path, while playFromUrl looks up by URL, so the two paths use
        // different keys.
        SVGAVideoEntity item = svgaCache.get(filePath);

        if (item != null) {
            Log.d("TAG", "decodeFromInputStream: 内存" );
            playEntity(item);
        } else {
            // Any exception, such as a missing file, is caught and ignored: nothing plays and the
            // views stay as they were.
            try {
                File file = new File(filePath);
                FileInputStream fis = new FileInputStream(file);
                svgaParser.decodeFromInputStream(fis, file.getName(), new DiskSvgaCallback(this,filePath), true);
            } catch (Exception e) {

            }
        }
    }

    public void playFromUrl(String svgaUrl) {
        if (svgaParser == null)
            svgaParser = new SVGAParser(context);


        SVGAVideoEntity item = svgaCache.get(svgaUrl);
        if (item != null) {
            Log.d("TAG", "decodeFromInputStream: 内存" );
            playEntity(item);
        } else {
            try {
                // A malformed URL or a failure to start the parse is logged, the backdrop is
                // cleared, and no animation plays.
                svgaParser.decodeFromURL(new URL(svgaUrl), new NetworkSvgaCallback(this, svgaUrl));
            } catch (Exception e) {
                Log.e("TAG", "playFromUrl: decode failed", e);
                contentLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }

    }

    void playEntity(SVGAVideoEntity mSvgaVideoEntity) {

        SVGADrawable drawable = new SVGADrawable(mSvgaVideoEntity);
        svgaImageView.setVisibility(VISIBLE);
        svgaImageView.setImageDrawable(drawable);
        // Plays the animation once. The static card image is hidden below only if it was showing.
        svgaImageView.setLoops(1);
        svgaImageView.startAnimation();

        boolean isImgVisible = cardImageView.getVisibility() == VISIBLE;
        if (isImgVisible) {
            cardImageView.setVisibility(GONE);
        }

        autoPlay = false;
        svgaImageView.setCallback(new SvgaAnimCallback(this));
    }

    /**
     * message must be non-null, since its dynamicUrl is read whether or not the views exist.
     */
    public void bindMessageCard(MessageCardImgBean message) {
        this.messageCard = message;
        if (cardImageView != null && svgaImageView != null) {
            // The casts rely on the inflated layout placing both views in a RelativeLayout.
            RelativeLayout.LayoutParams imgLp = (LayoutParams) cardImageView.getLayoutParams();
            RelativeLayout.LayoutParams svgLp = (LayoutParams) svgaImageView.getLayoutParams();
            // playMethod 0 gives both views 60dp squares and any other value gives 40dp, so the
            // two views always match in size.
            if (messageCard.playMethod == 0) {
                imgLp.width = DensityUtils.dpToPx(getContext(), 60);
                imgLp.height = DensityUtils.dpToPx(getContext(), 60);
                svgLp.width = DensityUtils.dpToPx(getContext(), 60);
                svgLp.height = DensityUtils.dpToPx(getContext(), 60);
            } else {
                imgLp.width = DensityUtils.dpToPx(getContext(), 40);
                imgLp.height = DensityUtils.dpToPx(getContext(), 40);
                svgLp.width = DensityUtils.dpToPx(getContext(), 40);
                svgLp.height = DensityUtils.dpToPx(getContext(), 40);
            }

            cardImageView.setLayoutParams(imgLp);
            svgaImageView.setLayoutParams(svgLp);
        }

        String entitySvagUrl = messageCard.dynamicUrl;
        headPortraitUrl = messageCard.headPortraitShowUrl;
        duration = messageCard.duration;

        // The head portrait is loaded before the URL checks, so it is requested even when there is
        // no animation to play.
        ImageLoader.loadImage(cardImageView, headPortraitUrl, 0, 0);
        if (TextUtils.isEmpty(entitySvagUrl)) return;
        // A URL without a '/' is not played.
        if (!entitySvagUrl.contains("/")) {
            return;
        }

        String localPath = GiftFileUtils.getEmojiPath(context, entitySvagUrl);
        // With no local copy, a backdrop color is set while the network load runs. A failed start
        // in playFromUrl resets it to transparent.
        if (TextUtils.isEmpty(localPath)) {
            contentLayout.setBackgroundColor(Color.parseColor("#4d000000"));
            playFromUrl(entitySvagUrl);
        } else {
            playFromFile(localPath);
        }
    }

    public void hideCardImage() {
        cardImageView.setVisibility(GONE);
    }
}

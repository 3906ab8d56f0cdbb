/*
 * Shows a full-screen dialog for a won auction. onCreate inflates the layout, stretches the window
 * to match the parent in both directions and looks up the views. showAuctionInfo then fills those
 * views from an AuctionInfo and plays an SVGA animation from the app assets. Because the views are
 * only found in onCreate, showAuctionInfo must run after the dialog has been created, for example
 * after show(). Dismissing stops the animation and removes everything queued on the dialog's
 * handler.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.garrolia.pick.core.utils.UrlUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.util.NobleResUtils;
import com.cybetra.yami.ui.chatroom.model.AuctionInfo;

import org.jetbrains.annotations.NotNull;

public class ChatRoomAuctionSuccessDialog extends Dialog {

    private SVGAImageView svgaView;
    private ImageView resIcon;
    private CircleImageView bidderAvatar;
    private CircleImageView auctorAvatar;
    private TextView dayText;
    private ImageView staticIcon;
    Context context;
    private LinearLayout giftCountLayout;
    private TextView contentText;

    public ChatRoomAuctionSuccessDialog(@NotNull Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        handler = new Handler();
    }

    /**
     * Created once in the constructor, so dismiss can always call removeCallbacksAndMessages on it
     * and drop any pending work before the dialog is gone.
     */
    Handler handler;

    @Override
    public void dismiss() {
        super.dismiss();
        // svgaView is only assigned in onCreate, so this relies on the dialog having been created
        // before dismiss is called.
        svgaView.stopAnimation();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_room_sucess_auction);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        contentText = findViewById(com.huancai.shuangyu.R.id.tv_content);
        window.setAttributes(layoutParams);
        giftCountLayout = findViewById(R.id.llTop1GiftCount);
        bidderAvatar = findViewById(R.id.ivLeft);
        auctorAvatar = findViewById(R.id.ivright);
        dayText = findViewById(R.id.tv_day);
        staticIcon = findViewById(R.id.image_cen);
        resIcon = findViewById(R.id.resIcon);
        svgaView = findViewById(R.id.iv_1);
        // Stops a still-running animation on dismiss; the isAnimating check leaves an already
        // stopped view alone.
        this.setOnDismissListener(dialog -> {
            if (svgaView.isAnimating()) {
                svgaView.stopAnimation();
            }
        });
        // Taps on the animation view go to SvgaClickListener, which is given this dialog.
        svgaView.setOnClickListener(new SvgaClickListener(this));
    }


    public void showAuctionInfo(AuctionInfo info) {
        SpanUtils spanUtils = new SpanUtils();
        // Builds one styled line from four runs: the two fixed words in white, the bidder name in
        // #FFD514 and the auctor name in #FF3F68, each name passed through UrlUtils.truncate with
        // 4.
        spanUtils.append("恭喜").setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(UrlUtils.truncate(info.getBidderNickName(), 4)).setForegroundColor(Color.parseColor("#FFD514"))
                .append("成为").setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(UrlUtils.truncate(info.getAuctorNickName(), 4)).setForegroundColor(Color.parseColor("#FF3F68"));
        contentText.setText(spanUtils.create());
        ImageLoader.loadImage(bidderAvatar, info.getBidderHeadPortraitUrl());
        ImageLoader.loadImage(auctorAvatar, info.getAuctorHeadPortraitUrl());
        ImageLoader.loadImageWithOptions(resIcon, info.getResIcon(), 0, 0);
        ImageLoader.loadImage(staticIcon, info.getStaticIcon());
        dayText.setText(info.getResDay() + "天");
        // Cleared first so that showing another auction replaces the earlier digit images instead
        // of adding to them.
        giftCountLayout.removeAllViews();
        String amount = info.getAmount();
        // Each character of amount becomes one digit image, so "120" gives nums {1, 2, 0} and
        // three ImageViews. An empty amount adds none, and a non-digit character makes
        // Integer.parseInt throw NumberFormatException.
        int[] nums = new int[amount.length()];

        // split the amount into single digits, each shown as an image
        for (int i = 0; i < amount.length(); i++) {
            nums[i] = Integer.parseInt(amount.substring(i, i + 1));
        }

        for (int item : nums) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(NobleResUtils.getDigitRes(item));
            giftCountLayout.addView(imageView);
        }
        // Plays the win animation once; the loop count is handed on to the decode callback.
        this.playSvga(svgaView, "svga/win_auction.svga", 1);

    }

    /**
     * Created on the first playSvga call and reused for every later call.
     */
    SVGAParser svgaParser;

    private void playSvga(SVGAImageView iv, String assetName, int loops) {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
        iv.setClearsAfterStop(false);//不让结束之后清除画面
        // The decode callback gets the view and the loop count, while a second SvgaPlayCallback
        // from this dialog's own package is bound to this dialog and set on the view.
        svgaParser.decodeFromAssets(assetName, new com.cybetra.yami.ui.chatroom.widget.SvgaPlayCallback(iv, loops));
        iv.setCallback(new SvgaPlayCallback(this, iv));
    }

}

/*
 * Fills a full-width, content-height auction dialog with the static icon, auctor avatar, resource
 * icon and day count from an AuctionInfo, and starts a countdown on a handler. onCreate must run
 * before showAuctionInfo because the views are found there. Dismissing removes everything queued
 * on the countdown handler, so no countdown message is handled after the dialog closes.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.AuctionInfo;

import org.jetbrains.annotations.NotNull;

public class ChatRoomAuctionWithoutDialog extends Dialog {

    private ImageView staticIcon;
    private CircleImageView auctorAvatar;
    /**
     * Reset to 5 by each showAuctionInfo call, so a reused dialog counts down from the same start
     * every time.
     */
    int countdown = 5;
    private ImageView resIcon;
    private TextView dayText;

    public ChatRoomAuctionWithoutDialog(@NotNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * Built with this dialog during field initialization, so it already exists when the
     * constructor body and onCreate run.
     */
    Handler countdownHandler = new CountdownHandler(this);

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_chat_room_without_auction);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        staticIcon = findViewById(R.id.image_cen);
        auctorAvatar = findViewById(R.id.ivLeft);
        resIcon = findViewById(R.id.iv_2);
        dayText = findViewById(R.id.tv_1);
        this.setOnDismissListener(dialog -> countdownHandler.removeCallbacksAndMessages(null));

    }

    public void showAuctionInfo(AuctionInfo info) {
        countdown = 5;
        // Message 0 is queued only after countdown is reset, so the countdown handler starts from
        // 5 on every call.
        countdownHandler.sendEmptyMessage(0);
        ImageLoader.loadImage(staticIcon, info.getStaticIcon());
        ImageLoader.loadImage(auctorAvatar, info.getAuctorHeadPortraitUrl());
        ImageLoader.loadImageWithOptions(resIcon, info.getResIcon(), 0, 0);
        dayText.setText(info.getResDay() + "天");
    }

}

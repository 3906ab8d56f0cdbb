/*
 * Binds a chat room emoji message into a row: the sender's head frame, nickname, level, noble icon
 * and portrait, plus the emoji itself. bindMessage gives the GIF view and the SVGA view the same
 * size, then shows one of three things: a static image in emojiView, a GIF or animated image in
 * emojiView, or an SVGA animation in svgaView. The SVGA parse and play steps go to callback
 * objects that are built with this holder. loadEmojiImage switches to the static image and is
 * package-visible, so other code in this package can call it. Head taps and long presses go to the
 * adapter's HotChatActionListener.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.CLevelImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;
import com.garrolia.pick.core.image.ImageLoader;

import java.net.MalformedURLException;
import java.net.URL;

import pl.droidsonroids.gif.GifImageView;

public class HotChatMessageEmojiImageView extends HotChatBaseMsgView {

    private GifImageView emojiView;
    private DynamicImageView headView;
    private TextView nameView;
    private CLevelImageView levelView;
    /**
     * 贵族图标
     */
    private ImageView nobleView;
    /**
     * Plays the SVGA form of an emoji. When unused it is set INVISIBLE rather than GONE, so it
     * still takes its space in the layout.
     */
    SVGAImageView svgaView;

    private ImageView headFrameView;

    /**
     * Despite its name, this view is only passed to HeadFrameLoader together with headFrameView;
     * emoji SVGA playback uses svgaView.
     */
    private SVGAImageView svgaEmojiView;

    private int unusedIndex = 0;

    public HotChatMessageEmojiImageView(@NonNull View itemView) {
        super(itemView);
        emojiView = itemView.findViewById(R.id.ivEmoji);
        headView = itemView.findViewById(com.cybetra.yami.R.id.img_head);
        nameView = itemView.findViewById(R.id.tv_name);
        levelView = itemView.findViewById(com.cybetra.yami.R.id.tv_level);
        nobleView = itemView.findViewById(R.id.img_noble);
        svgaView = itemView.findViewById(com.cybetra.yami.R.id.svg);

        headFrameView = itemView.findViewById(com.cybetra.yami.R.id.iv_user_headFrameUrl);
        svgaEmojiView = itemView.findViewById(R.id.svga);

        // Sizes are converted to pixels once per holder and reused on every bind. For example, if
        // 9dp is 27 px, a large emoji gets a 27 px margin and a small one gets 27 / 4 = 6 px by
        // integer division.
        largeSize = DensityUtils.dp2px(60);
        smallSize = DensityUtils.dp2px(52);
        marginSize = DensityUtils.dp2px(9);
    }

    int largeSize;
    int smallSize;
    int marginSize;

    @Override
    public void bindMessage(Context context, BaseBean msg, HotChatAdapter.HotChatActionListener actionListener) {
        // Preconditions: msg must be a ChatRoomEmojiEntity or this cast throws ClassCastException,
        // and getSendUser() must be non-null because its fields are read without checks.
        ChatRoomEmojiEntity chatRoomEmojiEntity = (ChatRoomEmojiEntity) msg;
        MessageUserBean sendUser = msg.getSendUser();

        HeadFrameLoader.loadHeadFrame(context, sendUser.getHeadFrameUrl(), sendUser.getHeadFrameNewUrl(), headFrameView, svgaEmojiView);

        // With a partner name, the nickname is styled by NicknameStyler through a
        // NamingRelationBean, and a null or empty expireTime becomes an empty string; otherwise
        // the plain name is set.
        if (!TextUtils.isEmpty(sendUser.parnterName)) {
            NamingRelationBean bean = new NamingRelationBean(sendUser.parnterName, "", TextUtils.isEmpty(sendUser.expireTime) ? "" : sendUser.expireTime);
            NicknameStyler.applyNamingRelation(nameView, bean, sendUser.getName(), 0, 8);
        } else {
            nameView.setText(sendUser.getName());
        }
        levelView.setUserLevel(sendUser.getGrade());

        // Visibility is set in both branches because a recycled holder would otherwise keep the
        // noble icon of the message it showed before.
        if (!TextUtils.isEmpty(sendUser.getNobleIconUrl())) {
            nobleView.setVisibility(View.VISIBLE);
            ImageLoader.loadIcon(nobleView, sendUser.getNobleIconUrl(), 0, 0);
        } else {
            nobleView.setVisibility(View.GONE);
        }

        // These casts require the parents of ivEmoji and svg to be RelativeLayouts. Both views get
        // the same size and margins, so the row keeps its footprint whichever of them is showing.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emojiView.getLayoutParams();
        if (chatRoomEmojiEntity.isLarge()) {
            layoutParams.width = layoutParams.height = largeSize;
            layoutParams.setMargins(marginSize, marginSize, marginSize, marginSize);
        } else {
            layoutParams.width = layoutParams.height = smallSize;
            layoutParams.setMargins(marginSize / 4, marginSize / 4, marginSize / 4, marginSize / 4);
        }
        emojiView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) svgaView.getLayoutParams();
        if (chatRoomEmojiEntity.isLarge()) {
            layoutParams1.width = layoutParams1.height = largeSize;
            layoutParams1.setMargins(marginSize, marginSize, marginSize, marginSize);
        } else {
            layoutParams1.width = layoutParams1.height = smallSize;
            layoutParams1.setMargins(marginSize / 4, marginSize / 4, marginSize / 4, marginSize / 4);
        }
        svgaView.setLayoutParams(layoutParams1);

        // There are three cases. An SVGA URL whose transform is finished shows getImageUrl() as a
        // static image. An SVGA URL not yet finished plays the animation. No SVGA URL loads
        // getImageUrl() as an animated image into the GIF view.
        if (!TextUtils.isEmpty(chatRoomEmojiEntity.getSvgaUrl())) {
            if (chatRoomEmojiEntity.isTransformFinish()) {
                loadEmojiImage(context, chatRoomEmojiEntity.getImageUrl());
            } else {
                svgaView.setVisibility(View.VISIBLE);
                SVGAParser parser = new SVGAParser(context);
                try {
                    // A malformed URL only prints the stack trace: nothing is parsed, no play
                    // callback is set, and svgaView stays visible from the line above.
                    URL url = new URL(chatRoomEmojiEntity.getSvgaUrl());
                    parser.parse(url, new EmojiSvgaParseCallback(this));
                    // The play callback receives this holder, the entity and the context, while
                    // the parse callback receives only this holder.
                    svgaView.setCallback(new EmojiSvgaPlayCallback(this, chatRoomEmojiEntity, context));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        } else {
            svgaView.setVisibility(View.INVISIBLE);
            emojiView.setVisibility(View.VISIBLE);
            ImageLoader.loadAnimatedImage(emojiView, chatRoomEmojiEntity.getImageUrl(), 0, 0);
        }


        if (!TextUtils.isEmpty(sendUser.getPortrait())) {
            // Inside HotChatRoomActivity the portrait load is skipped once that activity is
            // finishing or destroyed; any other context loads without this check. An empty
            // portrait shows the default mipmap instead.
            if (context instanceof HotChatRoomActivity) {
                Activity activity = (HotChatRoomActivity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    headView.loadImage(sendUser.getPortrait(), com.cybetra.yami.R.mipmap.icon_man_nopadding, com.cybetra.yami.R.mipmap.icon_man_nopadding, 240);
                }
            } else {
                headView.loadImage(sendUser.getPortrait(), com.cybetra.yami.R.mipmap.icon_man_nopadding, com.cybetra.yami.R.mipmap.icon_man_nopadding, 240);
            }
        } else {
            headView.setImageResource(com.cybetra.yami.R.mipmap.icon_man_nopadding);
        }
        // Returning true consumes the long press, so the click listener below does not fire as
        // well. Newlines are stripped from the name before it reaches onMentionUser.
        headView.setOnLongClickListener(view -> {
            actionListener.onMentionUser(sendUser.getName().replaceAll("\n", ""));
            return true;
        });
        // The identity is captured at bind time. A tap is dropped whenever
        // ClickUtils.isFastClick() reports true. For identity 9 the listener is called only when
        // UserUtils.hasSpecialAccess() returns true; for every other identity it is always called.
        final int identity = sendUser.getIdentity();
        headView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            boolean isLahei = UserUtils.hasSpecialAccess();
            if (identity == 9) {
                if (isLahei) {
                    actionListener.onUserClick(sendUser);
                }
            } else {
                actionListener.onUserClick(sendUser);
            }
        });
    }

    /**
     * Hides svgaView as INVISIBLE, keeping its space, and loads path into emojiView through
     * ImageLoader.loadImage rather than the animated loader used in bindMessage.
     */
    final void loadEmojiImage(Context context, String path) {
        svgaView.setVisibility(View.INVISIBLE);
        emojiView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(context, emojiView, path, 0, 0);
    }

}

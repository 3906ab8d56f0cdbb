/*
 * Binds a chat room emoji message the same way as HotChatMessageEmojiImageView (head frame, name,
 * level, noble icon, portrait, sized GIF or SVGA emoji, head tap and long press), then sets the
 * bubble's horizontal place. On a message's first bind it picks a random left margin after layout,
 * choosing a side by the parity of the adapter position. It writes the result back into the
 * message through setLeftandright and setLocation. Later binds of the same message read the stored
 * location, so a bubble keeps its place when rows are recycled or rebound.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HotChatMessageEmojiImageViewNew extends HotChatBaseMsgViewNew {

    private GifImageView emojiView;
    private DynamicImageView headView;
    private TextView nameView;
    private CLevelImageView levelView;
    /**
     * 贵族图标
     */
    private ImageView nobleView;
    SVGAImageView svgaView;

    private ImageView headFrameView;

    private SVGAImageView svgaEmojiView;

    private int unusedIndex = 0;

    public HotChatMessageEmojiImageViewNew(@NonNull View itemView) {
        super(itemView);
        emojiView = itemView.findViewById(R.id.ivEmoji);
        headView = itemView.findViewById(com.cybetra.yami.R.id.img_head);
        nameView = itemView.findViewById(R.id.tv_name);
        levelView = itemView.findViewById(com.cybetra.yami.R.id.tv_level);
        nobleView = itemView.findViewById(R.id.img_noble);
        svgaView = itemView.findViewById(com.cybetra.yami.R.id.svg);

        headFrameView = itemView.findViewById(com.cybetra.yami.R.id.iv_user_headFrameUrl);
        svgaEmojiView = itemView.findViewById(R.id.svga);

        largeSize = DensityUtils.dp2px(60);
        smallSize = DensityUtils.dp2px(52);
        marginSize = DensityUtils.dp2px(9);
        // rootLayout is the bubble container whose left margin bindMessage sets at the end; if it
        // is not found, bindMessage skips all positioning.
        rootLayout = itemView.findViewById(R.id.rootview);
    }

    int largeSize;
    int smallSize;
    int marginSize;
    private LinearLayout rootLayout;

    @Override
    public void bindMessage(Context context, BaseBean msg, HotChatAdapter.HotChatActionListener actionListener, int position) {
        // Preconditions: msg must be a ChatRoomEmojiEntity and getSendUser() must be non-null, as
        // in the older holder.
        ChatRoomEmojiEntity chatRoomEmojiEntity = (ChatRoomEmojiEntity) msg;
        MessageUserBean sendUser = msg.getSendUser();

        HeadFrameLoader.loadHeadFrame(context, sendUser.getHeadFrameUrl(), sendUser.getHeadFrameNewUrl(), headFrameView, svgaEmojiView);

        if (!TextUtils.isEmpty(sendUser.parnterName)) {
            NamingRelationBean bean = new NamingRelationBean(sendUser.parnterName, "", TextUtils.isEmpty(sendUser.expireTime) ? "" : sendUser.expireTime);
            NicknameStyler.applyNamingRelation(nameView, bean, sendUser.getName(), 0, 8);
        } else {
            nameView.setText(sendUser.getName());
        }
        levelView.setUserLevel(sendUser.getGrade());

        if (!TextUtils.isEmpty(sendUser.getNobleIconUrl())) {
            nobleView.setVisibility(View.VISIBLE);
            ImageLoader.loadIcon(nobleView, sendUser.getNobleIconUrl(), 0, 0);
        } else {
            nobleView.setVisibility(View.GONE);
        }

        // These casts require RelativeLayout parents. Both emoji views share one size so the
        // bubble width does not depend on which of them is visible.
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

        // Three cases: a finished SVGA transform shows a static image, an unfinished one plays the
        // SVGA, and no SVGA URL loads an animated image.
        if (!TextUtils.isEmpty(chatRoomEmojiEntity.getSvgaUrl())) {
            if (chatRoomEmojiEntity.isTransformFinish()) {
                loadEmojiImage(context, chatRoomEmojiEntity.getImageUrl());
            } else {
                svgaView.setVisibility(View.VISIBLE);
                SVGAParser parser = new SVGAParser(context);
                try {
                    URL url = new URL(chatRoomEmojiEntity.getSvgaUrl());
                    // The callbacks here are the New variants, each built with this holder instead
                    // of the older holder type.
                    parser.parse(url, new NewEmojiSvgaParseCallback(this));
                    svgaView.setCallback(new NewEmojiSvgaPlayCallback(this, chatRoomEmojiEntity, context));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        } else {
            svgaView.setVisibility(View.INVISIBLE);
            emojiView.setVisibility(View.VISIBLE);
            ImageLoader.loadAnimatedImage(emojiView, chatRoomEmojiEntity.getImageUrl(), 0, 0);
        }


        // The portrait load is skipped only when the context is a HotChatRoomActivity that is
        // finishing or destroyed; an empty portrait shows the default mipmap.
        if (!TextUtils.isEmpty(sendUser.getPortrait())) {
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
        headView.setOnLongClickListener(view -> {
            actionListener.onMentionUser(sendUser.getName().replaceAll("\n", ""));
            return true;
        });
        // A fast repeated tap is dropped. Identity 9 reaches onUserClick only when
        // UserUtils.hasSpecialAccess() returns true; every other identity always reaches it.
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

        // This cast requires rootLayout's parent to be a LinearLayout. The width is reset to
        // WRAP_CONTENT first because a recycled holder may still carry a width pinned for an
        // earlier message, which would distort the measurement read below.
        if (rootLayout != null) {
            LinearLayout.LayoutParams resetParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
            resetParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            rootLayout.setLayoutParams(resetParams);
            // A stored location of 0 means the message has not been placed yet; any other value is
            // reused as the left margin in the else branch.
            if (msg.getLocation() == 0) {
                // Place the bubble at a random horizontal offset, alternating sides by position
                rootLayout.post(() -> {
                    // Running inside post means getWidth() returns the measured wrap-content
                    // width. That width is then pinned on the params, so the margin change below
                    // does not alter it.
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
                    layoutParams2.width = rootLayout.getWidth();
                    // The offset is 12dp, plus a random share of half the space left after the
                    // bubble and 12dp, minus 13dp; the halving is integer division done before the
                    // double multiply. Example: with a 1080 px screen, a 400 px bubble, 12dp = 36
                    // px and 13dp = 39 px, the span is (1080 − 400 − 36) / 2 = 322, so the offset
                    // runs from −3 to just under 319 and is truncated to an int.
                    int offset = (int) (DensityUtils.dp2px(12) + Math.random() * ((DensityUtils.getScreenWidth(context) - rootLayout.getWidth() - DensityUtils.dp2px(12)) / 2) - DensityUtils.dp2px(13));
                    switch (position % 2) {
                        case 0: {

                            // Even positions sit on the left. The offset is clamped to at least
                            // 12dp, so the example range becomes 36 to 318, stored with
                            // leftandright 0.
                            if (offset < DensityUtils.dp2px(12)) {
                                offset = DensityUtils.dp2px(12);
                            }
                            msg.setLeftandright(0);
                            msg.setLocation(offset);
                            layoutParams2.setMargins(offset, 0, 0, 0);

                            break;

                        }

                        case 1: {
                            msg.setLeftandright(1);
                            // Odd positions mirror the offset to the right: screen width minus
                            // offset minus bubble width minus 12dp. In the example this is 644 −
                            // offset, giving 326 to 647 for offsets −3 to 318, and no clamp is
                            // applied on this side.
                            offset = DensityUtils.getScreenWidth(context) - offset - rootLayout.getWidth() - DensityUtils.dp2px(12);
                            msg.setLocation(offset);

                            layoutParams2.setMargins(offset, 0, 0, 0);

                            break;

                        }

                    }

                    // Both sides use only a left margin; the right-hand placement is expressed as
                    // a large left margin.
                    rootLayout.setLayoutParams(layoutParams2);
                });
            } else {
                // chatRoomEmojiEntity is the same object as msg, so this is the location stored by
                // an earlier bind. The width stays WRAP_CONTENT from the reset above.
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
                layoutParams2.setMargins(chatRoomEmojiEntity.getLocation(), 0, 0, 0);

                rootLayout.setLayoutParams(layoutParams2);
            }
        }
    }

    /**
     * Same as in the older holder: hides svgaView as INVISIBLE and loads path as a static image
     * into emojiView.
     */
    final void loadEmojiImage(Context context, String path) {
        svgaView.setVisibility(View.INVISIBLE);
        emojiView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(context, emojiView, path, 0, 0);
    }

}

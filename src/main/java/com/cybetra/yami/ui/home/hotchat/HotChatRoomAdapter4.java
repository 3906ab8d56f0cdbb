/*
 * Binds hot chat room messages into list rows. Each row holds two mirrored copies of the same
 * content: a left column (rootview) and a right column (rootview1, views suffixed 1). Only one of
 * the two is shown. convert first fills both columns according to the message type: types 67 and
 * 210 show a gift block and start animators through showGiftEffect, type 30 shows a sized SVGA or
 * GIF emoji, and type 1 shows text in a LanternTextView. It then picks the visible side and a
 * random horizontal offset. Side and offset are written onto the item through setLocation and
 * setLeftandright on the first bind, so rebinding the same item after scrolling keeps it in the
 * same place.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huancai.shuangyu.R;
import com.garrolia.pick.core.image.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;
import com.cybetra.yami.ui.live.im.utils.GiftAnimatorA;
import com.cybetra.yami.ui.live.im.utils.GiftAnimatorB;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.user.utils.NobleColorUtils;

import java.net.MalformedURLException;
import java.net.URL;

import pl.droidsonroids.gif.GifImageView;

/**
 * The layout id passed to the constructor must contain every view id looked up in convert, for
 * both columns. mContext is the context supplied by the BaseQuickAdapter base class.
 */
public class HotChatRoomAdapter4 extends BaseQuickAdapter<BaseBean, BaseViewHolder> {

    /**
     * Receives onAvatarClick from the avatar listeners set in convert. It is also handed to both
     * gift animator callbacks through showGiftEffect.
     */
    private HotChatAdapter.HotChatActionListener clickListener;
    private PopupWindow popupWindow;

    private int mode = 0;

    /**
     * These pixel sizes are computed once in the constructor from 60dp, 52dp and 9dp. They are
     * reused for every type 30 emoji bind, so convert does no density conversion for them.
     */
    int largeSize;
    int smallSize;
    int margin;

    /**
     * Converts the emoji sizes to pixels here, once. They therefore follow the density seen at
     * construction time.
     */
    public HotChatRoomAdapter4(int layoutId, HotChatAdapter.HotChatActionListener clickListener) {
        super(layoutId);
        this.clickListener = clickListener;
        largeSize = DensityUtils.dp2px(60);
        smallSize = DensityUtils.dp2px(52);
        margin = DensityUtils.dp2px(9);
    }

    /**
     * Fills both columns for the item's type, then places the row. Content binding must finish
     * before placement, because placement only toggles the two root views and their margins.
     */
    @Override
    protected void convert(BaseViewHolder holder, BaseBean item) {

        // Left column views. Every branch below writes these, and the placement step decides
        // whether this column is visible.
        LinearLayout rootView = holder.getView(R.id.rootview);
        DynamicImageView imgHead = holder.getView(R.id.img_head);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView imgNoble = holder.getView(R.id.img_noble);
        LanternTextView tvContent = holder.getView(R.id.tv_content);

        // Right column views, with the same structure as the left column. They are filled with the
        // same data so that either side can be shown.
        LinearLayout rootView1 = holder.getView(R.id.rootview1);
        DynamicImageView imgHead1 = holder.getView(R.id.img_head1);
        TextView tvName1 = holder.getView(R.id.tv_name1);
        ImageView imgNoble1 = holder.getView(R.id.img_noble1);
        LanternTextView tvContent1 = holder.getView(R.id.tv_content1);

        // Types other than 67, 210, 30 and 1 match no case. Their section views keep whatever
        // visibility a recycled row last had, but they still go through placement below.
        switch (item.getType()) {

            case 67:
            case 210:
                // With this BaseViewHolder, setGone(id, true) makes the view VISIBLE and false
                // makes it GONE. Only the gift sections (type210, type2101) are shown, and text
                // and emoji sections are hidden. This matters because a recycled row may still
                // show the sections of a previous type.
                holder.setGone(R.id.type1,false);
                holder.setGone(R.id.type210,true);
                holder.setGone(R.id.type30,false);

                holder.setGone(R.id.type11,false);
                holder.setGone(R.id.type2101,true);
                holder.setGone(R.id.type301,false);

                MessageUserBean userBean = item.getSendUser();

                // Nickname precedence is: the namingRelation partner name first, then the
                // parnterName and expireTime fields, then the plain name. The extra empty string
                // and the 0, 8 arguments are passed through to NicknameStyler unchanged.
                if (userBean.namingRelation != null && !TextUtils.isEmpty(userBean.namingRelation.getNamingPartnerName())) {
                    NicknameStyler.setNickname(tvName, new NamingRelationBean(userBean.namingRelation.getNamingPartnerName(),"",userBean.namingRelation.getExpireTime()),
                            userBean.getName(), 0, 8);
                } else if (!TextUtils.isEmpty(userBean.parnterName)) {
                    NamingRelationBean NamingRelationBean = new NamingRelationBean(userBean.parnterName,"",userBean.expireTime);
                    NicknameStyler.setNickname(tvName, NamingRelationBean,
                            userBean.getName(), 0, 8);
                } else {
                    tvName.setText(userBean.getName());
                }

                // The name colour follows the sender's noble level. It is set for every sender,
                // whatever branch chose the name text.
                tvName.setTextColor(NobleColorUtils.getNameColor(userBean.getNobleLevel()));

                // Visibility depends only on whether the icon URL is non-empty. The image shown is
                // a local resource picked by noble level, not the URL.
                if (!TextUtils.isEmpty(userBean.getNobleIconUrl())) {
                    imgNoble.setVisibility(View.VISIBLE);
                    imgNoble.setImageResource(NobleUtils.getSmallMessageIcon(userBean.getNobleLevel()));
                } else {
                    imgNoble.setVisibility(View.GONE);
                }

                // The head frame is loaded into both a static image view and an SVGA view.
                // HeadFrameLoader chooses between the old and new frame URL.
                HeadFrameLoader.load(mContext, userBean.getHeadFrameUrl(), userBean.getHeadFrameNewUrl(), holder.getView(R.id.iv_user_headFrameUrl), holder.getView(R.id.svga));

                // Starts the gift animation for the left column. showGiftEffect switches on the
                // item type again to choose animator A (67) or B (210).
                showGiftEffect(mContext, item, clickListener,holder.getView(R.id.iv_gift),holder.getView(R.id.iv_avatar),(ImageView) holder.getView(R.id.iv_avatar1), (LinearLayout) holder.getView(R.id.box_line1),holder.getView(R.id.iv_gift1)
                        , (TextView) holder.getView(R.id.tv_gift_name1),holder.getView(R.id.box_top),holder.getView(R.id.box_line2)
                        ,holder.getView(R.id.tv_nick1),holder.getView(R.id.send_lin),holder.getView(R.id.tv_get),holder.getView(R.id.tv_nick)
                        ,holder.getView(R.id.tv_gift_name));

                // When the context is HotChatRoomActivity, the portrait loads only while that
                // activity is neither finishing nor destroyed. In that case the view keeps its
                // previous, possibly recycled, image. Any other context loads unconditionally. An
                // empty portrait falls back to the default icon.
                if (!TextUtils.isEmpty(userBean.getPortrait())) {
                    if(mContext instanceof HotChatRoomActivity){
                        Activity activity = (HotChatRoomActivity) mContext;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            imgHead.loadImage(userBean.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                        }
                    }else{
                        imgHead.loadImage(userBean.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                    }

                } else {
                    imgHead.setImageResource(R.mipmap.icon_man_nopadding);
                }

                // The identity is captured into a local before the listener is created. The lambda
                // then uses a fixed value, and the right column listener reuses it.
                int id = userBean.getIdentity();

                // A fast repeated tap is dropped first. When the sender's identity is 9, the click
                // is forwarded only if UserUtils.isBoy() is true for the current user. For every
                // other identity it is always forwarded.
                imgHead.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) return;
                    boolean isBoy = UserUtils.isBoy();

                    if (id == 9) {
                        if(isBoy){
                            clickListener.onAvatarClick(userBean);
                        }
                    }else{
                        clickListener.onAvatarClick(userBean);
                    }

                });

                // 以下是右侧布局

                MessageUserBean userBean1 = userBean;
                // userBean1 is the same object as userBean, so the right column repeats the left
                // column's sender data with the same nickname precedence.
                if (userBean1.namingRelation != null && !TextUtils.isEmpty(userBean1.namingRelation.getNamingPartnerName())) {
                    NicknameStyler.setNickname(tvName1, new NamingRelationBean(userBean1.namingRelation.getNamingPartnerName(),"",userBean1.namingRelation.getExpireTime()),
                            userBean1.getName(), 0, 8);
                } else if (!TextUtils.isEmpty(userBean1.parnterName)) {
                    NamingRelationBean NamingRelationBean = new NamingRelationBean(userBean1.parnterName,"",userBean1.expireTime);
                    NicknameStyler.setNickname(tvName1, NamingRelationBean,
                            userBean1.getName(), 0, 8);
                } else {
                    tvName1.setText(userBean1.getName());
                }

                tvName1.setTextColor(NobleColorUtils.getNameColor(userBean1.getNobleLevel()));

                if (!TextUtils.isEmpty(userBean1.getNobleIconUrl())) {
                    imgNoble1.setVisibility(View.VISIBLE);
                    imgNoble1.setImageResource(NobleUtils.getSmallMessageIcon(userBean1.getNobleLevel()));
                } else {
                    imgNoble1.setVisibility(View.GONE);
                }

                // Same head frame load, aimed at the right column's frame and SVGA views (suffix
                // 1).
                HeadFrameLoader.load(mContext, userBean1.getHeadFrameUrl(), userBean1.getHeadFrameNewUrl(), holder.getView(R.id.iv_user_headFrameUrl1), holder.getView(R.id.svga1));

                // A second gift animation is started for the right column views. Each bind of a
                // gift row therefore starts two animators, even though placement later hides one
                // column.
                showGiftEffect(mContext, item, clickListener,holder.getView(R.id.iv_gift12)
                        ,holder.getView(R.id.iv_avatar12),(ImageView) holder.getView(R.id.iv_avatar11)
                        , (LinearLayout) holder.getView(R.id.box_line11),
                        holder.getView(R.id.iv_gift11)
                        , (TextView) holder.getView(R.id.tv_gift_name11),
                        holder.getView(R.id.box_top1)
                        ,holder.getView(R.id.box_line21)
                        ,holder.getView(R.id.tv_nick11)
                        ,holder.getView(R.id.send_lin1)
                        ,holder.getView(R.id.tv_get1)
                        ,holder.getView(R.id.tv_nick12)
                        ,holder.getView(R.id.tv_gift_name12));

                if (!TextUtils.isEmpty(userBean1.getPortrait())) {

                    if(mContext instanceof HotChatRoomActivity){
                        Activity activity = (HotChatRoomActivity) mContext;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            imgHead1.loadImage(userBean1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                        }
                    }else{
                        imgHead1.loadImage(userBean1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                    }

                } else {
                    imgHead1.setImageResource(R.mipmap.icon_man_nopadding);
                }

                // Same guard and identity rule as the left avatar. It uses the id captured from
                // the left column's sender, which is the same user.
                imgHead1.setOnClickListener(v -> {

                    if (ClickUtils.isFastClick()) return;
                    boolean isBoy = UserUtils.isBoy();
                    if (id == 9) {
                        if(isBoy){
                            clickListener.onAvatarClick(userBean1);
                        }
                    }else{
                        clickListener.onAvatarClick(userBean1);
                    }

                });

                break;

            case 30:

                // Only the emoji sections (type30, type301) are shown in both columns. Text and
                // gift sections are hidden.
                holder.setGone(R.id.type1,false);
                holder.setGone(R.id.type210,false);
                holder.setGone(R.id.type30,true);

                holder.setGone(R.id.type11,false);
                holder.setGone(R.id.type2101,false);
                holder.setGone(R.id.type301,true);

                // The cast requires every type 30 item to be a ChatRoomEmojiEntity. Any other
                // class with this type throws ClassCastException here.
                ChatRoomEmojiEntity emojiEntity = (ChatRoomEmojiEntity) item;
                MessageUserBean sendUser = item.getSendUser();
                SVGAImageView imageView = holder.getView(R.id.svg);
                GifImageView emojiIv = holder.getView(R.id.ivEmoji);

                // Unlike the gift branch, the emoji branch loads the head frame before the
                // nickname. The order has no effect on the result.
                HeadFrameLoader.load(mContext, sendUser.getHeadFrameUrl(), sendUser.getHeadFrameNewUrl(), holder.getView(R.id.iv_user_headFrameUrl), holder.getView(R.id.svga));

                // This branch ignores namingRelation and looks only at parnterName. A null or
                // empty expireTime is normalised to "" before the bean is built. For example,
                // parnterName "A" with a null expireTime gives NamingRelationBean("A", "", "").
                if (!TextUtils.isEmpty(sendUser.parnterName)) {
                    String expireTime = "";
                    if (TextUtils.isEmpty(sendUser.expireTime)) {
                        expireTime = "";
                    } else {
                        expireTime = sendUser.expireTime;
                    }
                    NamingRelationBean NamingRelationBean = new NamingRelationBean(sendUser.parnterName,"",expireTime);
                    NicknameStyler.setNickname(tvName, NamingRelationBean,
                            sendUser.getName(), 0, 8);
                } else {
                    tvName.setText(sendUser.getName());
                }

                tvName.setTextColor(NobleColorUtils.getNameColor(sendUser.getNobleLevel()));

                if (!TextUtils.isEmpty(sendUser.getNobleIconUrl())) {
                    imgNoble.setVisibility(View.VISIBLE);
                    imgNoble.setImageResource(NobleUtils.getSmallMessageIcon(sendUser.getNobleLevel()));
                } else {
                    imgNoble.setVisibility(View.GONE);
                }

                // The cast requires the emoji view's parent in the layout to be a RelativeLayout.
                // Otherwise getLayoutParams returns another type and this line throws.
                ViewGroup.LayoutParams param = emojiIv.getLayoutParams();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) param;

                // A large emoji gets largeSize in both dimensions with full margins. A small one
                // gets smallSize with a quarter margin. For example, if dp2px returns 18 for the
                // margin, large emojis get 18px margins and small ones get 18 / 4 = 4px, because
                // of integer division.
                if (emojiEntity.isLarge()) {
                    params.width = largeSize;
                    params.height = largeSize;
                    params.setMargins(margin, margin, margin, margin);

                } else {
                    params.width = smallSize;
                    params.height = smallSize;
                    params.setMargins(margin / 4, margin / 4, margin / 4, margin / 4);
                }
                // The modified params are reassigned so the view requests a new layout with the
                // new size.
                emojiIv.setLayoutParams(params);
                // The SVGA view gets exactly the same size and margins as the GIF view. This lets
                // one replace the other in the same spot without the row shifting.
                ViewGroup.LayoutParams svgaParam = imageView.getLayoutParams();
                RelativeLayout.LayoutParams svgaParams = (RelativeLayout.LayoutParams) svgaParam;
                if (emojiEntity.isLarge()) {
                    svgaParams.width = largeSize;
                    svgaParams.height = largeSize;
                    svgaParams.setMargins(margin, margin, margin, margin);
                } else {
                    svgaParams.width = smallSize;
                    svgaParams.height = smallSize;
                    svgaParams.setMargins(margin / 4, margin / 4, margin / 4, margin / 4);
                }
                imageView.setLayoutParams(svgaParams);
                // There are three paths. With no SVGA URL, the static image loads directly. With
                // an SVGA URL already converted (isTransformFinish), the PNG image is shown.
                // Otherwise the SVGA is parsed from its URL and played.
                if (!TextUtils.isEmpty(emojiEntity.getSvgaUrl())) {
                    if (emojiEntity.isTransformFinish()) {//如果转换成png完成就直接显示
                        showEmojiImage(imageView, emojiIv, mContext, emojiEntity.getImageUrl());
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        SVGAParser parser = new SVGAParser(mContext);
                        try {

                            // new URL throws MalformedURLException on a bad string. The exception
                            // is only printed, so the SVGA view stays visible and nothing is
                            // loaded into either view.
                            parser.decodeFromURL(new URL(emojiEntity.getSvgaUrl()), new SvgaParseCallback(this, imageView));

                            // The playback callback is set on the SVGA view. It receives the
                            // adapter, the emoji entity and both views.
                            imageView.setCallback(new SvgaPlayCallback(this, emojiEntity, imageView, emojiIv));

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the SVGA view's space in the layout. This
                    // load uses ImageLoader.load without a context, unlike showEmojiImage, which
                    // uses loadWithContext.
                    imageView.setVisibility(View.INVISIBLE);
                    emojiIv.setVisibility(View.VISIBLE);
                    ImageLoader.load(emojiIv, emojiEntity.getImageUrl(), 0, 0);
                }

                // The portrait uses the same activity-state guard as the gift branch, with the
                // default icon when the portrait is empty.
                if (!TextUtils.isEmpty(sendUser.getPortrait())) {
                    if(mContext instanceof HotChatRoomActivity){
                        Activity activity = (HotChatRoomActivity) mContext;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            imgHead.loadImage(sendUser.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                        }
                    }else{
                        imgHead.loadImage(sendUser.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                    }

                } else {
                    imgHead.setImageResource(R.mipmap.icon_man_nopadding);
                }

                // Captured for both emoji avatar listeners. It follows the same identity 9 rule as
                // the other branches.
                int emojiId = sendUser.getIdentity();

                imgHead.setOnClickListener(v -> {

                    if (ClickUtils.isFastClick()) return;
                    boolean isBoy = UserUtils.isBoy();
                    if (emojiId == 9) {
                        if(isBoy){
                            clickListener.onAvatarClick(sendUser);
                        }
                    }else{
                        clickListener.onAvatarClick(sendUser);
                    }
                });

                // 以下是右侧布局

                SVGAImageView imageView1 = holder.getView(R.id.svg1);
                // Right column emoji views. They receive the same sizing and SVGA handling, so
                // each bind may parse the SVGA URL twice, once per column.
                GifImageView emojiIv1 = holder.getView(R.id.ivEmoji1);

                // The right column repeats the sender data. It uses the same sendUser object, not
                // a separate right-side user.
                HeadFrameLoader.load(mContext, sendUser.getHeadFrameUrl(), sendUser.getHeadFrameNewUrl(), holder.getView(R.id.iv_user_headFrameUrl1), holder.getView(R.id.svga1));

                // Same parnterName-only rule with expireTime normalisation as the left column.
                if (!TextUtils.isEmpty(sendUser.parnterName)) {
                    String expireTime = "";
                    if (TextUtils.isEmpty(sendUser.expireTime)) {
                        expireTime = "";
                    } else {
                        expireTime = sendUser.expireTime;
                    }
                    NamingRelationBean NamingRelationBean = new NamingRelationBean(sendUser.parnterName,"",expireTime);
                    NicknameStyler.setNickname(tvName1, NamingRelationBean,
                            sendUser.getName(), 0, 8);
                } else {
                    tvName1.setText(sendUser.getName());
                }

                tvName1.setTextColor(NobleColorUtils.getNameColor(sendUser.getNobleLevel()));

                if (!TextUtils.isEmpty(sendUser.getNobleIconUrl())) {
                    imgNoble1.setVisibility(View.VISIBLE);
                    imgNoble1.setImageResource(NobleUtils.getSmallMessageIcon(sendUser.getNobleLevel()));
                } else {
                    imgNoble1.setVisibility(View.GONE);
                }

                // Same large/small sizing as the left column. The same RelativeLayout parent is
                // required for the cast.
                ViewGroup.LayoutParams param1 = emojiIv1.getLayoutParams();
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) param1;

                if (emojiEntity.isLarge()) {
                    params1.width = largeSize;
                    params1.height = largeSize;
                    params1.setMargins(margin, margin, margin, margin);

                } else {
                    params1.width = smallSize;
                    params1.height = smallSize;
                    params1.setMargins(margin / 4, margin / 4, margin / 4, margin / 4);
                }
                emojiIv1.setLayoutParams(params1);
                ViewGroup.LayoutParams svgaParam1 = imageView1.getLayoutParams();
                RelativeLayout.LayoutParams svgaParams1 = (RelativeLayout.LayoutParams) svgaParam1;
                if (emojiEntity.isLarge()) {
                    svgaParams1.width = largeSize;
                    svgaParams1.height = largeSize;
                    svgaParams1.setMargins(margin, margin, margin, margin);
                } else {
                    svgaParams1.width = smallSize;
                    svgaParams1.height = smallSize;
                    svgaParams1.setMargins(margin / 4, margin / 4, margin / 4, margin / 4);
                }
                imageView1.setLayoutParams(svgaParams1);
                // Same three-way choice as the left column, but driven into imageView1 and
                // emojiIv1 with their own parser and callbacks.
                if (!TextUtils.isEmpty(emojiEntity.getSvgaUrl())) {
                    if (emojiEntity.isTransformFinish()) {//如果转换成png完成就直接显示
                        showEmojiImage(imageView1, emojiIv1, mContext, emojiEntity.getImageUrl());
                    } else {
                        imageView1.setVisibility(View.VISIBLE);
                        SVGAParser parser = new SVGAParser(mContext);
                        try {

                            parser.decodeFromURL(new URL(emojiEntity.getSvgaUrl()), new SvgaParseCallback(this, imageView1));

                            imageView1.setCallback(new SvgaPlayCallback(this, emojiEntity, imageView1, emojiIv1));

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    imageView1.setVisibility(View.INVISIBLE);
                    emojiIv1.setVisibility(View.VISIBLE);
                    ImageLoader.load(emojiIv1, emojiEntity.getImageUrl(), 0, 0);
                }

                // Right column portrait, with the same activity-state guard and default icon.
                if (!TextUtils.isEmpty(sendUser.getPortrait())) {
                    if(mContext instanceof HotChatRoomActivity){
                        Activity activity = (HotChatRoomActivity) mContext;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            imgHead1.loadImage(sendUser.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                        }
                    }else{
                        imgHead1.loadImage(sendUser.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                    }

                } else {
                    imgHead1.setImageResource(R.mipmap.icon_man_nopadding);
                }

                // Right avatar listener. It forwards the same sendUser under the same identity
                // rule.
                imgHead1.setOnClickListener(v -> {

                    if (ClickUtils.isFastClick()) return;
                    boolean isBoy = UserUtils.isBoy();

                    if (emojiId == 9) {
                        if(isBoy){
                            clickListener.onAvatarClick(sendUser);
                        }
                    }else{
                        clickListener.onAvatarClick(sendUser);
                    }

                });

                break;

            case 1:
                // Only the left text section is shown. The right column's text section visibility
                // is set further down, together with the rest of the right column.
                holder.setGone(R.id.type1,true);
                holder.setGone(R.id.type210,false);
                holder.setGone(R.id.type30,false);

                TextView tvTip = holder.getView(R.id.tv_refuse_tip);
                ImageView imgRefuse = holder.getView(R.id.img_refuse);

                TextView tvPoint = holder.getView(R.id.tv_copy_point);

                // The cast requires a type 1 item to be a ChatRoomMessageEntity.
                ChatRoomMessageEntity messageEntity = (ChatRoomMessageEntity) item;
                MessageUserBean sendUser1 = item.getSendUser();

                // setNoOnClick(1) is stored on the entity before it is handed to both content
                // views through setEntity.
                messageEntity.setNoOnClick(1);

                // Content is written only when the type equals ChatRoomMessageType.TEXT_TYPE's
                // value. If it does not, the LanternTextView keeps the text of whatever message
                // last used this recycled row.
                int type = item.getType();
                // The refusal tip and icon are reset to GONE on every bind. Only a refused text
                // message turns them back on, so recycled rows never keep a stale tip.
                tvTip.setVisibility(View.GONE);
                imgRefuse.setVisibility(View.GONE);

                if (type == ChatRoomMessageType.TEXT_TYPE.getType()) {

                    // A refused message reserves a 28dp right margin (converted to pixels) in the
                    // content for the tip and icon. Otherwise the margin flag is false and the raw
                    // value 8 is passed without dp conversion.
                    if (messageEntity.isRefuse()){
                        tvTip.setVisibility(View.VISIBLE);
                        imgRefuse.setVisibility(View.VISIBLE);
                        tvContent.setRightContentMargin(true,DensityUtils.dp2px(28));

                    }else {
                        tvContent.setRightContentMargin(false,8);
                    }
                    tvContent.setTextColor(NobleColorUtils.getContentColor(sendUser1.getNobleLevel()));
                    // The content width is capped at 240dp in pixels. setType(4) and setEntity are
                    // applied before setText, so the text is laid out with that configuration.
                    tvContent.setConstraintRootWidth(DensityUtils.dp2px(240));
                    tvContent.setType(4);
                    tvContent.setEntity(messageEntity);
                    // The sender's two URL arrays are passed along with the content text.
                    tvContent.setText(messageEntity.getContent(), sendUser1.getTurlArray(), sendUser1.getSampleUrlArray());
                }

                if (!TextUtils.isEmpty(sendUser1.getPortrait())) {
                    if(mContext instanceof HotChatRoomActivity){
                        Activity activity = (HotChatRoomActivity) mContext;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            imgHead.loadImage(sendUser1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                        }
                    }else{
                        imgHead.loadImage(sendUser1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                    }

                } else {
                    imgHead.setImageResource(R.mipmap.icon_man_nopadding);
                }

                // This branch uses only parnterName and passes expireTime as it is, which may be
                // null. The emoji branch instead replaces a null expireTime with "".
                if (!TextUtils.isEmpty(sendUser1.parnterName)) {
                    NamingRelationBean namingRelationBean = new NamingRelationBean(sendUser1.parnterName,"",sendUser1.expireTime);
                    NicknameStyler.setNickname(tvName, namingRelationBean,
                            sendUser1.getName(), 0, 8);
                } else {
                    tvName.setText(sendUser1.getName());
                }

                tvName.setTextColor(NobleColorUtils.getNameColor(sendUser1.getNobleLevel()));

                HeadFrameLoader.load(mContext, sendUser1.getHeadFrameUrl(), sendUser1.getHeadFrameNewUrl(), holder.getView(R.id.iv_user_headFrameUrl), holder.getView(R.id.svga));

                // Captured once and shared by the left and right avatar listeners of the text row.
                int textId = sendUser1.getIdentity();
                imgHead.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) return;

                    boolean boy = UserUtils.isBoy();
                    if (textId == 9) {
                        if(boy){
                            clickListener.onAvatarClick(sendUser1);
                        }
                    }else{
                        clickListener.onAvatarClick(sendUser1);
                    }
                });

                if (!TextUtils.isEmpty(sendUser1.getNobleIconUrl())) {
                    imgNoble.setVisibility(View.VISIBLE);
                    imgNoble.setImageResource(NobleUtils.getSmallMessageIcon(sendUser1.getNobleLevel()));
                } else {
                    imgNoble.setVisibility(View.GONE);
                }

                // 以下是右侧布局

                holder.setGone(R.id.type11,true);
                // The right column mirrors the left: the text section is shown (previous line) and
                // the gift and emoji sections are hidden.
                holder.setGone(R.id.type2101,false);
                holder.setGone(R.id.type301,false);

                TextView tvTip1 = holder.getView(R.id.tv_refuse_tip1);
                ImageView imgRefuse1 = holder.getView(R.id.img_refuse1);

                TextView tvPoint1 = holder.getView(R.id.tv_copy_point1);

                tvTip1.setVisibility(View.GONE);
                imgRefuse1.setVisibility(View.GONE);

                // Same text binding as the left column, applied to tvContent1. It uses the same
                // entity and the same margin rules.
                if (type == ChatRoomMessageType.TEXT_TYPE.getType()) {

                    if (messageEntity.isRefuse()){
                        tvTip1.setVisibility(View.VISIBLE);
                        imgRefuse1.setVisibility(View.VISIBLE);
                        tvContent1.setRightContentMargin(true,DensityUtils.dp2px(28));

                    }else {
                        tvContent1.setRightContentMargin(false,8);
                    }
                    tvContent1.setTextColor(NobleColorUtils.getContentColor(sendUser1.getNobleLevel()));
                    tvContent1.setConstraintRootWidth(DensityUtils.dp2px(240));
                    tvContent1.setType(4);
                    tvContent1.setEntity(messageEntity);
                    tvContent1.setText(messageEntity.getContent(), sendUser1.getTurlArray(), sendUser1.getSampleUrlArray());
                }

                if (!TextUtils.isEmpty(sendUser1.getPortrait())) {

                    if(mContext instanceof HotChatRoomActivity){
                        Activity activity = (HotChatRoomActivity) mContext;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            imgHead1.loadImage(sendUser1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                        }
                    }else{
                        imgHead1.loadImage(sendUser1.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding,240);
                    }

                } else {
                    imgHead1.setImageResource(R.mipmap.icon_man_nopadding);
                }

                // Right column nickname, with the same parnterName-only precedence as the left
                // text column.
                if (!TextUtils.isEmpty(sendUser1.parnterName)) {
                    NamingRelationBean namingRelationBean = new NamingRelationBean(sendUser1.parnterName,"",sendUser1.expireTime);
                    NicknameStyler.setNickname(tvName1, namingRelationBean,
                            sendUser1.getName(), 0, 8);
                } else {
                    tvName1.setText(sendUser1.getName());
                }

                tvName1.setTextColor(NobleColorUtils.getNameColor(sendUser1.getNobleLevel()));

                HeadFrameLoader.load(mContext, sendUser1.getHeadFrameUrl(), sendUser1.getHeadFrameNewUrl(), holder.getView(R.id.iv_user_headFrameUrl1), holder.getView(R.id.svga1));

                // Right text avatar. It uses the same fast-click guard and identity rule with
                // textId.
                imgHead1.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) return;

                    boolean boy = UserUtils.isBoy();
                    if (textId == 9) {
                        if(boy){
                            clickListener.onAvatarClick(sendUser1);
                        }
                    }else{
                        clickListener.onAvatarClick(sendUser1);
                    }
                });

                // Right noble icon. Visibility depends on the icon URL, and the drawable on the
                // noble level.
                if (!TextUtils.isEmpty(sendUser1.getNobleIconUrl())) {
                    imgNoble1.setVisibility(View.VISIBLE);
                    imgNoble1.setImageResource(NobleUtils.getSmallMessageIcon(sendUser1.getNobleLevel()));
                } else {
                    imgNoble1.setVisibility(View.GONE);
                }

                break;

        }

        // Computed in integer arithmetic on every bind. For a 1080px-wide screen, twoFifths is 432
        // and half is 540. Gift rows use half - twoFifths, which is 108, about a tenth of the
        // width.
        int fourFifths = DensityUtils.getScreenWidth(mContext)*4/5;
        int twoFifths = DensityUtils.getScreenWidth(mContext)*2/5;
        int half = DensityUtils.getScreenWidth(mContext)/2;

        // 首次绑定时随机决定左右及偏移并记录，之后复用记录的位置
        if(item.getLocation() == 0){

            // The side is chosen from the adapter position only on the first bind: even goes left,
            // odd goes right. getAdapterPosition returning -1 gives -1 % 2 = -1, so the row goes
            // right. The offset is at least dp2px(12), so when that is positive the stored
            // location is never 0 again, and later binds take the reuse path.
            if(holder.getAdapterPosition() % 2 == 0){
                // 放在左边
                LinearLayout.LayoutParams my = (LinearLayout.LayoutParams)rootView.getLayoutParams();
                rootView.setVisibility(View.VISIBLE);
                rootView1.setVisibility(View.GONE);
                // The offset is 12dp plus a random part in [0, twoFifths), truncated to int. Gift
                // rows (67 and 210) use the narrower [0, half - twoFifths). For example, at
                // density 3 on 1080px this gives 36..467 for normal rows and 36..143 for gift
                // rows. Math.max prevents a negative range.
                int ranCao = (int) (DensityUtils.dp2px(12)+Math.random()*Math.max(0,twoFifths));
                if(item.getType() == 67 || item.getType() == 210){
                    ranCao = (int) (DensityUtils.dp2px(12)+Math.random()*Math.max(0,half-twoFifths));
                }
                // Side and offset are written onto the item, not the holder, so the placement
                // follows the message when the row view is recycled for another position.
                item.setLocation(ranCao);
                item.setLeftandright(0);
                // On the left side, the random offset becomes the left margin and the right margin
                // is a fixed 12dp.
                my.setMargins(ranCao,0,DensityUtils.dp2px(12),0);
                rootView.setLayoutParams(my);
            }else{
                // 放在右边
                LinearLayout.LayoutParams my = (LinearLayout.LayoutParams)rootView1.getLayoutParams();
                rootView1.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.GONE);

                // Same offset rule as the left side. The right side uses it as the right margin
                // instead.
                int ranCao = (int) (DensityUtils.dp2px(12)+Math.random()*Math.max(0,twoFifths));
                if(item.getType() == 67 || item.getType() == 210){
                    ranCao = (int) (DensityUtils.dp2px(12)+Math.random()*Math.max(0,half-twoFifths));
                }

                item.setLeftandright(1);
                item.setLocation(ranCao);
                // Mirrored: a fixed 12dp on the left and the random offset on the right, which
                // pushes the column away from the right edge.
                my.setMargins(DensityUtils.dp2px(12),0,ranCao,0);
                rootView1.setLayoutParams(my);
            }
        }else{
            // On rebind the stored offset and side are reused. A side value of 0 means left and
            // any other value means right.
            int ranCao = item.getLocation();
            if(item.getLeftandright() == 0){
                // 放在左边
                LinearLayout.LayoutParams my = (LinearLayout.LayoutParams)rootView.getLayoutParams();
                rootView.setVisibility(View.VISIBLE);
                rootView1.setVisibility(View.GONE);

                // The stored offset is applied as the left margin, exactly as on first placement.
                my.setMargins(ranCao,0,DensityUtils.dp2px(12),0);
                rootView.setLayoutParams(my);
            }else{
                // 放在右边
                LinearLayout.LayoutParams my = (LinearLayout.LayoutParams)rootView1.getLayoutParams();
                rootView1.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.GONE);

                // The stored offset is applied as the right margin for right-side rows.
                my.setMargins(DensityUtils.dp2px(12),0,ranCao,0);
                rootView1.setLayoutParams(my);
            }
        }

    }

    /**
     * Does nothing when no popup has been set.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Swaps the SVGA view out for the static image. The SVGA view becomes INVISIBLE, keeping its
     * space, while the GIF view becomes visible and loads imageUrl with the given context. Each
     * view is null-checked separately, so either one may be absent.
     */
    final void showEmojiImage(SVGAImageView imageView, GifImageView emojiIv, Context context, String imageUrl) {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (emojiIv != null) {
            emojiIv.setVisibility(View.VISIBLE);
            ImageLoader.loadWithContext(context, emojiIv, imageUrl, 0, 0);
        }
    }

    /**
     * Dispatches on the item type: 210 uses animator B, 67 uses animator A, and any other type
     * does nothing. The two callbacks take the same views in different orders. The A callback
     * receives tvGet, tvNickName and tvGiftNum right after the avatars, while the B callback
     * receives them near the end. Keep each order when changing parameters. The created animator
     * is not stored by this adapter.
     */
    private void showGiftEffect(Context context, BaseBean item, HotChatAdapter.HotChatActionListener clickListener,ImageView roomGift,ImageView imgHead,ImageView imgHead1
            ,LinearLayout LL,ImageView imgGift1,TextView tvGiftNum1
            ,TextView nickName,LinearLayout llNickName,TextView tvHit,LinearLayout llSend,TextView tvGet,TextView tvNickName
            ,TextView tvGiftNum) {
        switch (item.getType()) {

            case 210:

                // GiftAnimatorB receives the context, the value 1, the gift image view and the
                // item. Its callback receives the adapter and all views of one column.
                new GiftAnimatorB(context, 1, roomGift, item,
                        new GiftAnimatorBCallback(this,imgHead,imgHead1,LL,context,imgGift1,tvGiftNum1
                                ,nickName,llNickName,tvHit,llSend,tvGet,tvNickName
                                ,tvGiftNum,clickListener));
                break;

            case 67:

                // GiftAnimatorA receives the same leading arguments as B. Its callback lists the
                // get, nickname and count text views before the line container.
                new GiftAnimatorA(context, 1, roomGift, item,
                        new GiftAnimatorACallback(this,imgHead,imgHead1,tvGet,tvNickName,tvGiftNum,LL,context,imgGift1,tvGiftNum1
                                ,nickName,llNickName,tvHit,llSend,clickListener));
                break;

        }

    }
}

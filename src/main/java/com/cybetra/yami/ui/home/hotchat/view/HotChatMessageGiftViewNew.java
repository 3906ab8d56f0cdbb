/*
 * Binds a gift message row: sender nickname, level, noble badge, head frame, and an avatar with
 * click handlers, plus a gift animation for message types 210 and 67. The row is then offset
 * horizontally so bubbles scatter left and right. On the first bind of a message, bindMessage
 * measures the row after layout and picks a random left margin. For odd adapter positions it
 * mirrors that margin to the right side, then writes the margin and side back into the message.
 * Later binds of the same message reuse the stored margin, so the message keeps its place as rows
 * are recycled.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;

import com.garrolia.pick.core.image.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.CLevelImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;
import com.cybetra.yami.ui.live.im.utils.GiftAnimatorA;
import com.cybetra.yami.ui.live.im.utils.GiftAnimatorB;

/**
 * 热聊礼物消息
 * */
public class HotChatMessageGiftViewNew extends HotChatBaseMsgViewNew {

    ///////////////////////////////////礼物//////////////////////////////
    TextView nickText;

    TextView giftNameText;
    //////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////礼物/////////////////////////////////////////////////
    private DynamicImageView headImage;

    private TextView nameText;

    private CLevelImageView levelImage;

    private ImageView nobleImage;

    private ImageView headFrameImage;

    private SVGAImageView svgaImage;

    private ImageView giftImage;

    ImageView avatarImage;

    TextView getText;

    TextView boxTopText;


    LinearLayout lineLayout1;

    LinearLayout lineLayout2;


    LinearLayout sendLayout;

    LinearLayout getLayout;

    ImageView giftImage1;

    TextView giftNameText1;


    ImageView avatarImage1;

    TextView nickText1;

    private LinearLayout rootView;

    /**
     * Resolves child views once; rootView may be absent from the layout, in which case bindMessage
     * skips the horizontal placement entirely.
     */
    public HotChatMessageGiftViewNew(@NonNull View itemView) {
        super(itemView);
        nickText = itemView.findViewById(R.id.tv_nick);
        giftNameText = itemView.findViewById(R.id.tv_gift_name);

        headImage = itemView.findViewById(R.id.img_head);
        nameText = itemView.findViewById(com.huancai.shuangyu.R.id.tv_name);
        levelImage = itemView.findViewById(R.id.tv_level);
        nobleImage = itemView.findViewById(com.huancai.shuangyu.R.id.img_noble);
        headFrameImage = itemView.findViewById(R.id.iv_user_headFrameUrl);
        svgaImage = itemView.findViewById(com.huancai.shuangyu.R.id.svga);
        giftImage = itemView.findViewById(R.id.iv_gift);
        avatarImage = itemView.findViewById(com.huancai.shuangyu.R.id.iv_avatar);
        getText = itemView.findViewById(R.id.tv_get);
        boxTopText = itemView.findViewById(R.id.box_top);

        lineLayout1 = itemView.findViewById(R.id.box_line1);
        lineLayout2 = itemView.findViewById(R.id.box_line2);
        sendLayout = itemView.findViewById(R.id.send_lin);
        getLayout = itemView.findViewById(R.id.linea_get);

        giftImage1 = itemView.findViewById(com.huancai.shuangyu.R.id.iv_gift1);
        giftNameText1 = itemView.findViewById(R.id.tv_gift_name1);

        avatarImage1 = itemView.findViewById(R.id.iv_avatar1);
        nickText1 = itemView.findViewById(R.id.tv_nick1);

        rootView = itemView.findViewById(com.huancai.shuangyu.R.id.rootview);
    }

    /**
     * position only feeds the left/right choice below; the message needs a sending user, and its
     * location field must be 0 to mean "not yet placed".
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindMessage(Context mContext, BaseBean messageEntity, HotChatAdapter.HotChatActionListener actionListener, int position) {
        MessageUserBean userBean = messageEntity.getSendUser();



        // A naming relation with a non-empty partner name takes precedence over the user's
        // parnterName; with neither, the plain name is set without styling.
        NamingRelationBean namingRelation = userBean.namingRelation;
        if (namingRelation != null && !TextUtils.isEmpty(namingRelation.getNamingPartnerName())){
            NicknameStyler.setNickname(nameText, new NamingRelationBean(userBean.namingRelation.getNamingPartnerName(),"",userBean.namingRelation.getExpireTime()), userBean.getName(), 0, 8);
        } else if (!TextUtils.isEmpty(userBean.parnterName)){
            NicknameStyler.setNickname(nameText, new NamingRelationBean(userBean.parnterName,"",userBean.expireTime), userBean.getName(), 0, 8);
        }else {
            nameText.setText(userBean.getName());
        }

        levelImage.setUserLevel(userBean.getGrade());


        if (!TextUtils.isEmpty(userBean.getNobleIconUrl())) {
            //显示贵族徽章
            nobleImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(nobleImage, userBean.getNobleIconUrl(), 0, 0);
        } else {
            //隐藏贵族徽章
            nobleImage.setVisibility(View.GONE);
        }

        HeadFrameLoader.loadHeadFrame(mContext, userBean.getHeadFrameUrl(), userBean.getHeadFrameNewUrl(), headFrameImage, svgaImage);




        playGiftEffect(mContext,messageEntity,userBean,actionListener);

        // The portrait load is skipped while a HotChatRoomActivity context is finishing or
        // destroyed; any other context loads unconditionally, and an empty portrait shows the
        // default icon.
        if (!TextUtils.isEmpty(userBean.getPortrait())) {
            if (mContext instanceof HotChatRoomActivity){
                Activity activity = (HotChatRoomActivity) mContext;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                    headImage.loadImage(userBean.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);}
            }else {
                headImage.loadImage(userBean.getPortrait(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding, 240);
            }
        } else {
            headImage.setImageResource(R.mipmap.icon_man_nopadding);
        }

        // The handlers are set again on each bind so they capture this sender rather than one left
        // from a recycled bind.
        headImage.setOnLongClickListener(v -> {
            actionListener.onAvatarLongClick(userBean.getName().replaceAll("\n", ""));
            return true;
        });

        int userIdentity = userBean.getIdentity();
        headImage.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            boolean visitor = UserUtils.isVisitor();
            // A sender with identity 9 triggers the avatar callback only for visitors; every other
            // identity always triggers it.
            if (userIdentity == 9) {
                if (visitor) {
                    actionListener.onAvatarClick(userBean);
                }
            } else {
                actionListener.onAvatarClick(userBean);
            }
        });

        //随机放置左右下标
        if (rootView != null) {
            // A recycled row may still carry the fixed width pinned by an earlier bind, so the
            // width goes back to WRAP_CONTENT first and the next layout pass measures the current
            // content.
            LinearLayout.LayoutParams resetParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            resetParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            rootView.setLayoutParams(resetParams);
            // A location of 0 is treated as unplaced, so a computed margin of exactly 0 is picked
            // afresh on the next bind.
            if (messageEntity.getLocation() == 0) {
                // Posted so it runs after layout, when getWidth returns the width measured for the
                // new content.
                rootView.post(() -> {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                    // The width is pinned to that measurement so the row keeps its content width
                    // once the left margin is added.
                    params.width = rootView.getWidth();
                    // Random span is half of the space left after the row and 12 dp; e.g. with a
                    // 1080 px screen, 12 dp = 36 px, 13 dp = 39 px and a 400 px row, the span is
                    // (1080-400-36)/2 = 322, so margin falls roughly between -3 and 319.
                    int margin = (int) (DensityUtils.dp2px(12) + Math.random() * ((DensityUtils.getScreenWidth(mContext) - rootView.getWidth() - DensityUtils.dp2px(12)) / 2) - DensityUtils.dp2px(13));
                    // Even positions go left and odd positions are mirrored right, with
                    // setLeftandright recording the side; a negative position gives -1 here,
                    // matches neither case, and applies nothing.
                    switch (position % 2) {
                        case 0:
                            // Left side is clamped to at least 12 dp, so -3 becomes 36 in the
                            // example above.
                            if (margin < DensityUtils.dp2px(12)) {
                                margin = DensityUtils.dp2px(12);
                            }
                            messageEntity.setLeftandright(0);
                            messageEntity.setLocation(margin);
                            params.setMargins(margin, 0, 0, 0);
                            rootView.setLayoutParams(params);
                            break;
                        case 1:
                            messageEntity.setLeftandright(1);
                            // Mirrored from the right edge: with a random margin of 100 this gives
                            // 1080-100-400-36 = 544, so the row ends 136 px (12 dp plus 100) from
                            // the right edge.
                            margin = DensityUtils.getScreenWidth(mContext) - margin - rootView.getWidth() - DensityUtils.dp2px(12);
                            messageEntity.setLocation(margin);
                            params.setMargins(margin, 0, 0, 0);
                            rootView.setLayoutParams(params);
                            break;
                    }
                });
            } else {
                // Already placed: the stored margin is applied right away with WRAP_CONTENT width,
                // so the message returns to the same spot without waiting for layout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                params.setMargins(messageEntity.getLocation(), 0, 0, 0);
                rootView.setLayoutParams(params);
            }
        }
    }

    /**
     * Type 210 gets GiftAnimatorB and type 67 gets GiftAnimatorA on the gift image, each with a
     * callback holding this view, the context and the listener; other types start nothing, and the
     * animator is not kept.
     */
    private void playGiftEffect(Context mContext, BaseBean messageEntity, MessageUserBean userBean, HotChatAdapter.HotChatActionListener actionListener) {
        int msgType = messageEntity.getType();
        if (msgType == 210) {
            new GiftAnimatorB(mContext, 1, giftImage, messageEntity, new GiftViewNewAnimatorBCallback(this, mContext, actionListener));
        }else if (msgType == 67) {
            new GiftAnimatorA(mContext, 1, giftImage, messageEntity, new GiftViewNewAnimatorACallback(this, mContext, actionListener));
        }

    }

}

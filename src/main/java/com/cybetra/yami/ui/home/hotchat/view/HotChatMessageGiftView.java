/*
 * Binds a gift message row in the hot chat list, showing the sender's nickname, level, noble
 * badge, head frame and avatar, and starting a gift animation on the gift image for message types
 * 210 and 67. The constructor looks up the child views once. bindMessage fills them from the
 * message's sending user each time the row is bound. It also sets the avatar click and long-click
 * handlers again, so they refer to the current sender. Avatar taps go back to the adapter through
 * HotChatActionListener after a fast-click check.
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
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;
import com.cybetra.yami.ui.live.im.utils.GiftAnimatorA;
import com.cybetra.yami.ui.live.im.utils.GiftAnimatorB;

/**
 * 热聊礼物消息
 * */
public class HotChatMessageGiftView extends HotChatBaseMsgView {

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


    /**
     * Resolves each child view once so every later bind reuses the same references; an id missing
     * from the item layout leaves its field null.
     */
    public HotChatMessageGiftView(@NonNull View itemView) {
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
    }

    /**
     * Runs on every bind of a recycled row, so each branch below either sets or clears its view
     * instead of relying on an earlier bind; the message must have a sending user, because its
     * fields are read without a null check.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindMessage(Context mContext,BaseBean messageEntity, HotChatAdapter.HotChatActionListener actionListener) {
        MessageUserBean userBean = messageEntity.getSendUser();



        // Name precedence: a naming relation with a non-empty partner name wins, then the user's
        // own parnterName with its expireTime, and only otherwise the plain, unstyled name; both
        // styled branches build a new NamingRelationBean with an empty second field.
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

        // Both frame URLs are passed along with both the static and the SVGA image view; which one
        // ends up showing the frame is left to HeadFrameLoader.
        HeadFrameLoader.loadHeadFrame(mContext, userBean.getHeadFrameUrl(), userBean.getHeadFrameNewUrl(), headFrameImage, svgaImage);




        // The gift animation starts before the avatar is loaded; playGiftEffect does nothing for
        // types other than 210 and 67.
        playGiftEffect(mContext,messageEntity,userBean,actionListener);

        // An empty portrait falls back to the default icon. When the context is
        // HotChatRoomActivity, the load is skipped while that activity is finishing or destroyed,
        // leaving the image the recycled view already had. Any other context loads
        // unconditionally.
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

        // The handlers are replaced on each bind so the lambdas capture this message's sender, not
        // one from a previous use of the row; a long press passes the name with line breaks
        // removed and always consumes the event.
        headImage.setOnLongClickListener(v -> {
            actionListener.onAvatarLongClick(userBean.getName().replaceAll("\n", ""));
            return true;
        });

        // Identity is captured at bind time, while visitor status is read at click time, so a
        // login change between bind and tap is seen by the click.
        int userIdentity = userBean.getIdentity();
        headImage.setOnClickListener(view -> {
            // Rapid repeated taps are dropped here before any callback runs.
            if (ClickUtils.isFastClick()) {
                return;
            }
            boolean visitor = UserUtils.isVisitor();
            // A sender with identity 9 opens the avatar callback only when the current user is a
            // visitor; every other identity always opens it.
            if (userIdentity == 9) {
                if (visitor) {
                    actionListener.onAvatarClick(userBean);
                }
            } else {
                actionListener.onAvatarClick(userBean);
            }
        });
    }

    /**
     * Chooses the animator by message type: 210 uses GiftAnimatorB and 67 uses GiftAnimatorA, each
     * given the gift image view and a callback holding this view, the context and the listener;
     * other types get no animation, and the animator object is not kept anywhere.
     */
    private void playGiftEffect(Context mContext, BaseBean messageEntity, MessageUserBean userBean, HotChatAdapter.HotChatActionListener actionListener) {
        int msgType = messageEntity.getType();
        if (msgType == 210) {
            new GiftAnimatorB(mContext, 1, giftImage, messageEntity, new GiftViewAnimatorBCallback(this, mContext, actionListener));
        }else if (msgType == 67) {
            new GiftAnimatorA(mContext, 1, giftImage, messageEntity, new GiftViewAnimatorACallback(this, mContext, actionListener));
        }

    }

}

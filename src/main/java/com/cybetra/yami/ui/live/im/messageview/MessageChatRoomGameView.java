/*
 * Row for chat room mini-games and image cards. A guess-game bean either plays a finger or dice
 * SVGA from assets or, once transformFinish is set, shows a still result picture chosen by
 * showGuessResult. A card bean shows a loaded image with its text. GameSvgaListener receives this
 * holder and the game bean as the SVGA callback, and the shared relationShips list goes to the
 * head view with each sender.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrolia.pick.core.image.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.cybetra.yami.R;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGuessGame;

import java.util.List;

public class MessageChatRoomGameView extends BaseMsgView {
    SVGAImageView svgaView;
    private ImageView contentImage;
    private TextView contentText;
    private MessageUserHeadView headView;
    private List<RelationShipsBean> relationShips;
    private MessageUserHeadHeadView headHeadView;


    public MessageChatRoomGameView(@NonNull View itemView, List<RelationShipsBean> relationShipsList) {
        super(itemView);
        svgaView = itemView.findViewById(R.id.svg);
        contentText = itemView.findViewById(R.id.tvContent);
        contentImage = itemView.findViewById(R.id.iv_content);
        headHeadView = itemView.findViewById(R.id.ll_head);
        headView = itemView.findViewById(R.id.view_user_head);
        relationShips = relationShipsList;
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener iconClickListener) {
        // Runs before the type check, so every bean bound here needs a non-null sender.
        headView.setRelationShips(relationShips, bean.getSendUser().getCustomerId(), bean.getSendUser().getRelationshipId(), bean.getSendUser().getRelationshipUrl());
        if (bean instanceof MessageGuessGame) {
            MessageGuessGame guessGame = (MessageGuessGame) bean;
            // Clears text left by an earlier card bind, since a game row shows only the picture or
            // the animation.
            contentText.setText("");
            headView.setUserHead(bean.getSendUser(), iconClickListener);
            headHeadView.setUserHead(bean.getSendUser(), iconClickListener);
            if (guessGame.transformFinish) {
                showGuessResult(guessGame);
            } else {
                svgaView.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                SVGAParser parser = new SVGAParser(context);
                // playType 1 selects the finger animation and any other value the dice one; a new
                // parser is created on each bind.
                parser.decodeFromAssets(guessGame.playType == 1 ? "svga/finger.svga" : "svga/touzi.svga", new SvgaLoadCallback(svgaView));
            }
            // Set whether or not the result is already showing.
            svgaView.setCallback(new GameSvgaListener(this, guessGame));

        } else if (bean instanceof MessageCardImgBean) {
            MessageCardImgBean imgBean = (MessageCardImgBean) bean;
            headView.setUserHead(bean.getSendUser(), iconClickListener);
            headHeadView.setUserHead(bean.getSendUser(), iconClickListener);
            // Detaches any game callback left by an earlier bind and stops its animation before
            // the card image is shown.
            svgaView.setCallback(null);
            svgaView.stopAnimation();
            svgaView.setVisibility(View.GONE);
            contentImage.setVisibility(View.VISIBLE);
            contentText.setText(imgBean.showText);
            ImageLoader.loadImage(contentImage, imgBean.headPortraitShowUrl, 0, 0);
        }
    }

    /**
     * playType 1 maps rolls 1 to 3 to finger images, and any other playType maps rolls 1 to 6 to
     * dice images; for example, playType 2 with roll 4 shows icon_dice_04. A roll outside those
     * ranges leaves whatever image contentImage already had.
     */
    final void showGuessResult(MessageGuessGame guessGame) {
        svgaView.setVisibility(View.GONE);
        contentImage.setVisibility(View.VISIBLE);
        if (guessGame.playType == 1) { //finger
            if (guessGame.roll == 1) {
                contentImage.setImageResource(R.mipmap.icon_finger_01);
            } else if (guessGame.roll == 2) {
                contentImage.setImageResource(R.mipmap.icon_finger_02);
            } else if (guessGame.roll == 3) {
                contentImage.setImageResource(R.mipmap.icon_finger_03);
            }
        } else { //dice
            if (guessGame.roll == 1) {
                contentImage.setImageResource(R.mipmap.icon_dice_01);
            } else if (guessGame.roll == 2) {
                contentImage.setImageResource(R.mipmap.icon_dice_02);
            } else if (guessGame.roll == 3) {
                contentImage.setImageResource(R.mipmap.icon_dice_03);
            } else if (guessGame.roll == 4) {
                contentImage.setImageResource(R.mipmap.icon_dice_04);
            } else if (guessGame.roll == 5) {
                contentImage.setImageResource(R.mipmap.icon_dice_05);
            } else if (guessGame.roll == 6) {
                contentImage.setImageResource(R.mipmap.icon_dice_06);
            }
        }
    }
}

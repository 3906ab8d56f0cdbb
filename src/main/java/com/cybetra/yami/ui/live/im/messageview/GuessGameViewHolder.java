/*
 * Binds two kinds of rows: guess-game messages play a finger or dice animation from the assets and
 * then switch to a static result image, while card-image messages show text and a loaded picture.
 * On each bind, the game's transformFinish flag decides whether to animate or show the result
 * directly. GuessGameAnimCallback sets that flag when the animation ends. SvgaLoadCallback reads
 * the package-visible svgaImage to start the parsed animation.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.im.messagebean.MessageGuessGame;

/**
 * 猜拳、骰子游戏及卡片图片消息 ViewHolder
 */
public class GuessGameViewHolder extends MessageViewHolder {
    SVGAImageView svgaImage;
    private TextView contentText;
    private ImageView resultImage;
    private MessageUserHeadView userHeadView;

    public GuessGameViewHolder(@NonNull View itemView) {
        super(itemView);
        svgaImage = itemView.findViewById(R.id.svg);
        contentText = itemView.findViewById(R.id.tvContent);
        resultImage = itemView.findViewById(R.id.iv_content);
        userHeadView = itemView.findViewById(R.id.view_user_head);
    }

    @Override
    public void bind(Context context, BaseBean bean, LiveRoomContract.LiveRoomPresenterView callback) {
        if (bean instanceof MessageGuessGame) {
            MessageGuessGame game = (MessageGuessGame) bean;
            // Clears text that a card-image bind may have left in this recycled holder.
            contentText.setText("");
            userHeadView.setUserHead(bean.getSendUser(), callback);
            if (game.transformFinish) {
                showResult(game);
            } else {
                svgaImage.setVisibility(View.VISIBLE);
                resultImage.setVisibility(View.GONE);
                // playType 1 picks the finger asset and any other value picks the dice asset,
                // matching the two branches in showResult.
                new SVGAParser(context).decodeFromAssets(game.playType == 1 ? "svga/finger.svga" : "svga/touzi.svga", new SvgaLoadCallback(this));
            }
            // The callback is replaced on every bind, so the finish event updates the game bound
            // now and not one bound earlier.
            svgaImage.setCallback(new GuessGameAnimCallback(this, game));
        } else if (bean instanceof MessageCardImgBean) {
            MessageCardImgBean cardBean = (MessageCardImgBean) bean;
            userHeadView.setUserHead(bean.getSendUser(), callback);
            // Removing the callback and stopping the animation keeps a game animation started by
            // an earlier bind from switching this card row to a game result.
            svgaImage.setCallback(null);
            svgaImage.stopAnimation();
            svgaImage.setVisibility(View.GONE);
            resultImage.setVisibility(View.VISIBLE);
            contentText.setText(cardBean.showText);
            ImageLoader.load(resultImage, cardBean.headPortraitShowUrl, 0, 0);
        }
    }

    final void showResult(MessageGuessGame game) {
        svgaImage.setVisibility(View.GONE);
        resultImage.setVisibility(View.VISIBLE);
        // Example: playType 2 with roll 4 shows icon_dice_04. A roll outside 1–3 for fingers or
        // 1–6 for dice sets no image, so the view keeps whatever it showed before.
        if (game.playType == 1) {
            int roll = game.roll;
            if (roll == 1) {
                resultImage.setImageResource(R.mipmap.icon_finger_01);
            } else if (roll == 2) {
                resultImage.setImageResource(R.mipmap.icon_finger_02);
            } else if (roll == 3) {
                resultImage.setImageResource(R.mipmap.icon_finger_03);
            }
        } else {
            int roll = game.roll;
            if (roll == 1) {
                resultImage.setImageResource(R.mipmap.icon_dice_01);
            } else if (roll == 2) {
                resultImage.setImageResource(R.mipmap.icon_dice_02);
            } else if (roll == 3) {
                resultImage.setImageResource(R.mipmap.icon_dice_03);
            } else if (roll == 4) {
                resultImage.setImageResource(R.mipmap.icon_dice_04);
            } else if (roll == 5) {
                resultImage.setImageResource(R.mipmap.icon_dice_05);
            } else if (roll == 6) {
                resultImage.setImageResource(R.mipmap.icon_dice_06);
            }
        }
    }
}

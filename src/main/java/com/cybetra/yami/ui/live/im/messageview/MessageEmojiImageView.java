/*
 * Row for chat room emoji messages. A bean with an SVGA URL gets equal, large GIF and SVGA views
 * and plays the SVGA from the network until transformFinish is set; after that, showGif loads the
 * GIF instead. A bean without an SVGA URL loads its image straight into a large or small GIF view.
 * EmojiSvgaCallback receives this holder, the bean and the context as the SVGA callback.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.garrolia.pick.core.image.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MessageEmojiImageView extends BaseMsgView {

    private GifImageView emojiImage;
    private MessageUserHeadView headView;
    SVGAImageView svgaView;
    int largeSize;
    int smallSize;
    int margin;
    private List<RelationShipsBean> relationShips;
    private MessageUserHeadHeadView headHeadView;

    public MessageEmojiImageView(@NonNull View itemView, List<RelationShipsBean> relationShipsList) {
        super(itemView);
        emojiImage = itemView.findViewById(R.id.ivEmoji);
        headView = itemView.findViewById(com.cybetra.yami.R.id.view_user_head);
        svgaView = itemView.findViewById(com.cybetra.yami.R.id.svg);
        headHeadView = itemView.findViewById(com.cybetra.yami.R.id.ll_head);
        smallSize = DensityUtils.dp2px(52);
        // 52 dp for small emoji, 80 dp for large emoji and the SVGA view, with a 9 dp margin. All
        // sizes are in pixels from here on.
        largeSize = DensityUtils.dp2px(80);
        margin = DensityUtils.dp2px(9);
        relationShips = relationShipsList;
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener iconClickListener) {
        ChatRoomEmojiEntity emojiEntity = (ChatRoomEmojiEntity) bean;
        MessageUserBean sendUser = emojiEntity.getSendUser();
        headView.setRelationShips(relationShips, sendUser.getCustomerId(), sendUser.getRelationshipId(), sendUser.getRelationshipUrl());
        headView.setUserHead(sendUser, iconClickListener);
        headHeadView.setUserHead(sendUser, iconClickListener);
        // The casts need both views to sit in a RelativeLayout; the same params objects are
        // changed and set back, so the new sizes take effect.
        RelativeLayout.LayoutParams gifParam = (RelativeLayout.LayoutParams) emojiImage.getLayoutParams();
        RelativeLayout.LayoutParams svgaParam = (RelativeLayout.LayoutParams) svgaView.getLayoutParams();
        if (!TextUtils.isEmpty(emojiEntity.getSvgaUrl())) {
            gifParam.width = gifParam.height = largeSize;
            gifParam.setMargins(margin, margin, margin, margin);
            svgaParam.width = svgaParam.height = largeSize;
            svgaParam.setMargins(margin, margin, margin, margin);
            svgaView.setLayoutParams(svgaParam);
            emojiImage.setLayoutParams(gifParam);
            if (emojiEntity.isTransformFinish()) {
                // Once the transformation has finished, the GIF is shown and the SVGA is not
                // played again.
                showGif(context, emojiEntity.getImageUrl());
            } else {
                svgaView.setVisibility(View.VISIBLE);
                SVGAParser parser = new SVGAParser(context);
                try {
                    // A malformed URL is only logged; the SVGA view then stays visible, and its
                    // callback from the previous bind is not replaced.
                    parser.decodeFromURL(new URL(emojiEntity.getSvgaUrl()), new SvgaLoadCallback(svgaView));
                    svgaView.setCallback(new EmojiSvgaCallback(this, emojiEntity, context));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (emojiEntity.isLarge()) {
                gifParam.width = gifParam.height = largeSize;
                gifParam.setMargins(margin, margin, margin, margin);
            } else {
                gifParam.width = gifParam.height = smallSize;
                // Small emoji get a quarter of the margin using integer division; for example, a
                // 27 px margin becomes 6 px.
                gifParam.setMargins(margin / 4, margin / 4, margin / 4, margin / 4);
            }
            emojiImage.setLayoutParams(gifParam);
            // The SVGA view loses its callback and is hidden with INVISIBLE, which keeps its space
            // in the layout.
            svgaView.setCallback(null);
            svgaView.setVisibility(View.INVISIBLE);
            // The size passed is the chosen pixel width, either largeSize or smallSize.
            ImageLoader.loadImageWithSize(context, emojiImage, emojiEntity.getImageUrl(), 0, 0, gifParam.width);
        }
    }

    private int cachedSize = 0;

    /**
     * Hides the SVGA view, shows the GIF view and loads the animated image into it.
     */
    final void showGif(Context context, String url) {
        svgaView.setVisibility(View.INVISIBLE);
        emojiImage.setVisibility(View.VISIBLE);
        ImageLoader.loadGifImage(context, emojiImage, url, 0, 0);
    }
}

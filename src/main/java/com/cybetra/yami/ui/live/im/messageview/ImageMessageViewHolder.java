/*
 * Chat-row holder for an image message. bind sizes the image view so the picture keeps its aspect
 * ratio at the layout width, then loads the picture resized and shows the sender avatar. It also
 * toggles the refused tip and icon and sets a click listener that opens a preview.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.im.model.MsgImageEntity;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.im.messagebean.MessageImageBean;

/**
 * @Description: image消息
 */
public class ImageMessageViewHolder extends MessageViewHolder{
    private RadiusImageView image;
    private MessageUserHeadView userHead;
    private TextView refuseText;
    private ImageView refuseIcon;

    public ImageMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.msg_iv_image);
        userHead = itemView.findViewById(R.id.view_user_head);
        refuseText = itemView.findViewById(R.id.tv_refuse_tip);
        refuseIcon = itemView.findViewById(R.id.img_refuse);
    }

    @Override
    public void bind(Context context, BaseBean message, LiveRoomContract.LiveRoomPresenterView callback) {
        MessageImageBean model = (MessageImageBean) message;
        // A null message is swapped for a fresh bean so the rest of bind still runs.
        if (model == null){
            model = new MessageImageBean();
        }
        // The cast requires the image's parent to be a LinearLayout. The width comes from the
        // layout params, not from the measured view.
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        int imgWidth = imgParams.width;
        int imgHeight = imgParams.height;
        MsgImageEntity msgContent = model.getMsgContent();
        int height = msgContent.getHeight();
        int width = msgContent.getWidth();
        // Zero width or height would divide by zero, so the height is then left alone. Example:
        // layout width 300 and a 1080x1920 picture give a ratio of 0.5625 and a height of 300 /
        // 0.5625 = 533.
        if (height != 0 && width != 0){
            imgParams.height = (int) (imgWidth / ((float) width / (float) height));
        }
        // The params object is shared across binds, so when the branch above is skipped the row
        // keeps the height from its previous message.
        image.setLayoutParams(imgParams);
        if (ImageLoader.isContextAlive(context)) {
            ImageLoader.loadResized(image, msgContent.getImageUri(), R.drawable.default_image, R.drawable.default_image, 300);
        }
        userHead.setUserHead(model.getSendUser(),callback);
        refuseText.setVisibility(msgContent.isRefuse()?View.VISIBLE:View.GONE);
        refuseIcon.setVisibility(msgContent.isRefuse()?View.VISIBLE:View.GONE);
        image.setOnClickListener(new ImageClickListener(this,msgContent,context));
    }
}

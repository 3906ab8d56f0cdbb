/*
 * Chat-row holder for a balloon gift message. bind shows the sender's avatar. It then either
 * starts a Glide bitmap load of the gift icon, whose GiftBalloonTarget writes the label plus icon
 * into contentView, or writes the label alone when the context is not alive. contentView is
 * package-visible so the target can reach it after the asynchronous load.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ImageLoader;

/**
 * @Description: 气球礼物
 */
public class GiftBalloonViewHolder extends MessageViewHolder {
    /**
     * GiftBalloonTarget writes here after the load finishes, so the result lands in whichever
     * message this row shows by then.
     */
    TextView contentView;
    private ImageView giftImage;
    private MessageUserHeadView userHead;
    private TextView numberText;
    public GiftBalloonViewHolder(@NonNull View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.tv_content);
        giftImage = itemView.findViewById(com.cybetra.yami.R.id.img_gift);
        userHead = itemView.findViewById(com.cybetra.yami.R.id.view_user_head);
        numberText = itemView.findViewById(com.cybetra.yami.R.id.tv_number);
    }

    @Override
    public void bind(Context context, BaseBean message, LiveRoomContract.LiveRoomPresenterView callback) {
        // A null message skips the whole bind, and the row keeps what it showed before. A message
        // of another class throws ClassCastException here.
        MessageGiftBalloonBean giftBalloonBean = (MessageGiftBalloonBean) message;
        if (giftBalloonBean != null){
            userHead.setUserHead(giftBalloonBean.getSendUser(), callback);
            // Glide.with rejects a destroyed Activity, so the load is gated. The fallback still
            // sets the label, so the row does not keep a stale text.
            if (ImageLoader.isContextAlive(context)) {
                Glide.with(context).asBitmap().load(giftBalloonBean.giftIcon).
                        into(new GiftBalloonTarget(this, giftImage));
            }else {
                SpannableStringBuilder stringBuilder = new SpanUtils().append((CharSequence) "赠送给主播唱片")
                        .create();
                contentView.setText(stringBuilder);
            }
        }
    }
}

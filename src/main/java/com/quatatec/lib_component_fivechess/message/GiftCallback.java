package com.quatatec.lib_component_fivechess.message;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.plus.statistic.gift2.GiftIconListener;

/**
 * A gift row of the five-in-a-row chat (types 308, 309): once the gift icon is loaded, the row
 * reads "赠送给 receiver [icon] xN" beside the sender's avatar.
 */
class GiftCallback implements GiftIconListener.OnGiftReadyListener {

    private final BaseBean bean;
    private final FivechessTextMessageView holder;

    GiftCallback(BaseBean bean, FivechessTextMessageView holder, BaseBean message, Context context) {
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onGiftReady(ChatRoomMessageGiftBean gift, Drawable drawable) {
        if (holder.getMessageText() != null) {
            holder.getMessageText().setText(new SpanUtils().append("赠送给" + gift.viewReceiveName + " ").appendImage(drawable)
                    .append(" x" + gift.giftMsgVO.giftNum).create());
        }
        if (holder.getIvAvatar() != null && bean.getSendUser() != null) {
            holder.getIvAvatar().loadImage(bean.getSendUser().getPortrait(), 0, 0, 34);
        }
    }
}

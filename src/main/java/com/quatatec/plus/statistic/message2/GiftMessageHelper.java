/*
 * Fills a gift message row: it casts the message content to a gift entity, loads the gift image
 * and name, and shows the count with an "x" prefix. It then shows a spend line or an earnings
 * line, depending on the message direction.
 */
package com.quatatec.plus.statistic.message2;

import com.garrolia.pick.im.model.MsgGiftEntity;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

/**
 * 礼物消息
 */

public class GiftMessageHelper {

    public static void bindGift(ViewHolder holder, final ConversationMessage model) {
        MsgGiftEntity entity = (MsgGiftEntity) model.getEntity().getMsgContent();
        holder.loadImage(R.id.msg_iv_gift_sent, entity.getPresent_img()).setText(R.id.msg_tv_gift_name, entity.getPresent_name());
        holder.setText(R.id.msg_tv_gift_count, "x" + entity.getBuy_count());

        // For sent messages the spend is price times buy count, so price 10 and count 3 shows -30.
        // Received messages show the entity's capital value instead.
        holder.setText(R.id.msg_tv_spend_price, model.getMessageDirection() == Message.MessageDirection.SEND ? "消耗：-" + entity.getPrice() * entity.getBuy_count() : "收益：+" + entity.getCapital());
    }
}

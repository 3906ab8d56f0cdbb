/*
 * Fills a gift message row once its gift icon has loaded. The callback holds the message and its
 * holder. When the icon is ready, it writes the receiver's name, the inline icon and the gift
 * count into the text view. It then loads the sender's portrait into the avatar.
 */
package com.quatatec.lib_component_guess.message

import android.content.Context
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.plus.statistic.gift2.GiftIconListener

/**
 * 礼物文本回调实现
 */
internal class ChatRoomGiftCallback(
    private val bean: BaseBean,
    private val holder: MessageViewHolder,
    private val context: Context?,
) : GiftIconListener.OnGiftReadyListener {
    override fun onGiftReady(chatRoomMessageGiftBean: ChatRoomMessageGiftBean, resource: Drawable) {
        // For a receiver named A and giftNum 3, the text reads 赠送给A [icon] x3; a null text view
        // skips it.
        holder.contentView?.setText(
            SpanUtils()
                .append("赠送给${chatRoomMessageGiftBean.viewReceiveName} ")
                .appendImage(resource)
                .append(" x${chatRoomMessageGiftBean.giftMsgVO.giftNum}")
                .create()
        )
        holder.avatarView?.loadImage(this.bean.getSendUser().getPortrait(), 0, 0, 34)
    }
}

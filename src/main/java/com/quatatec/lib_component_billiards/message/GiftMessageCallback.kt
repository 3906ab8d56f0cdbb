/*
 * Fills a row for gift types 308 and 309 once the gift icon is ready. After confirming the holder
 * still shows this bean, it writes the receiver name, the icon inline and the count from
 * giftMsgVO, then loads the sender's portrait.
 */
package com.quatatec.lib_component_billiards.message

import android.content.Context
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.plus.statistic.gift2.GiftIconListener

/**
 * 礼物消息回调处理类
 * 处理礼物图标加载完成后的显示逻辑
 */
class GiftMessageCallback(
    private val baseBean: BaseBean,
    private val holder: ChatMessageViewHolder,
    private val message: BaseBean,
    private val context: Context?
) : GiftIconListener.OnGiftReadyListener {
    
    override fun onGiftReady(bean: ChatRoomMessageGiftBean, resource: Drawable) {
        // A row rebound to another message while the icon loaded is left to that message.
        if (holder.boundBean !== baseBean) {
            return
        }
        val builder = SpanUtils()
        // Unlike the animation callback, the drawable is used as given, with no type check and no
        // catch.
        holder.messageText?.text = builder.append("赠送给${bean.viewReceiveName} ").appendImage(resource)
            .append(" x${bean.giftMsgVO.giftNum}").create()
        holder.avatarView?.loadImage(baseBean.sendUser.portrait, 0, 0, 34)
    }
}

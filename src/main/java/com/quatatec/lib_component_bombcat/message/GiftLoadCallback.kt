/*
 * Writes a gift line into a message row when the gift icon is ready: the receiver's name, the
 * icon, then the count from giftMsgVO, followed by the sender's avatar.
 */
package com.quatatec.lib_component_bombcat.message

import android.content.Context
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.plus.statistic.gift2.GiftIconListener

internal class GiftLoadCallback(
    private val baseBean: BaseBean,
    private val holder: MessageViewHolder,
    private val bean: BaseBean,
    private val context: Context?
) : GiftIconListener.OnGiftReadyListener {

    /**
     * The bean parameter hides the constructor's bean, and the drawable is non-null here, so no
     * null or bitmap check comes before appendImage.
     */
    override fun onGiftReady(bean: ChatRoomMessageGiftBean, resource: Drawable) {
        // A row rebound to another message while the icon loaded is left to that message.
        if (holder.boundBean !== baseBean) return
        holder.messageView?.text = SpanUtils()
            .append("赠送给${bean.viewReceiveName} ")
            .appendImage(resource)
            .append(" x${bean.giftMsgVO.giftNum}")
            .create()
        holder.avatarView?.loadImage(baseBean.sendUser.portrait, 0, 0, 34)
    }
}

/*
 * Fills a gift message row when its gift icon is ready. It writes a line with the drawable inline
 * and then loads the sender avatar into the given holder.
 */
package com.quatatec.lib_component_hider.message

import android.content.Context
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.plus.statistic.gift2.GiftIconListener

class GiftBeanCallback(
    private val bean: BaseBean,
    private val holder: MessageViewHolder,
    private val baseBean: BaseBean,
    private val context: Context?
) : GiftIconListener.OnGiftReadyListener {
    override fun onGiftReady(bean: ChatRoomMessageGiftBean, resource: Drawable) {
        // There is no null or recycled check here, unlike the bitmap callbacks; the count comes
        // from giftMsgVO.giftNum, not the bean itself.
        holder.messageView?.text = SpanUtils().append("赠送给${bean.viewReceiveName} ").appendImage(resource).append(" x${bean.giftMsgVO.giftNum}").create()
        holder.avatarView?.loadImage(this.bean.sendUser.portrait, 0, 0, 34)
    }
}

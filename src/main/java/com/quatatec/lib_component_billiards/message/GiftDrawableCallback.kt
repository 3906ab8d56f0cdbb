/*
 * Finishes a chat row for a gift message once its gift image loads. It returns early when the
 * holder has since been bound to another bean, when no image arrived, or when the bitmap is
 * recycled. Otherwise it loads the sender avatar and writes a span with the receiver name, the
 * inline image and a count into messageText.
 */
package com.quatatec.lib_component_billiards.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageMergeGiftBean
import com.quatatec.plus.statistic.gift.GiftImageListener

class GiftDrawableCallback internal constructor(
    private val bean: BaseBean,
    private val holder: ChatMessageViewHolder,
    private val baseBean: BaseBean,
    private val context: Context?
) : GiftImageListener.GiftReadyCallback {

    override fun onGiftReady(
        bean: MessageMergeGiftBean,
        drawable: Drawable?,
        isFullText: Boolean
    ) {
        // A row rebound to another message while the image loaded is left to that message.
        if (holder.boundBean !== baseBean) {
            return
        }
        if (drawable == null) {
            return
        }
        try {
            // A drawable that is not a BitmapDrawable throws here, and the catch leaves the row
            // untouched.
            val bitmap = (drawable as BitmapDrawable).bitmap
            if (bitmap.isRecycled) {
                return
            }
            // this.bean is the constructor's BaseBean; the bare bean is the gift parameter that
            // shadows it.
            holder.avatarView?.loadImage(this.bean.sendUser.portrait, 0, 0, 34)
            val ssb = SpanUtils()
            if (isFullText) {
                ssb.append("赠送给" + bean.receiveNickName + " ")
                    .appendImage(bitmap)
                    .append(" x1,获得")
                    .append(bean.giftName).setForegroundColor(Color.parseColor("#FFD514"))
                    .append(" x" + bean.giftNum)
            } else {
                // For example, bannerCount 3 with giftNum 2 gives " x2 3连击", bannerCount 3 with
                // giftNum 1 gives " x3", and bannerCount 1 gives " x" + giftNum.
                val giftNum = if (bean.bannerCount > 1) {
                    if (bean.giftNum > 1) " x" + bean.giftNum + " " + bean.bannerCount + "连击" else " x" + bean.bannerCount
                } else " x" + bean.giftNum
                ssb.append("赠送给" + bean.receiveNickName + " ")
                    .appendImage(bitmap)
                    .append(giftNum)
            }
            holder.messageText?.text = ssb.create()
        } catch (ignored: Exception) {
        }

    }

}

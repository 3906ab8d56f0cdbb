/*
 * Fills a gift-animation chat row after GiftImageLoadListener has the gift image. onImageReady
 * checks the drawable, loads the sender's portrait into the holder's avatar and builds the message
 * span. The span is either a single-gift line that also names the won item, or a plain count line.
 */
package com.quatatec.plus.statistic.canvas

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener

class GiftAnimationSpanListener(
    private val baseBean: BaseBean,
    private val holder: MessageViewHolder,
    private val message: BaseBean,
    private val context: Context?
) : GiftImageLoadListener.ImageReadyCallback {

    override fun onImageReady(
        bean: MessageGiftAnimationBean,
        sendUser: MessageUserBean,
        drawable: Drawable?,
        isSingle: Boolean
    ) {
        try {
            // A null drawable or recycled bitmap returns before the avatar load, so the row keeps
            // what it showed before. A drawable that is not a BitmapDrawable throws
            // ClassCastException, which the empty catch swallows with the same result.
            if (drawable == null) return
            val bitmap = (drawable as BitmapDrawable).bitmap
            if (bitmap.isRecycled) return


            holder.avatarView?.loadImage(baseBean.sendUser.portrait, 0, 0, 34)
            val spanUtils = SpanUtils()
            // setForegroundColor colours only the giftName segment before it. For example, "Ann",
            // "Star" and giftNum 3 give 赠送给Ann [img] x1,获得Star x3.
            if (isSingle) {
                spanUtils.append("赠送给${bean.receiveNickName} ")
                    .appendImage(bitmap)
                    .append(" x1,获得")
                    .append(bean.giftName)
                    .setForegroundColor(Color.parseColor("#FFD514"))
                    .append(" x${bean.giftNum}")
            } else {
                // This branch names the receiver by viewReceiveName, while the single branch uses
                // receiveNickName.
                spanUtils.append("赠送给${bean.viewReceiveName} ")
                    .appendImage(bitmap)
                    .append(" x${bean.giftNum}")
            }


            holder.messageView?.text = spanUtils.create()
        } catch (e: Exception) {
        }
    }
}

/*
 * Draws an animated-gift message row once its gift image is ready. MessageViewHolder.bindData
 * builds this callback with itself as holder. onImageReady then writes the sender avatar and a
 * styled line, with the bitmap inline, into that holder's views. The row changes only when
 * onImageReady runs.
 */
package com.quatatec.lib_component_hider.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener

class GiftAnimationCallback(
    private val bean: BaseBean,
    private val holder: MessageViewHolder,
    private val baseBean: BaseBean,
    private val context: Context?
) : GiftImageLoadListener.ImageReadyCallback {

    /**
     * The parameter bean shadows the field: the text reads the parameter, while the avatar uses
     * this.bean's sender. A null drawable, a recycled bitmap, or an exception leaves the row
     * untouched. A drawable that is not a BitmapDrawable also throws at the cast and is caught.
     */
    override fun onImageReady(bean: MessageGiftAnimationBean, sendUser: MessageUserBean, drawable: Drawable?, isSingle: Boolean) {
        if (drawable != null) {
            try {
                val bitmap = (drawable as BitmapDrawable).bitmap
                if (bitmap.isRecycled) return
                holder.avatarView?.loadImage(this.bean.sendUser.portrait, 0, 0, 34)

                // 设置消息内容
                val spanUtils = SpanUtils()
                // Example: receiveNickName A, giftName G, giftNum 3 gives "赠送给A [img] x1,获得G x3".
                // Only G is #FFD514, because setForegroundColor styles the segment appended just
                // before it.
                if (isSingle) {
                    spanUtils.append("赠送给${bean.receiveNickName} ").appendImage(bitmap).append(" x1,获得").append(bean.giftName).setForegroundColor(Color.parseColor("#FFD514")).append(" x${bean.giftNum}")
                } else {
                    spanUtils.append("赠送给${bean.viewReceiveName} ").appendImage(bitmap).append(" x${bean.giftNum}")
                }
                holder.messageView?.text = spanUtils.create()
            } catch (e: Exception) {
            }
        }
    }
}

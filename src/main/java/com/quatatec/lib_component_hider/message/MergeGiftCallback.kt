/*
 * Draws a merged-gift message row once its gift image is ready. MessageViewHolder.bindData builds
 * this callback for type 67. onGiftReady loads the sender avatar and writes a line with the bitmap
 * inline and a count that folds in the banner count.
 */
package com.quatatec.lib_component_hider.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageMergeGiftBean
import com.quatatec.plus.statistic.gift.GiftImageListener

class MergeGiftCallback(
    private val bean: BaseBean,
    private val holder: MessageViewHolder,
    private val baseBean: BaseBean,
    private val context: Context?
) : GiftImageListener.GiftReadyCallback {

    /**
     * The parameter bean shadows the field: the text uses the parameter, while the avatar uses
     * this.bean's sender. A null drawable, a recycled bitmap, or a caught exception such as a
     * failed BitmapDrawable cast leaves the row as it was.
     */
    override fun onGiftReady(bean: MessageMergeGiftBean, drawable: Drawable?, isSingle: Boolean) {
        if (drawable != null) {
            try {
                val bitmap = (drawable as BitmapDrawable).bitmap
                if (bitmap.isRecycled) return
                holder.avatarView?.loadImage(this.bean.sendUser.portrait, 0, 0, 34)

                // 设置消息内容
                val spanUtils = SpanUtils()
                if (isSingle) {
                    spanUtils.append("赠送给${bean.receiveNickName} ").appendImage(bitmap).append(" x1,获得").append(bean.giftName).setForegroundColor(Color.parseColor("#FFD514")).append(" x${bean.giftNum}")
                } else {
                    var giftCount = " x${bean.giftNum}"
                    // Examples: giftNum 2 and bannerCount 3 give " x2 3连击"; giftNum 1 and
                    // bannerCount 3 give " x3"; with bannerCount 0 or 1 the count stays "
                    // x{giftNum}".
                    if (bean.bannerCount > 1) {
                        giftCount = if (bean.giftNum > 1) {
                            " x${bean.giftNum} ${bean.bannerCount}连击"
                        } else {
                            " x${bean.bannerCount}"
                        }
                    }
                    spanUtils.append("赠送给${bean.receiveNickName} ").appendImage(bitmap).append(giftCount)
                }
                holder.messageView?.text = spanUtils.create()
            } catch (e: Exception) {
            }
        }
    }
}

/*
 * Fills a merged-gift chat row when GiftImageListener delivers the gift image. onGiftReady checks
 * the drawable, loads the sender's portrait and builds the span. The span either shows the single
 * gift with the won item, or a count line built from giftNum and bannerCount.
 */
package com.quatatec.plus.statistic.canvas

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageMergeGiftBean
import com.quatatec.plus.statistic.gift.GiftImageListener

class MergeGiftSpanListener(
    private val baseBean: BaseBean,
    private val holder: MessageViewHolder,
    private val message: BaseBean,
    private val context: Context?
) : GiftImageListener.GiftReadyCallback {

    override fun onGiftReady(
        bean: MessageMergeGiftBean,
        drawable: Drawable?,
        isSingle: Boolean
    ) {
        try {
            // A null drawable or a recycled bitmap leaves the row untouched. A drawable that is
            // not a BitmapDrawable throws ClassCastException, which the empty catch swallows.
            if (drawable == null) return
            val bitmap = (drawable as BitmapDrawable).bitmap
            if (bitmap.isRecycled) return

            holder.avatarView?.loadImage(baseBean.sendUser.portrait, 0, 0, 34)

            val spanUtils = SpanUtils()
            if (isSingle) {
                spanUtils.append("赠送给${bean.receiveNickName} ")
                    .appendImage(bitmap)
                    .append(" x1,获得")
                    .append(bean.giftName)
                    .setForegroundColor(Color.parseColor("#FFD514"))
                    .append(" x${bean.giftNum}")
            } else {
                // With bannerCount 3 and giftNum 2 the suffix is " x2 3连击", and bannerCount 3 with
                // giftNum 1 gives " x3". A bannerCount of 1 or less falls back to " x" plus
                // giftNum.
                val desc = if (bean.bannerCount > 1) {
                    if (bean.giftNum > 1) " x${bean.giftNum} ${bean.bannerCount}连击" else " x${bean.bannerCount}"
                } else {
                    " x${bean.giftNum}"
                }
                spanUtils.append("赠送给${bean.receiveNickName} ")
                    .appendImage(bitmap)
                    .append(desc)
            }
            holder.messageView?.text = spanUtils.create()
        } catch (e: Exception) {
        }
    }
}

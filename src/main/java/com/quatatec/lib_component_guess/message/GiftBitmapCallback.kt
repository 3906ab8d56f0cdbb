/*
 * Fills a merged-gift message row once its gift image has loaded. The loader passes the merged
 * gift data, the drawable and a single-use flag. The callback loads the sender's portrait, then
 * builds the text. For single-use gifts the text names the item obtained. Otherwise it shows the
 * count or a combo.
 */
package com.quatatec.lib_component_guess.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageMergeGiftBean
import com.quatatec.plus.statistic.gift.GiftImageListener

/**
 * 礼物文本回调实现
 */
internal class GiftBitmapCallback(
    private val bean: BaseBean,
        private val holder: MessageViewHolder,
        private val context: Context?,
) : GiftImageListener.GiftReadyCallback {
    override fun onGiftReady(giftBean: MessageMergeGiftBean, giftBitmap: Drawable?, isSingleUse: Boolean) {
        // Only a live BitmapDrawable is drawn; other drawables, null or recycled bitmaps leave the
        // row unchanged, and exceptions are caught and ignored.
        try {
            (giftBitmap as? BitmapDrawable)?.bitmap?.takeIf { !it.isRecycled }?.let { bitmap ->
                holder.avatarView?.loadImage(this.bean.getSendUser().getPortrait(), 0, 0, 34)
                val contentSpan = SpanUtils()
                // With giftNum 4 this gives 赠送给A [icon] x1,获得<giftName> x4, where the gift name is
                // yellow.
                if (isSingleUse) {
                    contentSpan.append("赠送给${giftBean.receiveNickName} ")
                        .appendImage(bitmap)
                        .append(" x1,获得")
                        .append(giftBean.giftName)
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(" x${giftBean.giftNum}")
                } else {
                    // bannerCount 3 and giftNum 2 give " x2 3连击". bannerCount 3 and giftNum 1 give
                    // " x3". A bannerCount of 1 or less gives " x<giftNum>".
                    val showLiuStr = if (giftBean.bannerCount > 1) {
                        if (giftBean.giftNum > 1) {
                            " x${giftBean.giftNum} ${giftBean.bannerCount}连击"
                        } else {
                            " x${giftBean.bannerCount}"
                        }
                    } else {
                        " x${giftBean.giftNum}"
                    }
                    contentSpan.append("赠送给${giftBean.receiveNickName} ")
                        .appendImage(bitmap)
                        .append(showLiuStr)
                }
                holder.contentView?.setText(contentSpan.create())
            }
        }catch (e:Exception){

        }
    }
}

/*
 * Writes a merged-gift line into a message row once the gift image is ready. In the non-detail
 * form it shows combo counts from bannerCount. It makes the same row-match, null and bitmap checks
 * as the other gift callbacks.
 */
package com.quatatec.lib_component_bombcat.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageMergeGiftBean
import com.quatatec.plus.statistic.gift.GiftImageListener

internal class MergeGiftCallback(
    private val baseBean: BaseBean,
    private val holder: MessageViewHolder,
    private val bean: BaseBean,
    private val context: Context?
) : GiftImageListener.GiftReadyCallback {

    override fun onGiftReady(giftBean: MessageMergeGiftBean, returnDrawable: Drawable?, isDetail: Boolean) {
        // A row rebound to another message while the image loaded is left to that message.
        if (holder.boundBean !== baseBean) return
        if (returnDrawable == null) return
        try {
            // A drawable that is not a bitmap throws here, and the catch leaves the text as it
            // was; a recycled bitmap is skipped too.
            val bitmap = (returnDrawable as BitmapDrawable).bitmap ?: return
            if (!bitmap.isRecycled) {
                holder.avatarView?.loadImage(baseBean.sendUser.portrait, 0, 0, 34)
                val ssb = SpanUtils()
                if (isDetail) {
                    // The detail form ignores bannerCount and colours the gift name yellow.
                    ssb.append("赠送给${giftBean.receiveNickName} ")
                        .appendImage(bitmap)
                        .append(" x1,获得")
                        .append(giftBean.giftName)
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(" x${giftBean.giftNum}")
                } else {
                    // With bannerCount 3 and giftNum 2 the suffix is " x2 3连击". With bannerCount 3
                    // and giftNum 1 it is " x3". With bannerCount 1 it is " x" followed by
                    // giftNum.
                    val giftNumText =
                        if (giftBean.bannerCount > 1) {
                            if (giftBean.giftNum > 1) {
                                " x${giftBean.giftNum} ${giftBean.bannerCount}连击"
                            } else {
                                " x${giftBean.bannerCount}"
                            }
                        } else {
                            " x${giftBean.giftNum}"
                        }
                    ssb.append("赠送给${giftBean.receiveNickName} ")
                        .appendImage(bitmap)
                        .append(giftNumText)
                }
                holder.messageView?.text = ssb.create()
            }
        } catch (e: Exception) {
        }
    }
}

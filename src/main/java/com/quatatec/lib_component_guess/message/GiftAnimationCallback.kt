/*
 * Fills an animated-gift message row once its gift image has loaded. The loader calls onImageReady
 * with the gift data and the drawable. The callback first loads the sender's portrait, then builds
 * the text. It takes one of two formats, chosen by isSingleUse.
 */
package com.quatatec.lib_component_guess.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener

/**
 * 礼物文本回调实现
 */
internal class GiftAnimationCallback(
    private val bean: BaseBean,
        private val holder: MessageViewHolder,
        private val context: Context?,
) : GiftImageLoadListener.ImageReadyCallback {
    override fun onImageReady(giftBean: MessageGiftAnimationBean, msgBean: MessageUserBean, giftBitmap: Drawable?, isSingleUse: Boolean) {
        // Only a BitmapDrawable whose bitmap is not recycled is drawn. Any other drawable, or
        // null, leaves the row unchanged. Any exception here is caught and ignored.
        try {
            (giftBitmap as? BitmapDrawable)?.bitmap?.takeIf { !it.isRecycled }?.let { bitmap ->
                holder.avatarView?.loadImage(this.bean.getSendUser().getPortrait(), 0, 0, 34)
                val contentSpan = SpanUtils()
                // With giftNum 5 this gives 赠送给A [icon] x1,获得<giftName> x5, where only the gift
                // name is yellow.
                if (isSingleUse) {
                    contentSpan.append("赠送给${giftBean.receiveNickName} ")
                        .appendImage(bitmap)
                        .append(" x1,获得")
                        .append(giftBean.giftName)
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(" x${giftBean.giftNum}")
                } else {
                    // This format uses viewReceiveName rather than receiveNickName, and shows only
                    // the count.
                    contentSpan.append("赠送给${giftBean?.viewReceiveName} ").appendImage(bitmap)
                        .append(" x" + giftBean.giftNum)
                }
                holder.contentView?.setText(contentSpan.create())
            }
        }catch (e:Exception){

        }
    }
}

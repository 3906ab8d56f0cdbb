/*
 * Fills a message row with a gift line once the gift's image is ready. It builds the text with
 * SpanUtils around the image's bitmap and reloads the sender's avatar.
 */
package com.quatatec.lib_component_bombcat.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean
import com.quatatec.lib_component_common.im.MessageUserBean
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener

internal class GiftAnimationCallback(
    private val baseBean: BaseBean,
    private val holder: MessageViewHolder,
    private val bean: BaseBean,
    private val context: Context?
) : GiftImageLoadListener.ImageReadyCallback {

    /**
     * The bean parameter hides the constructor's bean, so the names and counts below come from the
     * MessageGiftAnimationBean.
     */
    override fun onImageReady(bean: MessageGiftAnimationBean, sendUser: MessageUserBean, returnDrawable: Drawable?, isDetail: Boolean) {
        // A row rebound to another message while the image loaded is left to that message.
        if (holder.boundBean !== baseBean) return
        if (returnDrawable == null) return
        try {
            // A drawable that is not a BitmapDrawable throws here and falls to the catch, which
            // leaves the row's text unchanged.
            val bitmap = (returnDrawable as BitmapDrawable).bitmap ?: return
            if (!bitmap.isRecycled) {
                holder.avatarView?.loadImage(baseBean.sendUser.portrait, 0, 0, 34)
                val ssb = SpanUtils()
                // The detail form reads, for example, "赠送给A [image] x1,获得 <gift> x2". The yellow
                // colour is set on the gift name appended just before it.
                if (isDetail) {
                    ssb.append("赠送给${bean.receiveNickName} ")
                        .appendImage(bitmap)
                        .append(" x1,获得")
                        .append(bean.giftName)
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(" x${bean.giftNum}")
                } else {
                    ssb.append("赠送给${bean.viewReceiveName} ")
                        .appendImage(bitmap)
                        .append(" x${bean.giftNum}")
                }
                holder.messageView?.text = ssb.create()
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Fills a chat row once an animated gift's image has loaded, for the types that bind routes
 * through GiftImageLoadListener. It writes only if the holder is still bound to the same bean, the
 * drawable is a live BitmapDrawable and nothing throws. Otherwise the row stays as bind cleared
 * it.
 */
package com.quatatec.lib_component_billiards.message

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
 * 礼物动画回调处理类
 * 处理礼物图片加载完成后的显示逻辑
 */
class GiftAnimationCallback(
    private val baseBean: BaseBean,
    private val holder: ChatMessageViewHolder,
    private val message: BaseBean,
    private val context: Context?
) : GiftImageLoadListener.ImageReadyCallback {
    
    override fun onImageReady(
        bean: MessageGiftAnimationBean, 
        sendUser: MessageUserBean, 
        drawable: Drawable?, 
        useReceiveNickname: Boolean
    ) {
        // A row rebound to another message while the image loaded is left to that message.
        if (holder.boundBean !== baseBean) {
            return
        }
        if (drawable == null) {
            return
        }
        
        try {
            // Any other drawable class makes this cast throw, and the catch below ends the call
            // with the row still blank.
            val bitmap = (drawable as BitmapDrawable).bitmap
            if (bitmap == null || bitmap.isRecycled) {
                return
            }
            
            // The avatar is loaded only after the checks pass, so a rejected image leaves the
            // avatar empty as well.
            holder.avatarView?.loadImage(baseBean.sendUser.portrait, 0, 0, 34)
            val builder = SpanUtils()
            
            // With the receiver's nickname the text shows the image, a fixed x1, then the gained
            // giftName tinted and the count. For example, giftNum 3 ends in "x1,获得<giftName> x3",
            // with only the name coloured.
            if (useReceiveNickname) {
                builder.append("赠送给${bean.receiveNickName} ").appendImage(bitmap)
                    .append(" x1,获得").append(bean.giftName)
                    .setForegroundColor(Color.parseColor("#FFD514"))
                    .append(" x${bean.giftNum}")
            } else {
                // Without it, the view name is used and only the real count follows the image.
                builder.append("赠送给${bean.viewReceiveName} ").appendImage(bitmap)
                    .append(" x${bean.giftNum}")
            }
            
            holder.messageText?.text = builder.create()
        } catch (e: Exception) {
            // 忽略异常，防止崩溃
        }
    }
}

/*
 * Binds one chat-room message to a row of text and avatar, choosing the layout from the bean's
 * numeric type. Text types (entry, judge, system, user chat) are built at once with SpanUtils.
 * Gift types clear the row and hand it to one of three image loaders, whose callbacks fill the
 * text and avatar later. Rows are reused, so bind records the message in boundBean first. The
 * callbacks compare against it by identity before writing, so a late load cannot overwrite a newer
 * message.
 */
package com.quatatec.lib_component_billiards.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_billiards.R
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.CanvasSystamMessageBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.gift.GiftImageListener
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.GiftIconListener
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener
import com.quatatec.plus.statistic.gift2.TextHelper

/**
 * 聊天消息 ViewHolder
 * 负责处理不同类型的房间内消息的视觉呈现
 */
class ChatMessageViewHolder(itemView: View) : BaseBilliardsMsgView(itemView) {

    /**
     * Both views are nullable lookups, so every write goes through ?. and is skipped on a layout
     * that lacks the id.
     */
    val messageText: TextView? = itemView.findViewById(R.id.tvMessage)
    val avatarView: DynamicImageView? = itemView.findViewById(R.id.iv_avatar)
    /**
     * 1dp converted to pixels once per holder; only user chat rows draw the avatar border with it.
     */
    val borderWidth = DensityUtils.dpToPx(itemView.context, 1f)
    /**
     * The message this row is bound to now. A gift callback of an earlier bind writes nothing
     * once the row shows another message.
     */
    var boundBean: BaseBean? = null

    override fun bind(context: Context?, baseBean: BaseBean?) {
        // A null bean leaves both the row and boundBean as they were.
        baseBean ?: return
        // Set before any branch starts a load, so a callback that fires while its listener is
        // being constructed already sees this message as current.
        boundBean = baseBean

        when (baseBean.type) {
            // 用户进入房间
            301 -> {
                // With no sender, the row shows the system icon and no text.
                messageText?.text = ""
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_sys_message)
                baseBean.sendUser?.let { user ->
                    val builder = SpanUtils()
                    // In SpanUtils each setForegroundColor or setBold styles the segment appended
                    // just before it, so the prefix and name are bold and the trailing text is
                    // not.
                    builder.append("系统消息: ").setForegroundColor(Color.parseColor("#ffffff")).setBold()
                        .append("${TextHelper.removeLineBreaks(user.name)}").setForegroundColor(Color.parseColor("#ffffff")).setBold()
                        .append("进入了房间").setForegroundColor(Color.parseColor("#ffffff"))
                    messageText?.text = builder.create()
                }
            }
            // 法官消息
            501 -> {
                // Type code and bean class must match: 501 requires a CanvasSystamMessageBean, or
                // the cast throws.
                val msgInfo = baseBean as CanvasSystamMessageBean
                val builder = SpanUtils()
                builder.append("法官: ").setForegroundColor(Color.parseColor("#FF6AC714"))

                // Segment i of dataList gets the colour colorList[i], which is stored without the
                // leading '#'. dataList needs at least as many entries as colorList, and any
                // dataList entries beyond colorList's length are not shown.
                for (i in msgInfo.colorList.indices) {
                    builder.append(msgInfo.dataList[i]).setForegroundColor(Color.parseColor("#${msgInfo.colorList[i]}"))
                }
                messageText?.text = builder.create()
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_sys_fg_message)
            }
            // 系统消息
            601 -> {
                val msgInfo = baseBean as ChatRoomMessageEntity
                val builder = SpanUtils()
                builder.append("系统: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                // The content gets no colour call, so it keeps the TextView's own text colour and
                // only the prefix is tinted.
                builder.append(msgInfo.content)
                messageText?.text = builder.create()
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_sys_message)
            }
            // 用户聊天消息
            1 -> {
                // The border is set before the sender check. With no sender, the text and avatar
                // are left empty.
                avatarView?.setBorderWidth(borderWidth.toFloat())
                messageText?.text = ""
                avatarView?.setImageDrawable(null)
                val msgInfo = baseBean as ChatRoomMessageEntity
                baseBean.sendUser?.let { user ->
                    val builder = SpanUtils()
                    builder.append("${TextHelper.removeLineBreaks(user.name)}: ")
                        .setForegroundColor(Color.parseColor(if (msgInfo.isSelf) "#FFFFC218" else "#FFFFE55A"))
                    builder.append(msgInfo.content).setForegroundColor(Color.parseColor(if (msgInfo.isSelf) "#FFFFC218" else "#FFFFE55A"))
                    messageText?.text = builder.create()
                    avatarView?.loadImage(user.portrait, 0, 0, 34)
                }
            }
            // 礼物消息：图片加载完成后由回调填充内容
            67 -> {
                // The row is cleared here, and the callback fills it once the image is ready.
                messageText?.text = ""
                avatarView?.setImageDrawable(null)
                // The listener instance is not kept; GiftDrawableCallback receives this holder and
                // the bean to fill the row later.
                GiftImageListener(
                    context,
                    baseBean,
                    GiftDrawableCallback(baseBean, this@ChatMessageViewHolder, baseBean, context)
                )
            }
            // These four types go through GiftImageLoadListener and GiftAnimationCallback. No gift
            // branch sets the border width, so it stays as the previous bind of this row left it.
            210, 203, 212, 405 -> {
                messageText?.text = ""
                avatarView?.setImageDrawable(null)
                GiftImageLoadListener(
                    context,
                    baseBean,
                    GiftAnimationCallback(baseBean, this@ChatMessageViewHolder, baseBean, context)
                )
            }
            308, 309 -> {
                messageText?.text = ""
                avatarView?.setImageDrawable(null)
                // Only 308 and 309 need a ChatRoomMessageGiftBean; the cast throws for any other
                // class.
                GiftIconListener(
                    context, baseBean as ChatRoomMessageGiftBean,
                    GiftMessageCallback(baseBean, this@ChatMessageViewHolder, baseBean, context)
                )
            }
            else -> {
                // Any unlisted type shows the system icon with empty text.
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_sys_message)
                messageText?.text = ""
            }
        }
    }
}

/*
 * Renders one chat message into a billiards chat row by switching on the message's numeric type.
 * Label-style types write a coloured SpanUtils string into the text view and a fixed icon with no
 * border into the avatar. Type 1 shows the sender's name, content and portrait with a one-dp
 * border. Types 405, 203, 212, 210, 67, 308 and 309 are handed to a handler object with a listener
 * built from this view, and this method writes nothing to the row for them.
 */
package com.quatatec.lib_component_billiards.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_billiards.R
import com.quatatec.lib_component_canvas.util.CanvasActionHandler
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.MessageSystamKickOutBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.GiftMessageHandler
import com.quatatec.lib_component_common.util.MessageActionHandler
import com.quatatec.lib_component_common.util.toDisplayName
import com.quatatec.lib_component_common.widget.DynamicImageView

class BilliardsTextMessageView(itemView: View) : BaseBilliardsMsgView(itemView) {
    val messageText: TextView? = itemView.findViewById(R.id.tvMessage)
    val ivAvatar: DynamicImageView? = itemView.findViewById(R.id.iv_avatar)
    /**
     * One dp in pixels, computed once per row and used as the avatar border width for type 1;
     * every other branch that touches the avatar sets the border to 0.
     */
    val dp1: Int = DensityUtil.dp2px(itemView.context, 1F)

    /**
     * A null baseBean leaves the row untouched. Each branch casts with as, so a bean whose class
     * does not match its type code throws ClassCastException.
     */
    override fun setContent(context: Context?, baseBean: BaseBean?) {
        baseBean?.run {
            when (type) {
                501 -> {
                    val bean = baseBean as MessageSystamKickOutBean
                    messageText?.text = SpanUtils().apply {
                        append("法官: ").setForegroundColor(Color.parseColor("#FF6AC714"))
                        // colorList drives the loop and dataList is read at the same index, so
                        // dataList needs at least as many entries. Each colour is hex without the
                        // leading #, and Color.parseColor throws on a malformed one.
                        for (index in bean.colorList.indices) {
                            append(bean.dataList[index]).setForegroundColor(Color.parseColor("#${bean.colorList[index]}"))
                        }
                    }.create()
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_fg_message)
                }
                601 -> {
                    val bean = baseBean as ChatRoomMessageEntity
                    messageText?.text=SpanUtils().apply {
                        append("系统: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                        append(bean.content)
                    }.create()
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_message)
                }
                1 -> {
                    ivAvatar?.setBorderWidth(dp1.toFloat())
                    val bean = baseBean as ChatRoomMessageEntity
                    // With no sender, the border is set and the text and avatar are left empty.
                    messageText?.text = ""
                    ivAvatar?.setImageDrawable(null)
                    baseBean.sendUser?.let { sendUser ->
                        messageText?.text=SpanUtils().apply {
                            // Name and content always share one colour: #FFFFC218 when isSelf is
                            // true and #FFFFE55A otherwise, even though the two conditions are
                            // written in opposite order.
                            append("${sendUser.name.toDisplayName()}: ").setForegroundColor(Color.parseColor(if(bean.isSelf) "#FFFFC218" else "#FFFFE55A"))
                            append(bean.content).setForegroundColor(Color.parseColor(if(bean.isSelf.not()) "#FFFFE55A" else "#FFFFC218"))
                        }.create()
                        ivAvatar?.load(sendUser.portrait, 0, 0, 34)
                    }
                }
                405 -> {
                    // The handler is created without keeping a reference, and this branch sets
                    // neither text nor avatar, so the row's views stay as they were before this
                    // call.
                    MessageActionHandler(
                        context,
                        baseBean,
                        ItemClickListener2(baseBean, this@BilliardsTextMessageView, baseBean, context)
                    )
                }
                67 -> {
                    CanvasActionHandler(
                        context,
                        baseBean,
                        RefreshListener(baseBean, this@BilliardsTextMessageView, baseBean, context)
                    )
                }
                203, 212, 210 -> {
                    MessageActionHandler(
                        context,
                        baseBean,
                        ItemClickListener2(baseBean, this@BilliardsTextMessageView, baseBean, context)
                    )
                }
                301 -> {
                    val bean = baseBean.sendUser
                    // Text is cleared and the system icon set before the sender check, so a
                    // message with no sender shows an empty line instead of earlier text.
                    messageText?.text = ""
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_message)
                    bean?.let {
                        // Label and name are bold and the room-entry phrase is not; all three are
                        // white.
                        messageText?.text = SpanUtils()
                            .append("系统消息: ").setForegroundColor(Color.parseColor("#ffffff")).setBold()
                            .append("${bean.name.toDisplayName()}").setForegroundColor(Color.parseColor("#ffffff")).setBold()
                            .append("进入了房间").setForegroundColor(Color.parseColor("#ffffff"))
                            .create()
                    }
                }
                318 -> {
                    val bean = baseBean as MessageSystamKickOutBean
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_message)

                    // Same colour and text loop as type 501 but without the leading label, so the
                    // same length rule on dataList applies.
                    messageText?.text= SpanUtils().apply {
                        for (index in bean.colorList.indices) {
                            append(bean.dataList[index]).setForegroundColor(Color.parseColor("#${bean.colorList[index]}"))
                        }
                    }.create()
                }
                308, 309 -> {
                    // The cast runs before the handler is built, so a bean with type 308 or 309
                    // that is not a ChatRoomMessageGiftBean throws here.
                    GiftMessageHandler(
                        context,
                        baseBean as ChatRoomMessageGiftBean,
                        GiftMessageListener(baseBean, this@BilliardsTextMessageView, baseBean, context)
                    )
                }
                else -> {
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_message)
                    messageText?.text = ""
                }
            }
        }
    }
}

/*
 * Binds one chat-room message to a row with a text view and an avatar, choosing what to draw from
 * the message's numeric type. System-style types build a coloured SpanUtils string and show a
 * fixed icon with no avatar border. Chat messages show the sender's name, text and portrait with a
 * one-dp border. Canvas, action and gift types only hand the message to their handler classes and
 * set nothing on the row's views here. Null data leaves the row untouched.
 */
package com.quatatec.lib_component_hider.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_canvas.handler.CanvasActionHandler
import com.quatatec.lib_component_canvas.util.MysteryInfoUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomGiftInfoListBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.MessageSystamKickOutBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.GiftMessageHandler
import com.quatatec.lib_component_common.util.MessageActionHandler
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.lib_component_hider.R

class HiderTextMessageView(itemView: View) : BaseHiderMsgView(itemView) {
    /**
     * Both views are nullable and every write goes through ?., so a layout lacking either id is
     * skipped rather than failing.
     */
    val messageText: TextView? = itemView.findViewById(R.id.tvMessage)
    val ivAvatar: DynamicImageView? = itemView.findViewById(R.id.iv_avatar)
    /**
     * Computed once per row from screen density; at density 3 this is 3 px, used only as the chat
     * avatar's border.
     */
    val dp1:Int = DensityUtil.dp2px(itemView.context, 1f)//边框的宽度

    override fun setContent(context: Context?, data: BaseBean?) {
        data?.let {
            when (data.type) {
                301 -> {//加入房间
                    // With no sender, the row shows the system icon and no text.
                    messageText?.text = ""
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_hider_sys_message)
                    data.sendUser?.let { sendUser ->
                        val builder = SpanUtils()
                        builder.append("系统: ").setForegroundColor(Color.parseColor("#FF6AC714"))
                        // A sender with mysteryStatus 1 is shown under the mystery name instead of
                        // their own, and the same rule picks the portrait for chat messages.
                        builder.append(StringUtils.formatName(if (sendUser.mysteryStatus == 1) MysteryInfoUtils.getMysteryName(context) else sendUser.name).toString()).setForegroundColor(Color.parseColor("#FFFFC218"))
                        builder.append("加入了房间").setForegroundColor(Color.parseColor("#FF6AC714"))
                        messageText?.text = builder.create()
                    }
                }
                501 -> {
                    // The cast throws ClassCastException unless type-501 data really is a
                    // MessageSystamKickOutBean.
                    val messageSystamBean = data as MessageSystamKickOutBean
                    val builder = SpanUtils()
                    builder.append("法官: ").setForegroundColor(Color.parseColor("#FF6AC714"))
                    // Walks colorList's indices, so dataList needs at least as many entries; each
                    // entry is cast to CharSequence. Colours are stored without '#', so "FF6AC714"
                    // becomes "#FF6AC714", and a malformed value makes Color.parseColor throw.
                    for (i in messageSystamBean.colorList.indices) {
                        builder.append(messageSystamBean.dataList[i] as CharSequence).setForegroundColor(Color.parseColor("#" + messageSystamBean.colorList[i]))
                    }

                    messageText?.text = builder.create()
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_hider_sys_fg_message)
                }
                601 ->{//系统消息
                    val entity = data as ChatRoomMessageEntity
                    val builder = SpanUtils()
                    builder.append("系统: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                    // The content gets no colour of its own and keeps the text view's default,
                    // unlike the prefix.
                    builder.append(entity.content)
                    messageText?.text = builder.create()
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_hider_sys_message)
                }
                1 -> { // 聊天消息
                    // The border is set before the sender check, so a message without sendUser
                    // still shows the bordered avatar, with no text and no image.
                    ivAvatar?.setBorderWidth(dp1.toFloat())
                    messageText?.text = ""
                    ivAvatar?.setImageDrawable(null)
                    val chatBean = data as ChatRoomMessageEntity
                    val sendUser = data.sendUser
                    sendUser?.let {
                        val builder = SpanUtils()
                        // isSelf picks one colour for both the name and the content, so the whole
                        // line shares it.
                        builder.append("${StringUtils.formatName(if (sendUser.mysteryStatus == 1) MysteryInfoUtils.getMysteryName(context) else sendUser.name)}: ").setForegroundColor(Color.parseColor(if (chatBean.isSelf) "#FFFFC218" else "#FFFFE55A"))
                        builder.append(chatBean.content).setForegroundColor(Color.parseColor(if (chatBean.isSelf) "#FFFFC218" else "#FFFFE55A"))
                        messageText?.text = builder.create()
                        ivAvatar?.loadImage(if (sendUser.mysteryStatus == 1) MysteryInfoUtils.getMysteryPortrait(context) else sendUser.portrait, 0, 0, 34)
                    }
                }
                67 -> { // 画布
                    // The handler receives the context and the raw message; its refresh callback
                    // does nothing here.
                    CanvasActionHandler(context, data, object : CanvasActionHandler.RefreshListener{
                        override fun fresh(content: CharSequence?) {
                        }
                    })
                }
                203,
                405,
                210,
                212->{
                    MessageActionHandler(context, data, object : MessageActionHandler.ActionListener{
                        override fun onMessage(content: CharSequence?) {
                        }
                    })
                }
                318 -> {
                    // Builds the same segment string as type 501, but with no speaker prefix and a
                    // different icon.
                    val messageSystamBean = data as MessageSystamKickOutBean
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_hider_sys_message)
                    val builder = SpanUtils()
                    for (i in messageSystamBean.colorList.indices) {
                        builder.append(messageSystamBean.dataList[i] as CharSequence).setForegroundColor(Color.parseColor("#" + messageSystamBean.colorList[i]))
                    }
                    messageText?.text = builder.create()
                }
                308,
                309 -> {//礼物
                    // Gift types 308 and 309 require a ChatRoomMessageGiftBean, or this cast
                    // throws.
                    val messageGiftBean = data as ChatRoomMessageGiftBean

                    GiftMessageHandler(context, messageGiftBean, object : GiftMessageHandler.GiftShowListener{
                        override fun showGift(giftInfoListBean: MutableList<ChatRoomGiftInfoListBean>?) {
                        }
                    })
                }
                else->{
                    // Unknown types are reset to the plain system icon and empty text.
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_hider_sys_message)
                    messageText?.text = ""
                }
            }
        }

    }
}

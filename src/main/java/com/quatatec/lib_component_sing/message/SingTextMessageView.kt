/*
 * Draws one chat-room message bean into a row that holds a text view and an avatar. setContent
 * switches on the bean's type. Some types build coloured text with SpanUtils, while others show
 * the system icon with empty text and pass the bean to a gift listener. Holders are reused, so
 * each branch resets the avatar border, the avatar image and the text before filling them in. For
 * senders with mysteryStatus 1, the name comes from MysteryInfoUtils, and in type 1 the avatar
 * does too.
 */
package com.quatatec.lib_component_sing.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.quatatec.plus.statistic.gift.GiftImageListener
import com.cybetra.yami.common.utils.UserInfoUtils as MysteryInfoUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.MessageSystamKickOutBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.plus.statistic.gift2.GiftIconListener
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.lib_component_sing.R

class SingTextMessageView(itemView: View) : BaseSingMsgView(itemView) {
    val messageText: TextView? = itemView.findViewById<TextView>(R.id.tvMessage)
    val ivAvatar: DynamicImageView? = itemView.findViewById<DynamicImageView>(R.id.iv_avatar)
    /**
     * One dp in pixels, computed once per holder and used as the avatar border width only for type
     * 1 messages.
     */
    val dp1 = DensityUtil.dp2px(itemView.context,1f)
    override fun setContent(context: Context?, data: BaseBean?) {
        // A null bean leaves the row showing whatever it displayed last.
        data ?: return
        when (data.type) {
            301 -> {
                messageText?.text = ""
                ivAvatar?.setBorderWidth(0f)
                ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                // The text and icon are already reset here, so a bean with no sender returns and
                // leaves an empty system row.
                val enterUserBean = data.sendUser ?: return
                val enterNickName = if (enterUserBean.mysteryStatus == 1) {
                    MysteryInfoUtils.getMysteryName(context)
                } else {
                    enterUserBean.name
                }
                val spanUtils = SpanUtils().append("系统消息: ")
                    .setForegroundColor(Color.parseColor("#ffffff")).setBold()
                    .append(StringUtils.formatNickName(enterNickName).toString()).setForegroundColor(Color.parseColor("#ffffff")).setBold()
                    .append("进入了房间").setForegroundColor(Color.parseColor("#ffffff"))

                messageText?.text = spanUtils.create()
            }
            501 -> {
                // Requires a MessageSystamKickOutBean, and any other bean class with this type
                // throws ClassCastException.
                data as MessageSystamKickOutBean
                val spanUtils = SpanUtils().append("法官: ")
                    .setForegroundColor(Color.parseColor("#FF6AC714"))
                // Segments pair by index, so dataList needs at least as many entries as colorList.
                // Each colour is hex without the leading '#', so "FF0000" becomes "#FF0000". Extra
                // dataList entries are not shown, and a colour that cannot be parsed makes
                // Color.parseColor throw.
                val len: Int = data.colorList.size
                for (i in 0 until len) {
                    spanUtils.append(data.dataList[i])
                        .setForegroundColor(Color.parseColor("#" + data.colorList[i]))
                }
                messageText?.text = spanUtils.create()
                ivAvatar?.setBorderWidth(0f)
                ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_fg_message)
            }
            1 -> {
                // Only chat text gets a visible border, and every other branch sets it to 0.
                ivAvatar?.setBorderWidth(dp1.toFloat())
                val roomMessageBean = data as ChatRoomMessageEntity
                messageText?.text = ""
                // Cleared so that, if sendUser is null below, the row keeps no picture from a
                // previous message.
                ivAvatar?.setImageDrawable(null)
                val sendUserBean = roomMessageBean.sendUser ?: return
                val nickName = if (sendUserBean.mysteryStatus == 1) {
                    MysteryInfoUtils.getMysteryName(context)
                } else {
                    sendUserBean.name
                }
                // isSelf() picks one colour for the user's own messages and another for everyone
                // else's, and the name and content share that colour.
                val spanUtils1 = SpanUtils().append("${StringUtils.formatNickName(nickName)}: ")
                    .setForegroundColor(Color.parseColor(if (roomMessageBean.isSelf()) "#FFFFC218" else "#FFFFE55A"))
                    .append(roomMessageBean.content)
                    .setForegroundColor(Color.parseColor(if (roomMessageBean.isSelf()) "#FFFFC218" else "#FFFFE55A"))
                messageText?.text = spanUtils1.create()
                val portrait = if (sendUserBean.mysteryStatus == 1) {
                    MysteryInfoUtils.getMysteryAvatar(context)
                } else {
                    sendUserBean.portrait
                }
                ivAvatar?.loadImage(portrait, 0, 0, 34)
            }
            67 -> {
                // For 67, 308/309 and 210/203/212/405 the bean goes to a handler, and this method
                // only clears the text and avatar left from a previous message.
                ivAvatar?.setBorderWidth(0f)
                ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                messageText?.text = ""
                GiftImageListener(context, data) { _, _, _ -> }
            }
            308, 309 -> {
                ivAvatar?.setBorderWidth(0f)
                ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                messageText?.text = ""
                // Unlike 67 and the 210 group, this branch requires a ChatRoomMessageGiftBean and
                // throws ClassCastException for any other bean class.
                GiftIconListener(context, data as ChatRoomMessageGiftBean) { _, _ -> }
            }
            210, 203, 212, 405 -> {
                ivAvatar?.setBorderWidth(0f)
                ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                messageText?.text = ""
                GiftImageLoadListener(context, data) { _, _, _, _ -> }
            }
            318 -> {
                data as MessageSystamKickOutBean
                ivAvatar?.setBorderWidth(0f)
                ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                // Uses the same colour pairing as 501, but with no prefix label and with the
                // system icon.
                val spanUtils = SpanUtils()
                val len: Int = data.colorList.size
                for (i in 0 until len) {
                    spanUtils.append(data.dataList[i])
                        .setForegroundColor(Color.parseColor("#" + data.colorList[i]))
                }
                messageText?.text = spanUtils.create()
            }
            601 -> {
                data as ChatRoomMessageEntity
                val spanUtils = SpanUtils().append("系统: ")
                    .setForegroundColor(Color.parseColor("#FFFFE55A"))
                // The content is appended with no colour set after it, so it keeps the TextView's
                // own text colour.
                spanUtils.append(data.content)
                messageText?.text = spanUtils.create()
                ivAvatar?.setBorderWidth(0f)
                ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
            }
            else -> {
                // Unknown types still reset the row, so no earlier message stays visible.
                ivAvatar?.setBorderWidth(0f)
                ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                messageText?.text = ""
            }
        }

    }
}

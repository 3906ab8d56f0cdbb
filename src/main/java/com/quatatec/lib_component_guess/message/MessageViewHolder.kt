/*
 * Renders one chat message row, an avatar plus a styled text line, by the message's numeric type.
 * System, referee and text messages are drawn right away. Gift types only start an image loader.
 * That loader later calls back into this holder's contentView and avatarView to fill the row.
 * Holders are reused, so each directly drawn branch resets text, border and avatar before drawing.
 */
package com.quatatec.lib_component_guess.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.CanvasSystamMessageBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.lib_component_guess.R
import com.quatatec.plus.statistic.gift.GiftImageListener
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.GiftIconListener
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener
import com.quatatec.plus.statistic.gift2.TextHelper

class MessageViewHolder(itemView: View) : BaseGuessMsgView(itemView) {
    val contentView: TextView? = itemView.findViewById<TextView>(R.id.tvMessage)
    val avatarView: DynamicImageView? = itemView.findViewById<DynamicImageView>(R.id.iv_avatar)
    /**
     * One dp in pixels, computed once per holder and used only as the border on user text rows.
     */
    val borderWidth = DensityUtils.dp2px(itemView.getContext(), 1f)
    override fun bind(context: Context?, model: BaseBean?) {
        // A null model returns early and changes nothing, so the row keeps what the last bind set.
        model ?: return
        when (model.type) {
            301 -> {
                // With no sender, the row shows the system icon and no text.
                contentView?.setText("")
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_guess_sys_message)
                model.sendUser?.let {
                    // The sender's name has its line breaks removed and is set bold and white,
                    // between 系统消息: and 进入了房间.
                    val sb = SpanUtils().append("系统消息: ").setForegroundColor(Color.parseColor("#ffffff")).setBold().append(TextHelper.removeLineBreaks(it.name).toString()).setForegroundColor(Color.parseColor("#ffffff")).setBold().append("进入了房间").setForegroundColor(Color.parseColor("#ffffff"))
                    contentView?.setText(sb.create())
                }
            }
            501 -> {
                model as CanvasSystamMessageBean
                // Words and colors pair by index. The loop runs over colorList, so dataList needs
                // at least as many entries.
                val modeArray = model.dataList
                val modeColorList = model.colorList
                val sb = SpanUtils().append("法官: ").setForegroundColor(Color.parseColor("#FF6AC714"))
                // Colors are hex without a leading #, so an entry of FF0000 is parsed as #FF0000.
                modeColorList.forEachIndexed { index, s ->
                    //绑定颜色
                    sb.append(modeArray[index]).setForegroundColor(Color.parseColor("#$s"))
                }
                contentView?.setText(sb.create())
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_guess_sys_fg_message)
            }

            601 -> {
                // A model of this type that is not a ChatRoomMessageEntity throws
                // ClassCastException here.
                model as ChatRoomMessageEntity
                val sb = SpanUtils().append("系统: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                sb.append(model.content)
                contentView?.setText(sb.create())
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_guess_sys_message)
            }
            1 -> {
                // The border is set again on each bind because the other branches set it to 0 on
                // reused holders.
                avatarView?.setBorderWidth(borderWidth.toFloat())
                // With no sender, the text and avatar are left empty.
                contentView?.setText("")
                avatarView?.setImageDrawable(null)
                model as ChatRoomMessageEntity
                model.getSendUser()?.let {
                    val sb = SpanUtils()
                    // Messages with isSelf set use #FFFFC218 for both name and content; all others
                    // use #FFFFE55A.
                    sb.append(TextHelper.removeLineBreaks(it.name) + ": ").setForegroundColor(Color.parseColor(if (model.isSelf) "#FFFFC218" else "#FFFFE55A"))
                    sb.append(model.content).setForegroundColor(Color.parseColor(if (model.isSelf) "#FFFFC218" else "#FFFFE55A"))
                    contentView?.setText(sb.create())
                    //加载头像
                    avatarView?.loadImage(it.portrait, 0, 0, 34)
                }
            }
            67 -> { //礼物批量
                // The text and avatar are filled only when the callback fires; this branch resets
                // nothing beforehand.
                GiftImageListener(context, model, GiftBitmapCallback(model, this, context))
            }
            210, 203, 212, 405 -> {
                GiftImageLoadListener(context, model, GiftAnimationCallback(model, this, context))
            }
            308, 309 -> {// 礼物消息
                // Types 308 and 309 must be ChatRoomMessageGiftBean, or the cast throws.
                GiftIconListener(context, model as ChatRoomMessageGiftBean, ChatRoomGiftCallback(model, this, context))
            }
            else -> {
                //加载头像
                avatarView?.setBorderWidth(0f)
                // Unknown types show the system icon, no border and empty text.
                avatarView?.setImageResource(R.mipmap.icon_guess_sys_message)
                contentView?.setText("")
            }
        }
    }

}

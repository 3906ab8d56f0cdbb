/*
 * Binds one room message row, a text view and an avatar, by switching on the bean's type. System,
 * judge, user-enter and text rows are drawn at once. Gift types instead hand this holder to a gift
 * loader inside a callback, and that callback writes the row later. Holders are reused, so the
 * non-gift branches overwrite both views each time.
 */
package com.quatatec.lib_component_hider.message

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
import com.quatatec.lib_component_hider.R
import com.quatatec.plus.statistic.gift.GiftImageListener
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.GiftIconListener
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener
import com.quatatec.plus.statistic.gift2.TextHelper

class MessageViewHolder(itemView: View) : BaseHiderMsgView(itemView) {
    /**
     * One dp in pixels, used as the avatar border for user text rows; system rows set the border
     * to 0.
     */
    val borderWidth = DensityUtils.dpToPx(itemView.context, 1f)
    val messageView = itemView.findViewById<TextView?>(R.id.tvMessage)
    val avatarView = itemView.findViewById<DynamicImageView?>(R.id.iv_avatar)

    override fun bindData(context: Context?, baseBean: BaseBean?) {
        // A null bean returns without touching the views, so a reused row keeps whatever it showed
        // last.
        baseBean?.let {
            when (it.type) {
                // If sendUser is null, the row shows the system icon and no text.
                301 -> {
                    // 用户加入房间
                    this.messageView?.text = ""
                    avatarView?.setBorderWidth(0f)
                    avatarView?.setImageResource(R.mipmap.icon_hider_sys_message)
                    it.sendUser?.let { item ->
                        // 设置消息内容
                        val spanUtils = SpanUtils()
                        // SpanUtils colours the segment just appended, so each setForegroundColor
                        // applies to the text before it.
                        spanUtils.append("系统: ").setForegroundColor(Color.parseColor("#FF6AC714"))
                        spanUtils.append(TextHelper.removeLineBreaks(item.name).toString()).setForegroundColor(Color.parseColor("#FFFFC218"))
                        spanUtils.append("加入了房间").setForegroundColor(Color.parseColor("#FF6AC714"))
                        this.messageView?.text = spanUtils.create()
                    }
                }

                501 -> {
                    // 法官消息
                    val messageBean = it as CanvasSystamMessageBean
                    // 设置消息内容
                    val spanUtils = SpanUtils()
                    spanUtils.append("法官: ").setForegroundColor(Color.parseColor("#FF6AC714"))
                    // Loops over colorList, indexing dataList at the same index, so dataList needs
                    // at least as many entries. Each colour is a hex string without the "#".
                    // Example: colorList ["FF0000"] and dataList ["x"] give "法官: " then a red x.
                    for (i in 0 until messageBean.colorList.size) {
                        spanUtils.append(messageBean.dataList.get(i)).setForegroundColor(Color.parseColor("#" + messageBean.colorList.get(i)))
                    }
                    this.messageView?.text = spanUtils.create()
                    avatarView?.setBorderWidth(0f)
                    avatarView?.setImageResource(R.mipmap.icon_hider_sys_fg_message)
                }

                601 -> {
                    // 系统消息
                    val messageBean = it as ChatRoomMessageEntity
                    // 设置消息内容
                    val spanUtils = SpanUtils()
                    spanUtils.append("系统: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                    // The content has no colour set, so it takes the TextView's own text colour.
                    spanUtils.append(messageBean.content)
                    this.messageView?.text = spanUtils.create()
                    this.avatarView?.setBorderWidth(0f)
                    this.avatarView?.setImageResource(R.mipmap.icon_hider_sys_message)
                }

                1 -> {
                    // 文本消息
                    this.avatarView?.setBorderWidth(borderWidth.toFloat())
                    // With no sender, the text and avatar are left empty.
                    this.messageView?.text = ""
                    this.avatarView?.setImageDrawable(null)
                    // The cast runs before the sender check, so a bean of type 1 that is not a
                    // ChatRoomMessageEntity throws here.
                    val messageBean = it as ChatRoomMessageEntity
                    it.sendUser?.let { item ->
                        // 设置消息内容
                        val spanUtils = SpanUtils()
                        // Name and content get the same colour: #FFFFC218 for the user's own
                        // messages, #FFFFE55A for others.
                        spanUtils.append("${TextHelper.removeLineBreaks(item.name)}: ").setForegroundColor(Color.parseColor(if (messageBean.isSelf) "#FFFFC218" else "#FFFFE55A"))
                        spanUtils.append(messageBean.content).setForegroundColor(Color.parseColor(if (!messageBean.isSelf) "#FFFFE55A" else "#FFFFC218"))
                        this.messageView?.text = spanUtils.create()
                        this.avatarView?.loadImage(item.portrait, 0, 0, 34)
                    }
                }

                67 -> {
                    // 合并礼物
                    GiftImageListener(context, it, MergeGiftCallback(it, this, it, context))
                }

                210, 203, 212, 405 -> {
                    // 礼物动画
                    GiftImageLoadListener(context, it, GiftAnimationCallback(it, this, it, context))
                }

                308, 309 -> {
                    // 礼物
                    GiftIconListener(context, it as ChatRoomMessageGiftBean, GiftBeanCallback(it, this, it, context))
                }

                else -> {
                    // Any other type draws as an empty system row.
                    avatarView?.setBorderWidth(0f)
                    avatarView?.setImageResource(R.mipmap.icon_hider_sys_message)
                    this.messageView?.text = ""
                }
            }
        }
    }
}

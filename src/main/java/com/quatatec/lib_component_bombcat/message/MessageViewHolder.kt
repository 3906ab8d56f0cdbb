/*
 * Binds one chat message bean to a row's text view and avatar, choosing the content by the bean's
 * numeric type. For gift types, the row's text and avatar are cleared and the bean, this holder
 * and a callback go to a gift listener, which fills the row later. boundBean is set first on every
 * non-null bind. Types 301, 501 and 601 build colored spans with SpanUtils and show a fixed icon
 * with no border. Type 1 shows the sender's name, the content and the sender's portrait.
 */
package com.quatatec.lib_component_bombcat.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_bombcat.R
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

internal class MessageViewHolder(itemView: View) : BaseBombCatMsgView(itemView) {

    val messageView: TextView? = itemView.findViewById(R.id.tvMessage)
    val avatarView: DynamicImageView? = itemView.findViewById(R.id.iv_avatar)
    /**
     * One dp in pixels, computed once per holder; only type 1 rows draw this border, while the
     * system branches set it to zero.
     */
    val borderWidth: Int = DensityUtils.dp2px(itemView.context, 1.0f)
    /**
     * The message this row is bound to now. A gift callback of an earlier bind writes nothing
     * once the row shows another message.
     */
    var boundBean: BaseBean? = null

    override fun bind(context: Context?, baseBean: BaseBean?) {
        // A null bean leaves the row and boundBean exactly as they were.
        baseBean ?: return
        boundBean = baseBean

        // Any type not listed falls to else, which shows the system icon with empty text.
        when (baseBean.type) {
            67 -> {
                // The gift types clear the row and hand it to listeners with callbacks. This
                // holder is passed along so the callbacks can fill these views later.
                messageView?.setText("")
                avatarView?.setImageDrawable(null)
                GiftImageListener(context, baseBean, MergeGiftCallback(baseBean, this, baseBean, context))
            }
            210, 203, 212, 405 -> {
                messageView?.setText("")
                avatarView?.setImageDrawable(null)
                GiftImageLoadListener(context, baseBean, GiftAnimationCallback(baseBean, this, baseBean, context))
            }
            308, 309 -> {
                messageView?.setText("")
                avatarView?.setImageDrawable(null)
                // Beans of types 308 and 309 must be ChatRoomMessageGiftBean; any other class
                // throws ClassCastException at this cast.
                GiftIconListener(context, baseBean as ChatRoomMessageGiftBean, GiftLoadCallback(baseBean, this, baseBean, context))
            }
            301 -> {
                // With no sender the row shows the system icon and no text.
                messageView?.setText("")
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_bombcat_sys_message)
                val user = baseBean.sendUser ?: return
                // setBold applies only to the span appended just before it, so the last segment is
                // white but not bold.
                val builder = SpanUtils()
                builder
                    .append("系统消息: ").setForegroundColor(Color.parseColor("#ffffff")).setBold()
                    .append("${TextHelper.removeLineBreaks(user.name)}").setForegroundColor(Color.parseColor("#ffffff")).setBold()
                    .append("进入了房间").setForegroundColor(Color.parseColor("#ffffff"))
                messageView?.setText(builder.create())
            }
            501 -> {
                // Type 501 beans must be CanvasSystamMessageBean, dataList must hold at least as
                // many entries as colorList, and each color comes without its '#', so 'FF0000'
                // becomes '#FF0000'.
                val bean = baseBean as CanvasSystamMessageBean
                val builder = SpanUtils()
                builder.append("法官: ").setForegroundColor(Color.parseColor("#FF6AC714"))
                for (i in bean.colorList.indices) {
                    builder.append(bean.dataList[i]).setForegroundColor(Color.parseColor("#" + bean.colorList[i]))
                }
                messageView?.setText(builder.create())
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_bombcat_sys_fg_message)
            }
            601 -> {
                val bean = baseBean as ChatRoomMessageEntity

                val builder = SpanUtils()
                builder.append("系统: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                builder.append(bean.content)
                messageView?.setText(builder.create())
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_bombcat_sys_message)
            }
            1 -> {
                // The border is set before the sender check, so a row with no sender still keeps
                // the 1dp border.
                avatarView?.setBorderWidth(borderWidth.toFloat())
                // With no sender the text and avatar are left empty.
                messageView?.setText("")
                avatarView?.setImageDrawable(null)
                val msgEntity = baseBean as ChatRoomMessageEntity
                val user = baseBean.sendUser ?: return
                val builder = SpanUtils()
                builder
                    .append(TextHelper.removeLineBreaks(user.name) + ": ")
                    .setForegroundColor(Color.parseColor(if (msgEntity.isSelf) "#FFEA14" else "#FFFFFF"))
                builder.append(msgEntity.content).setForegroundColor(Color.parseColor("#FFFFFF"))
                messageView?.setText(builder.create())
                avatarView?.loadImage(user.portrait, 0, 0, 34)
            }
            else -> {
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_bombcat_sys_message)
                messageView?.setText("")
            }
        }
    }
}

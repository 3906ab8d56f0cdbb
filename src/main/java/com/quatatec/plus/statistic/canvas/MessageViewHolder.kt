/*
 * Binds one chat-room row from a BaseBean by switching on its type code. System, teacher, text and
 * unlisted types set the span and avatar directly. Gift types instead build a loader with a span
 * listener that holds this holder, and that listener writes messageView and avatarView when its
 * callback runs. Because the same holder can be bound again, the direct branches set both the text
 * and the avatar border on every bind.
 */
package com.quatatec.plus.statistic.canvas

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.BaseImViewHolder
import com.quatatec.lib_component_common.im.CanvasSystamMessageBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.gift.GiftImageListener
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.GiftIconListener
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener
import com.quatatec.plus.statistic.gift2.TextHelper

class MessageViewHolder(itemView: View) : BaseImViewHolder(itemView) {
    /**
     * Both views are nullable, so every write goes through ?. and a layout without either id
     * simply skips that write.
     */
    val messageView: TextView? = itemView.findViewById(R.id.tvMessage)
    val avatarView: DynamicImageView? = itemView.findViewById(R.id.iv_avatar)

    /**
     * One dp in pixels, computed once per holder. Only type 1 rows draw an avatar border with it.
     */
    val borderWidth = DensityUtils.dp2px(itemView.context, 1f)

    override fun bind(context: Context?, baseBean: BaseBean?) {
        // A null bean leaves the row showing whatever it was last bound to.
        baseBean ?: return
        when (baseBean.type) {
            // user joined the room
            301 -> {
                // If sendUser is null, the row shows the system icon and no text.
                // The border is reset explicitly because type 1 sets one on this same avatar view.
                messageView?.text = ""
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_canvas_sys_message)
                var user = baseBean.sendUser
                user?.let {
                    val spanUtils = SpanUtils()
                    spanUtils.append("系统: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                        .setBold()
                    val name = TextHelper.removeLineBreaks(user.name)
                    spanUtils.append("${name}加入了房间！").setForegroundColor(Color.parseColor("#FFFFFFFF"))
                    messageView?.text = spanUtils.create()
                }
            }
            // teacher message with per-segment colors
            501 -> {
                // Types 501, 601, 1 and 308/309 cast without a check, so a bean whose class does
                // not match its type throws ClassCastException out of bind.
                val languageBean = baseBean as CanvasSystamMessageBean
                val spanUtils = SpanUtils()
                spanUtils.append("咪咪老师: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                    .setBold()
                // Each colorList entry is a hex colour without '#', and a malformed one throws
                // IllegalArgumentException. Entries pair by index with dataList, which needs at
                // least as many items; extra dataList items are not shown. For example, colours
                // ["FF0000","00FF00"] with data ["a","b"] give a red a and a green b.
                for (i in languageBean.colorList.indices) {
                    spanUtils.append(languageBean.dataList[i]).setForegroundColor(
                        Color.parseColor(
                            "#" + languageBean.colorList[i]
                        )
                    )
                }

                messageView?.text = spanUtils.create()
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_canvas_teacher_mimi)
            }
            // system message from the server
            601 -> {
                val serverMessageBean = baseBean as ChatRoomMessageEntity
                val spanUtils = SpanUtils()
                spanUtils.append("系统: ").setForegroundColor(Color.parseColor("#FFFFE55A"))
                    .setBold()
                // No colour is set on content, so it takes the TextView's own text colour.
                spanUtils.append(serverMessageBean.content)
                messageView?.text = spanUtils.create()
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_canvas_sys_message)
            }

            // plain text message
            1 -> {
                // Resetting here, before the sendUser check, stops a rebound holder from keeping
                // the previous row's content.
                avatarView?.setBorderWidth(borderWidth.toFloat())
                // With no sender, the text and avatar are left empty.
                messageView?.text = ""
                avatarView?.setImageDrawable(null)
                val textMessageBean = baseBean as ChatRoomMessageEntity
                textMessageBean.sendUser?.let {
                    val spanUtils = SpanUtils()
                    val name = TextHelper.removeLineBreaks(it.name)
                    spanUtils.append("$name: ").setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .setBold()
                    spanUtils.append(textMessageBean.content).setForegroundColor(Color.parseColor("#FFFFFFFF"))
                    messageView?.text = spanUtils.create()
                    avatarView?.loadImage(it.portrait, 0, 0, 34)
                }
            }
            // merged gift message
            67 -> {
                // Only the loader is created here. The text, avatar and border are written later
                // by MergeGiftSpanListener.onGiftReady. Until then, or if it returns early, the
                // row keeps what an earlier bind left, including a type 1 border.
                GiftImageListener(
                    context,
                    baseBean,
                    MergeGiftSpanListener(baseBean, holder = this, baseBean, context)
                )
            }

            // gift animation messages
            210, 203, 212, 405 -> {
                // Same deferred pattern as type 67, with GiftAnimationSpanListener.onImageReady
                // writing the row.
                GiftImageLoadListener(context,
                    baseBean,
                    GiftAnimationSpanListener(baseBean, this, baseBean, context))
            }

            // chat room gift messages
            308, 309 -> {
                GiftIconListener(context,
                    baseBean as ChatRoomMessageGiftBean,
                    ChatRoomGiftSpanListener(baseBean, this, baseBean, context))
            }
            else -> {
                // Any unlisted type clears the border and text and shows the system icon.
                avatarView?.setBorderWidth(0f)
                avatarView?.setImageResource(R.mipmap.icon_canvas_sys_message)
                messageView?.text = ""
            }
        }
    }

}

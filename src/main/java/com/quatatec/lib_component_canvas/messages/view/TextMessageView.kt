/*
 * Renders one canvas chat row. setContent picks a branch by the runtime type of data and, for
 * BaseBean, by its numeric type. It then builds a styled string with SpanUtils into tvMessage and
 * sets the iv_avatar image and border. Level and title updates, joins, chat lines, system notices
 * and colored segment lists are formatted here. Gift, canvas and the other action codes go to
 * GiftMessageHandler, CanvasActionHandler or MessageActionHandler, each with a listener that holds
 * this view.
 */
package com.quatatec.lib_component_canvas.messages.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_canvas.handler.CanvasActionHandler
import com.quatatec.lib_component_canvas.utils.MysteryInfoUtils
import com.quatatec.lib_component_canvas.utils.TitleIconUtils
import com.quatatec.lib_component_canvas.messages.vo.LevelUpdateInfo
import com.quatatec.lib_component_canvas.messages.vo.TitleLevelUpdateInfo
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.utils.GiftMessageHandler
import com.quatatec.lib_component_common.utils.MessageActionHandler
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.BaseCanvasMsgView
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.MessageSystamKickOutBean
import com.quatatec.lib_component_common.widget.DynamicImageView

class TextMessageView(itemView: View) : BaseCanvasMsgView(itemView) {

    /**
     * Nullable because findViewById returns null when the row layout has no tvMessage; every write
     * goes through ?. so such a layout just shows no text.
     */
    val messageText: TextView? = itemView.findViewById(R.id.tvMessage)
    val ivAvatar: DynamicImageView? = itemView.findViewById(R.id.iv_avatar)
    /**
     * One dp in pixels for this view's context, computed once. Only the chat branch (type 1) uses
     * it, as the avatar border width; every other branch that formats here sets the border to 0.
     */
    val dp1 = DensityUtil.dp2px(itemView.context, 1f)

    /**
     * Turns a color entry from a segment list into an Int by prefixing '#', so entries must hold
     * hex digits without the sign: "FF5722" becomes "#FF5722". A null entry becomes "#null" and,
     * like any other text parseColor rejects, yields Color.WHITE instead of an exception.
     */
    private fun parseSegmentColor(color: Any?): Int {
        return try {
            Color.parseColor("#$color")
        } catch (e: IllegalArgumentException) {
            Color.WHITE
        }
    }


    /**
     * Does nothing when data is null or matches none of the branches, so the row keeps whatever it
     * showed before. The two update info types are tested before BaseBean.
     */
    override fun setContent(context: Context?, data: Any?) {
        if (data != null) {
            when (data) {
                is LevelUpdateInfo -> {
                    // Each setForegroundColor or setBold applies to the text appended just before
                    // it, so the prefix is bold yellow and the nickname is colored apart from the
                    // white text.
                    val spanUtils = SpanUtils()
                        .append("系统: ")
                        .setForegroundColor(Color.parseColor("#FFFFE55A"))
                        .setBold()
                        .append("恭喜")
                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .append(StringUtils.formatName(data.nickName))
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append("绘画技巧升到${data.level}级!")
                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                    messageText?.text = spanUtils.create()
                    // System rows drop the border that the chat branch may have left on this
                    // avatar.
                    ivAvatar?.borderWidth=0f
                    ivAvatar?.setImageResource(R.mipmap.icon_canvas_sys_message)
                }
                is TitleLevelUpdateInfo -> {
                    val spanUtils = SpanUtils()
                        .append("系统: ")
                        .setForegroundColor(Color.parseColor("#FFFFE55A"))
                        .setBold()
                        .append("恭喜")
                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                        .append(StringUtils.formatName(data.nickName))
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append("获得")
                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))

                    // The image is appended only when TitleIconUtils.a returns non-null; otherwise
                    // the text runs straight from the preceding segment to the closing one.
                    TitleIconUtils.a(context, data.titleLevel)?.let {
                        spanUtils.appendImage(it, 2)
                    }
                    spanUtils.append("称号!").setForegroundColor(Color.parseColor("#FFFFFFFF"))
                    messageText?.text = spanUtils.create()
                    ivAvatar?.borderWidth = 0f
                    ivAvatar?.setImageResource(R.mipmap.icon_canvas_sys_message)
                }
                is BaseBean -> {
                    when (data.type) {
                        // a user joined the room
                        301 -> {
                            // With no sendUser, the row shows the system icon and no text.
                            messageText?.text = ""
                            ivAvatar?.borderWidth=0f
                            ivAvatar?.setImageResource(R.mipmap.icon_canvas_sys_message)
                            // The join text is built only when sendUser is set. For mysteryStatus
                            // 1 the shown name comes from MysteryInfoUtils.b instead of it.name.
                            data.sendUser?.let {
                                val spanUtils = SpanUtils()
                                    .append("系统: ")
                                    .setForegroundColor(Color.parseColor("#FFFFE55A"))
                                    .setBold()
                                    .append(
                                        StringUtils.formatName(
                                            if (it.mysteryStatus == 1) MysteryInfoUtils.b(
                                                context
                                            ) else it.name
                                        )
                                    )
                                    .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                                TitleIconUtils.a(
                                    context,
                                    it.canvasTitleLevel
                                )?.let { icon ->
                                    spanUtils.appendImage(icon, 2)
                                }
                                spanUtils.append("加入了房间！")
                                    .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                                messageText?.text = spanUtils.create()
                            }
                        }

                        // plain chat message from a user
                        1 -> {
                            // The border is set before the sendUser check, so with no sender this
                            // row gets a border, no text and no image.
                            ivAvatar?.borderWidth=dp1.toFloat()
                            messageText?.text = ""
                            ivAvatar?.setImageDrawable(null)
                            (data as ChatRoomMessageEntity).let { bean ->
                                data.sendUser?.let {
                                    // The name segment is white and bold, followed by the optional
                                    // title icon, then " : " and the message content. Mystery
                                    // users get MysteryInfoUtils.b in place of the name, as in the
                                    // join branch.
                                    val spanUtils = SpanUtils()
                                        .append(
                                            StringUtils.formatName(
                                                if (it.mysteryStatus == 1) MysteryInfoUtils.b(
                                                    context
                                                ) else it.name
                                            )
                                        )
                                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                                        .setBold()
                                    TitleIconUtils.a(
                                        context,
                                        it.canvasTitleLevel
                                    )?.let { icon ->
                                        spanUtils.appendImage(icon, 2)
                                    }
                                    spanUtils.append(" : ")
                                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))
                                        .setBold()
                                        .append(bean.content)
                                        .setForegroundColor(Color.parseColor("#FFFFFFFF"))

                                    messageText?.text = spanUtils.create()
                                    // The avatar source follows the same mysteryStatus rule as the
                                    // name, so in this branch a mystery user's portrait field is
                                    // not shown.
                                    ivAvatar?.apply {
                                        this@apply.setImageResource(
                                            if (it.mysteryStatus == 1) MysteryInfoUtils.a(
                                                context
                                            ) else it.portrait,
                                            0,
                                            0,
                                            34
                                        )
                                    }
                                }
                            }
                        }

                        // gift messages
                        308, 309 -> {
                            // Gift rows are not formatted in this class: the handler receives the
                            // context, the bean and a listener holding this view, and this branch
                            // sets no text or avatar itself.
                            GiftMessageHandler(
                                context,
                                data as ChatRoomMessageGiftBean,
                                GiftActionListener(data, this, context, data)
                            )
                        }

                        // system notice with plain content
                        601 -> {
                            // After this cast Kotlin treats data as ChatRoomMessageEntity for the
                            // rest of the branch, which gives access to content.
                            data as ChatRoomMessageEntity
                            val spanUtils = SpanUtils()
                                .append("系统: ")
                                .setForegroundColor(Color.parseColor("#FFFFE55A"))
                                .setBold()
                                .append(data.content)
                            messageText?.text = spanUtils.create()
                            ivAvatar?.borderWidth=0f
                            ivAvatar?.setImageResource(R.mipmap.icon_canvas_sys_message)
                        }

                        210, 203, 212, 405 -> {
                            // Like the gift branch, these four codes are delegated entirely, here
                            // to MessageActionHandler with a MessageActionListener built from the
                            // same data, view and context.
                            MessageActionHandler(context, data, MessageActionListener(data, this, context, data))
                        }

                        // colored text segments without a sender header
                        318 -> {
                            (data as MessageSystamKickOutBean).let { bean ->
                                ivAvatar?.borderWidth = 0f
                                ivAvatar?.setImageResource(R.mipmap.icon_canvas_sys_message)
                                val spanUtils = SpanUtils()
                                // Each segment pairs dataList[i] with colorList[i], and the loop
                                // stops at the shorter list: with three texts and two colors only
                                // the first two texts appear. If either list is empty, the row
                                // text is empty.
                                for (i in 0 until minOf(bean.colorList.size, bean.dataList.size)) {
                                    spanUtils.append(bean.dataList[i])
                                        .setForegroundColor(parseSegmentColor(bean.colorList[i]))
                                }
                                messageText?.text = spanUtils.create()
                            }
                        }

                        67 -> {
                            // Type 67 is delegated the same way, to CanvasActionHandler, with no
                            // text or avatar set here.
                            CanvasActionHandler(
                                context,
                                data,
                                CanvasActionListener(data, this, context, data)
                            )
                        }

                        // colored text segments sent by the teacher
                        501 -> {
                            (data as MessageSystamKickOutBean).let { bean ->
                                ivAvatar?.borderWidth = 0f
                                // Same segment loop as type 318, but with the teacher icon and a
                                // bold yellow name prefix placed before the segments.
                                ivAvatar?.setImageResource(R.mipmap.icon_canvas_teacher_mimi)
                                val spanUtils = SpanUtils()
                                    .append("咪咪老师: ")
                                    .setForegroundColor(Color.parseColor("#FFFFE55A"))
                                    .setBold()
                                for (i in 0 until minOf(bean.colorList.size, bean.dataList.size)) {
                                    spanUtils.append(bean.dataList[i])
                                        .setForegroundColor(parseSegmentColor(bean.colorList[i]))
                                }
                                messageText?.text = spanUtils.create()
                            }
                        }

                        else -> {
                            // Unknown BaseBean types still reset the row to the system icon and
                            // empty text, so an earlier message does not stay visible.
                            ivAvatar?.borderWidth=0f
                            ivAvatar?.setImageResource(R.mipmap.icon_canvas_sys_message)

                            messageText?.text = ""
                        }


                    }
                }
            }
        }

    }
}

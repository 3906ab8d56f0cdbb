/*
 * Renders one guess-room chat row from a BaseBean by branching on its integer type. Types 301,
 * 501, 601, 1 and 318 build colored text with SpanUtils and set the avatar to a bundled icon or
 * the sender's portrait. Types 67, 203, 210, 212, 405, 308 and 309 instead pass the bean, this
 * view and the context to separate handler objects with listener callbacks. Every branch that
 * draws sets the text, border and image itself, so a later call keeps none of them from an earlier
 * bean.
 */
package com.quatatec.lib_component_guess.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_canvas.handler.CanvasActionHandler
import com.quatatec.lib_component_canvas.util.MysteryInfoUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.MessageSystamKickOutBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.GiftMessageHandler
import com.quatatec.lib_component_common.util.MessageActionHandler
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.lib_component_guess.R

/**
 * 文字消息视图
 */
class GuessTextMessageView(itemView: View) : BaseGuessMsgView(itemView) {
    /**
     * Both views are nullable because findViewById can find no match, and every use goes through
     * ?., so a missing view only skips that update.
     */
    val messageText: TextView? = itemView.findViewById(R.id.tvMessage)
    val ivAvatar: DynamicImageView? = itemView.findViewById(R.id.iv_avatar)
    /**
     * One dp in pixels, computed once per instance. Only type 1 user messages use it as the avatar
     * border; the other drawing branches set the border to 0.
     */
    val dp1 = DensityUtil.dp2px(itemView.context, 1.0f)

    /**
     * A null bean leaves the row untouched because the whole body runs inside bean?.apply. Inside
     * it, this and bare names refer to the bean, while this@GuessTextMessageView refers to the
     * view.
     */
    override fun setContent(context: Context?, bean: BaseBean?) {
        bean?.apply {
            val sendUser = sendUser
            when (type) {
                301 -> {
                    // With no sender, the row shows the system icon and no text.
                    messageText?.text = ""
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                    sendUser?.let {
                        val spanUtils = SpanUtils()
                            .append("系统消息: ")
                            .setForegroundColor(Color.parseColor("#ffffff"))
                            .setBold()
                        // A sender whose mysteryStatus is 1 is shown under the name from
                        // MysteryInfoUtils, and any other value uses it.name.
                        val finalName = if (it.mysteryStatus == 1) {
                            MysteryInfoUtils.getMysteryName(context)
                        } else {
                            it.name
                        }
                        // The result reads "系统消息: ", then the formatted name, then "进入了房间", all in
                        // #ffffff, with the first two segments bold.
                        spanUtils.append("${StringUtils.formatName(finalName)}")
                            .setForegroundColor(Color.parseColor("#ffffff"))
                            .setBold()
                            .append("进入了房间")
                            .setForegroundColor(Color.parseColor("#ffffff"))
                        messageText?.text = spanUtils.create()
                    }
                }

                501 -> {
                    // The cast throws ClassCastException if a type 501 bean is not a
                    // MessageSystamKickOutBean, and the same holds for the casts in the later
                    // branches.
                    bean as MessageSystamKickOutBean
                    val spanUtils = SpanUtils()
                        .append("法官: ")
                        .setForegroundColor(Color.parseColor("#FF6AC714"))
                    // colorList sets the segment count, and segment i is dataList[i] colored "#"
                    // plus colorList[i]. dataList therefore needs at least as many entries, and
                    // each color must be a string Color.parseColor accepts, or it throws
                    // IllegalArgumentException.
                    for (i in 0 until bean.colorList.size) {
                        spanUtils.append(bean.dataList[i]).setForegroundColor(Color.parseColor("#${bean.colorList[i]}"))
                    }
                    messageText?.text = spanUtils.create()
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_fg_message)
                }

                601 -> {
                    bean as ChatRoomMessageEntity
                    val spanUtils = SpanUtils()
                        .append("系统: ")
                        .setForegroundColor(Color.parseColor("#FFFFE55A"))
                    // Only the "系统: " prefix gets an explicit color, and the content gets no
                    // setForegroundColor call of its own.
                    spanUtils.append(bean.content)
                    messageText?.text = spanUtils.create()
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                }

                1 -> {
                    ivAvatar?.setBorderWidth(dp1.toFloat())
                    // With no sender, the text and avatar are left empty.
                    messageText?.text = ""
                    ivAvatar?.setImageDrawable(null)
                    bean as ChatRoomMessageEntity
                    bean.sendUser?.let {
                        // The name and the content share one color: #FFFFC218 when bean.isSelf()
                        // is true, #FFFFE55A otherwise.
                        val spanUtils = SpanUtils()
                            .append("${StringUtils.formatName(if (it.mysteryStatus == 1) MysteryInfoUtils.getMysteryName(context) else it.name)}: ")
                            .setForegroundColor(Color.parseColor(if (bean.isSelf()) "#FFFFC218" else "#FFFFE55A"))
                        spanUtils.append(bean.content)
                            .setForegroundColor(Color.parseColor(if (bean.isSelf()) "#FFFFC218" else "#FFFFE55A"))
                        messageText?.text = spanUtils.create()
                        // Same mysteryStatus rule as for the name: a value of 1 swaps the portrait
                        // for the avatar from MysteryInfoUtils.
                        val finalUrl = if (it.mysteryStatus == 1) {
                            MysteryInfoUtils.getMysteryAvatar(context)
                        } else {
                            it.portrait
                        }
                        ivAvatar?.loadImage(
                            finalUrl,
                            0, 0, 34
                        )
                    }
                }

                67 -> {
                    // The handler is created and not stored, so only what its constructor does
                    // takes effect. The listener receives the bean twice, plus this view and the
                    // context.
                    CanvasActionHandler(context, this, RefreshListener(this, this@GuessTextMessageView, context, this))
                }

                203, 210, 212, 405 -> MessageActionHandler(context, this, ItemClickListener2(this, this@GuessTextMessageView, context, this))

                308, 309 -> {
                    bean as ChatRoomMessageGiftBean
                    // These two types must carry a ChatRoomMessageGiftBean, and the handler gets
                    // the cast bean directly.
                    GiftMessageHandler(context, bean, GiftClickListener(this, this@GuessTextMessageView, context, this))
                }

                318 -> {
                    bean as MessageSystamKickOutBean
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)

                    val spanUtils = SpanUtils()
                    // Same colorList and dataList pairing as type 501, but with no prefix.
                    for (i in 0 until bean.colorList.size) {
                        spanUtils.append(bean.dataList[i]).setForegroundColor(Color.parseColor("#${bean.colorList[i]}"))
                    }
                    messageText?.text = spanUtils.create()
                }

                else -> {
                    // Any unlisted type falls back to the system icon with empty text.
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_guess_sys_message)
                    messageText?.text = ""
                }
            }
        }
    }

}

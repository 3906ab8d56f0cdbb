/*
 * Fills one chat row, made of an avatar and a line of text, from a message bean by switching on
 * its numeric type. Most types build coloured text with SpanUtils. Each setForegroundColor or
 * setBold call there styles only the segment appended just before it. The row then shows either a
 * fixed system icon or the sender's portrait. Some types instead pass the bean to a canvas, action
 * or gift handler, together with a listener that also receives this view and the context. Every
 * branch that draws text itself also sets the avatar border and image.
 */
package com.quatatec.lib_component_bombcat.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_canvas.handler.CanvasActionHandler
import com.quatatec.lib_component_canvas.util.MysteryInfoUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.MessageSystamKickOutBean
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.GiftMessageHandler
import com.quatatec.lib_component_common.util.MessageActionHandler
import com.quatatec.lib_component_common.util.StringUtils

class BombCatTextMessageView(itemView: View) : BaseBombCatMsgView(itemView) {

    /**
     * Both views are nullable, so every write below is a ?. call that is skipped when the layout
     * has no view with that id.
     */
    val messageText: TextView? = itemView.findViewById<TextView>(R.id.tvMessage)
    val ivAvatar: DynamicImageView? = itemView.findViewById<DynamicImageView>(R.id.iv_avatar)

    /**
     * One dp in pixels, computed once per view from the screen density and used as the avatar
     * border width for type 1 user messages.
     */
    val dp1: Int = DensityUtil.dp2px(itemView.context, 1f)

    //文本消息显示
    override fun setContent(context: Context?, data: BaseBean?) {
        // A null bean changes nothing, so the row keeps whatever it last showed.
        data?.let { baseBean ->
            when (baseBean.type) {
                //加入房间的消息显示
                301->{
                    // With no sender, the row shows the system icon and no text.
                    messageText?.text = ""
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_bombcat_sys_message)
                    // The displayed name is the mystery name when mysteryStatus is 1 and the
                    // sender's own name otherwise. Either one passes through toSafeString before
                    // it is appended.
                    baseBean.sendUser?.let {sendUser ->
                        val spanUtils = SpanUtils()
                        spanUtils.append("系统消息: ")
                            .setForegroundColor(Color.parseColor("#ffffff"))
                            .setBold()
                            .append(StringUtils.toSafeString(if (sendUser.mysteryStatus == 1) {
                                MysteryInfoUtils.getMysteryName(context)
                            } else {
                                sendUser.name
                            }).toString())
                            .setForegroundColor(Color.parseColor("#ffffff"))
                            .setBold()
                            .append("进入了房间")
                            .setForegroundColor(Color.parseColor("#ffffff"))
                        messageText?.text = spanUtils.create()
                    }
                }

                //系统消息
                501 -> {

                    // This is an unchecked cast, so a type 501 bean that is not a
                    // MessageSystamKickOutBean throws ClassCastException.
                    val messageSystamKickOut = baseBean as MessageSystamKickOutBean

                    val spanUtils = SpanUtils()
                    spanUtils.append("法官: ")
                        .setForegroundColor(Color.parseColor("#FF6AC714"))

                    // The loop runs over colorList's indices, so dataList needs at least as many
                    // entries. Each colour is stored without the '#', so "FF0000" becomes
                    // "#FF0000". A malformed colour makes parseColor throw
                    // IllegalArgumentException.
                    for (outIndex in messageSystamKickOut.colorList.indices) {
                        spanUtils.append(messageSystamKickOut.dataList[outIndex])
                            .setForegroundColor(Color.parseColor("#" + messageSystamKickOut.colorList[outIndex]))
                    }

                    messageText?.text = spanUtils.create()
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_bombcat_sys_fg_message)
                }
                //文本消息
                601 -> {
                    val chatRoomMessage = baseBean as ChatRoomMessageEntity
                    val spanUtils = SpanUtils()
                    spanUtils.append("系统: ")
                        .setForegroundColor(Color.parseColor("#FFFFE55A"))
                    // The content segment gets no colour of its own, so it keeps the TextView's
                    // default text colour.
                    spanUtils.append(chatRoomMessage.content)
                    messageText?.text = spanUtils.create()
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_bombcat_sys_message)

                }
                //文本消息
                1 -> {
                    ivAvatar?.setBorderWidth(dp1.toFloat())
                    // With no sender, the text and avatar are left empty.
                    messageText?.text = ""
                    ivAvatar?.setImageDrawable(null)
                    val chatRoomMessage = baseBean as ChatRoomMessageEntity
                    chatRoomMessage.sendUser?.let {sendUser->
                        val spanUtils = SpanUtils()
                        spanUtils.append(StringUtils.toSafeString(if (sendUser.mysteryStatus == 1) {
                            MysteryInfoUtils.getMysteryName(context)
                        } else {
                            sendUser.name
                        }) + ": ")
                            .setForegroundColor(Color.parseColor(if (chatRoomMessage.isSelf) "#FFEA14" else "#FFFFFF"))
                        spanUtils.append(chatRoomMessage.content)
                            .setForegroundColor(Color.parseColor("#FFFFFF"))
                        messageText?.text = spanUtils.create()
                        // The avatar follows the same mysteryStatus rule as the name.
                        ivAvatar?.loadImage(if (sendUser.mysteryStatus == 1) {
                            MysteryInfoUtils.getMysteryPortrait(context)
                        } else {
                            sendUser.portrait
                        }, 0, 0,34)
                    }
                }
                67 -> {
                    // The handler is created and not stored. The bean is passed both as its data
                    // and to the listener.
                    CanvasActionHandler(context, baseBean, RefreshListener(baseBean,this,context,baseBean))
                }
                // These four types share one handler. This branch sets neither the text nor the
                // avatar itself.
                210, 203, 212,
                405-> {
                    MessageActionHandler(context, baseBean,
                        ItemClickListener2(baseBean, this, context, baseBean))
                }
                308,
                309->{
                    // This is an unchecked cast, so types 308 and 309 must carry a
                    // ChatRoomMessageGiftBean.
                    GiftMessageHandler(context,baseBean as ChatRoomMessageGiftBean,GiftClickListener(baseBean,this,context,baseBean))

                }
                318 -> {
                    val messageSystamKickOutM = baseBean as MessageSystamKickOutBean
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_bombcat_sys_message)

                    val spanUtils = SpanUtils()
                    // It uses the same colour and text pairing as type 501, but without the prefix
                    // segment.
                    for (index in messageSystamKickOutM.colorList.indices) {
                        spanUtils.append(messageSystamKickOutM.dataList[index]).setForegroundColor(Color.parseColor("#" + messageSystamKickOutM.colorList[index]))
                    }
                    messageText?.text = spanUtils.create()
                }
                else -> {
                    // Unknown types show an empty line with the system icon.
                    ivAvatar?.setBorderWidth(0F)
                    ivAvatar?.setImageResource(R.mipmap.icon_bombcat_sys_message)
                    messageText?.text = ""
                }
            }
        }
    }
}

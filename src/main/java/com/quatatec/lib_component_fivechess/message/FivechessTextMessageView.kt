/*
 * Turns one chat bean into styled text and an avatar inside a single message row, choosing the
 * rendering by the bean's numeric type. System, judge, kick-out and plain text types are drawn
 * here as SpanUtils colored segments. Gift, canvas and several other types are instead handed to
 * listener objects, together with a callback that receives this holder. Because holders are
 * recycled, the branches drawn here set the avatar border and, when they have data for it, the
 * avatar image again on every bind.
 */
package com.quatatec.lib_component_fivechess.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quatatec.plus.statistic.gift.GiftImageListener
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.MessageSystamKickOutBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.plus.statistic.gift2.GiftIconListener
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.lib_component_fivechess.R

class FivechessTextMessageView(  itemView: View) : FivechessMsgView(itemView) {
    /**
     * These fields are nullable because findViewById returns null when the layout lacks the id, so
     * every use goes through a safe call.
     */
    val messageText: TextView?
    val ivAvatar: DynamicImageView?
    val dp1: Int

    /**
     * A null bean changes nothing, so a recycled row keeps its previous content; a non-null bean
     * with an unmatched type falls to the else branch.
     */
    override fun setContent(context: Context?, bean: BaseBean?) {

        if (bean != null) {
            when (bean.type) {
                301 -> { //用户加入房间
                    val messageBean = bean.sendUser
                    // Only a present sender updates the row; without one, the text and avatar stay
                    // as the previous bind left them.
                    if (null != messageBean) {
                        val spanUtils: SpanUtils = SpanUtils()
                            .append("系统消息: ")
                            .setForegroundColor(Color.parseColor("#ffffff")).setBold()
                            .append(
                                StringUtils.formatName(
                                    messageBean.name
                                ).toString()
                            )
                            .setForegroundColor(Color.parseColor("#ffffff")).setBold()
                            .append("进入了房间")
                            .setForegroundColor(Color.parseColor("#ffffff"))
                        messageText?.setText(spanUtils.create())
                        ivAvatar?.setBorderWidth(0f)
                        ivAvatar?.setImageResource(R.mipmap.icon_sys_message)
                    }
                }

                501 -> { //法官消息
                    // This cast throws ClassCastException if a type-501 bean is some other class.
                    val messageBean = bean as MessageSystamKickOutBean
                    val spanUtils: SpanUtils = SpanUtils()
                        .append("法官: ")
                        .setForegroundColor(Color.parseColor("#FF6AC714"))
                    // The loop walks colorList's indices and reads dataList at the same index, so
                    // dataList needs at least as many entries. Each color gets a leading "#", so
                    // colorList ["FF0000"] with dataList ["x"] appends "x" in red; a malformed
                    // color makes Color.parseColor throw IllegalArgumentException.
                    for (i in messageBean.colorList.indices) {
                        spanUtils.append(messageBean.dataList[i]).setForegroundColor(
                            Color.parseColor(
                                "#" + messageBean.colorList[i]
                            )
                        )
                    }
                    messageText?.setText(spanUtils.create())
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_fg_message)
                }

                601 -> { //系统消息
                    val messageBean = bean as ChatRoomMessageEntity
                    val spanUtils: SpanUtils = SpanUtils()
                        .append("系统: ")
                        .setForegroundColor(Color.parseColor("#FFFFE55A"))
                    spanUtils.append(messageBean.content)
                    messageText?.setText(spanUtils.create())
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_message)
                }
                1 -> { //普通文本消息
                    // The border is set before the sender check, so a text row with no sender gets
                    // the dp1 border but keeps its old text and image.
                    ivAvatar?.setBorderWidth(dp1.toFloat())
                    val messageBean = bean as ChatRoomMessageEntity
                    val messageBeans = bean.sendUser

                    if (null != messageBeans) {
                        // The name prefix and the content share one color: isSelf true gives
                        // #FFFFC218 and false gives #FFFFE55A.
                        val spanUtils = SpanUtils()
                            .append(StringUtils.formatName(messageBeans.name).toString() + ": ")
                            .setForegroundColor(Color.parseColor(if (messageBean.isSelf) "#FFFFC218" else "#FFFFE55A"))
                            .append(messageBean.content)
                            .setForegroundColor(Color.parseColor(if (messageBean.isSelf) "#FFFFC218" else "#FFFFE55A"))
                        messageText?.setText(spanUtils.create())
                        ivAvatar?.loadImage(messageBeans.portrait, 0, 0, 34)
                    }
                }

                // For these types this method sets neither text nor avatar itself. It only builds
                // the listener, passing the context, the bean and a callback made from the bean
                // twice, this holder and the context.
                210, 203, 212, 405 -> {
                    //走统一方法
                    GiftImageLoadListener(
                        context,
                        bean,
                        CommonMessageCallback(
                            bean,
                            this,
                            bean,
                            context
                        )
                    )
                }

                67 -> { //画布消息
                    GiftImageListener(
                        context, bean,
                        CanvasCallback(
                            bean,
                            this,
                            bean,
                            context
                        )
                    )
                }

                // Uses the same listener-and-callback pattern, but the bean is first cast to
                // ChatRoomMessageGiftBean, which throws if it is another class.
                308, 309 -> { //礼物统一处理
                    GiftIconListener(
                        context,
                        bean as ChatRoomMessageGiftBean,
                        GiftCallback(
                            bean,
                            this,
                            bean,
                            context
                        )
                    )
                }

                318 -> { //踢人消息
                    val messageBean = bean as MessageSystamKickOutBean
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_message)
                    val spanUtils: SpanUtils = SpanUtils()
                    // This is the same colored-segment loop as type 501 but with no prefix, so an
                    // empty colorList yields empty text.
                    for (i in messageBean.colorList.indices) {
                        spanUtils.append(messageBean.dataList[i]).setForegroundColor(
                            Color.parseColor(
                                "#" + messageBean.colorList[i]
                            )
                        )
                    }
                    messageText?.setText(spanUtils.create())
                }

                else -> {
                    // Blanking the text and showing the system icon keeps unknown types from
                    // displaying a recycled row's old content.
                    ivAvatar?.setBorderWidth(0f)
                    ivAvatar?.setImageResource(R.mipmap.icon_sys_message)
                    messageText?.setText("")
                }
            }
        }
    }

    /**
     * Runs once at construction, before any setContent call, so dp1 is computed once per holder
     * from the item view's context.
     */
    init {
        messageText = itemView.findViewById(R.id.tvMessage)
        ivAvatar = itemView.findViewById(R.id.iv_avatar)
        dp1 = DensityUtil.dp2px(
            itemView.context,
            1f
        )
    }
}

/*
 * Handles a tap on an emoji cell by sending either a guess-game message or an emoji message. Sends
 * are throttled to one per second across the whole panel through the shared lastClickTime.
 */
package com.cybetra.yami.ui.live.im.view

import android.text.TextUtils
import android.view.View
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory

internal class EmojiItemClickListener(private val adapter: EmojiGridAdapter, private val bean: EmojiCateBean?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps within 1000 ms of the last accepted one only show a toast and leave lastClickTime
        // unchanged.
        if (System.currentTimeMillis() - adapter.emojiPanel.lastClickTime > 1000) {
            // Grid types 2 and 3 send with showNumber true; every other type sends false.
            val showNumber = adapter.typeRef.element == 2 || adapter.typeRef.element == 3
            if (TextUtils.equals(bean?.name, "520")) {
                // Values come from the panel's shared Random: 1 to 3 here, and 1 to 6 for "666".
                ChatMessageHelper.sendGuessGame(1, adapter.emojiPanel.random.nextInt(3) + 1)
            } else if (TextUtils.equals(bean?.name, "666")) {
                ChatMessageHelper.sendGuessGame(2, adapter.emojiPanel.random.nextInt(6) + 1)
            } else {
                if (adapter.emojiPanel.selectedCate?.playType == 1) {
                    // For playType 1, one expression is picked at random. A null or empty list
                    // sends nothing, yet lastClickTime is still updated.
                    bean?.expressions?.randomOrNull()?.let { expression ->
                        ChatMessageFactory.sendEmojiMessage(expression.imgUrl ?: "", showNumber)
                    }
                } else {
                    ChatMessageFactory.sendEmojiMessage(bean?.imgUrl ?: "", showNumber)
                }
            }
            adapter.emojiPanel.lastClickTime = System.currentTimeMillis()
        } else {
            ToastUtils.show("您的操作过于频繁")
        }
    }
}

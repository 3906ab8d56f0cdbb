package com.cybetra.yami.ui.game.activity

/**
 * <p>
 * 台球弹窗消息回调
 * </p>
 *
 */
object BilliardsFloatInputCallback : (String)-> Unit {
    // 输入内容不做处理
    override fun invoke(text: String) {
    }
}

/*
 * When invoked, copies the phone info's message into the shared msg holder, or null if info is
 * null.
 */
package com.cybetra.yami.ui.user.utils

import kotlin.jvm.internal.Ref

/**
 * 从 PhoneInfo 中取 message 作为错误信息
 */
class ParseErrorMsgMessage(private val msg: Ref.ObjectRef<String?>, private val info: AuthVerifyManager.PhoneInfo?) : () -> Unit {
    override fun invoke() {
        msg.element = info?.message
    }
}

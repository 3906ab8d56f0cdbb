/*
 * When invoked, stores a value from the first underscore-separated piece of result that contains
 * "msg"; if no piece does, the holder is left unchanged.
 */
package com.cybetra.yami.ui.user.utils

import kotlin.jvm.internal.Ref

/**
 * 按 "_" 拆分结果，取第一个含 "msg" 的片段中 "=" 之后的值
 */
class ParseErrorMsgSplitMsg(private val result: String, private val msg: Ref.ObjectRef<String?>) : () -> Unit {
    override fun invoke() {
        val split = result.split("_")
        for (item in split) {
            if (item.contains("msg")) {
                // For "code=1_msg=bad", the piece "msg=bad" yields "bad"; only the text up to any
                // second "=" is kept.
                msg.element = item.split("=")[1]
                break
            }
        }
    }
}

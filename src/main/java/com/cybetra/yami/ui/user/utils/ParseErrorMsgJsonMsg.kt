/*
 * When invoked, stores the "msg" field of result, parsed as JSON, in the shared holder, or an
 * empty string if that field is absent.
 */
package com.cybetra.yami.ui.user.utils

import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * 从 JSON 结果的 "msg" 字段取错误信息
 */
class ParseErrorMsgJsonMsg(private val msg: Ref.ObjectRef<String?>, private val result: String) : () -> Unit {
    override fun invoke() {
        msg.element = JSONObject(result).optString("msg")
    }
}

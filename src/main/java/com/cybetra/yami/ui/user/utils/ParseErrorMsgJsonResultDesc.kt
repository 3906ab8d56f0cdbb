/*
 * When invoked, stores the "resultDesc" field of result, parsed as JSON, in the shared holder, or
 * an empty string if that field is absent.
 */
package com.cybetra.yami.ui.user.utils

import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * 去掉 "getPhoneInfo()" 前缀后，从 JSON 的 "resultDesc" 字段取错误信息
 */
class ParseErrorMsgJsonResultDesc(private val msg: Ref.ObjectRef<String?>, private val result: String) : () -> Unit {
    override fun invoke() {
        // Every "getPhoneInfo()" occurrence, not only a leading one, is removed before the text is
        // parsed.
        msg.element = JSONObject(result.replace("getPhoneInfo()", "")).optString("resultDesc")
    }
}

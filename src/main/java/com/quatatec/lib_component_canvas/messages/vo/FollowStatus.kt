/*
 * Follow state of one member, keyed by `customerId`.
 */
package com.quatatec.lib_component_canvas.messages.vo

import java.io.Serializable

/**
 * 对局成员的关注状态 (attentionStatus 0 未关注)
 */
class FollowStatus : Serializable {
    var customerId = ""
    var attentionStatus = 0
}

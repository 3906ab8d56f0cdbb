/*
 * Maps bottom-bar actions to calls. The two seat buttons ask the bottom view's delegate to switch
 * audio type 1 or 2, and each toggle reads the fragment's current state and applies its opposite.
 */
package com.quatatec.lib_component_billiards.ui

import com.quatatec.lib_component_billiards.widget.BilliardsBottomView
import com.quatatec.plus.statistic.chatroom5.ChatRoomView

/**
 * 底部视图动作监听器
 * 处理底部控制栏的各种操作事件
 */
class BottomActionListener(
    private val bottomView: BilliardsBottomView,
    private val fragment: BilliardsFragment,
    private val delegate: ChatRoomView?
) : BilliardsBottomView.OnActionListener {

    override fun onSeatOneClick() {
        bottomView.delegate?.switchAudioType(1)
    }

    override fun onSeatTwoClick() {
        bottomView.delegate?.switchAudioType(2)
    }

    override fun onEnabledToggle() {
        fragment.applyBottomEnabled(!fragment.bottomEnabled)
    }

    override fun onMuteToggle() {
        // The mute state is read through BilliardsFragment.isAudioMuted, and its negation is
        // applied to all remote audio.
        fragment.muteAllRemoteAudio(!BilliardsFragment.isAudioMuted(fragment))
    }
}

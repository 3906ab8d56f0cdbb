/*
 * Five states; their ordinals follow the declaration order, from START at 0.
 */
package com.quatatec.lib_component_hider.widget

/**
 * 捉迷藏投票环节的状态
 */
enum class VoteStatus {
    START, EMPTY_VIEW, SAFETY, TIE, FINISH
}

/*
 * Four fixed constants; each ordinal follows declaration order, with START at zero.
 */
package com.quatatec.lib_component_wolf.widget

/**
 * 座位上投票按钮的状态
 */
enum class VoteStatus {
    START, WAIT, SELECT_COMPLETE, GIVE_UP
}

/*
 * Declares a no-argument callback whose single action is run through perform.
 */
package com.quatatec.lib_component_guess.widget

/**
 * 动作回调接口
 */
interface ActionCallback {
    fun perform()
}

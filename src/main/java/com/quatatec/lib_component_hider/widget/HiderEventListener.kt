package com.quatatec.lib_component_hider.widget

/**
 * Callback with no arguments. Implementers learn only that the event happened.
 */
interface HiderEventListener {
    fun onEvent()
}

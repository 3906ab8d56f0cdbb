package com.quatatec.lib_component_sing.widget

/**
 * Tap on the countdown of a ChatGameSingSongButtonView in state 4.
 */
interface TvCountDown {
    fun onCustomClick(view: ChatGameSingSongButtonView)
}

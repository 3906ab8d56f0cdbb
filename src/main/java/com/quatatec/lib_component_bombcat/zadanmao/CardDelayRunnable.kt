/*
 * Runnable that, when run, detaches the group held by the given listener state from its parent.
 */
package com.quatatec.lib_component_bombcat.zadanmao

internal class CardDelayRunnable(private val state: CardUpdateListener) : Runnable {

    override fun run() {

        state.layout.removeViewForParent(state.group)
    }
}

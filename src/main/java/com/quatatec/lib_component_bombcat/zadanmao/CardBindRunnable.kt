/*
 * Runnable that asks the layout to build a new card view for info when it runs.
 */
package com.quatatec.lib_component_bombcat.zadanmao

internal class CardBindRunnable(private val layout: CardLayout, private val info: CardInfo) : Runnable {

    override fun run() {
        layout.getNewCard(info)
    }
}

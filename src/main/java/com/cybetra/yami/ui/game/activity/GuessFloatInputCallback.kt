/*
 * File-private string callback whose invoke ignores its argument and does nothing.
 */
package com.cybetra.yami.ui.game.activity

private val GuessFloatInputCallback = object : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}

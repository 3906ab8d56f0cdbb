/*
 * Takes a String and ignores it; invoking it does nothing.
 */
package com.cybetra.yami.ui.game.activity

private object FivechessActivityShowFloatInputLambda : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

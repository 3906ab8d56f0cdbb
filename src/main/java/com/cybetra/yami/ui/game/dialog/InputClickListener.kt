/*
 * Hides the emoji panel when the text field is tapped, letting the keyboard take its place.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View

internal class InputClickListener(val dialog: CanvasFloatInputDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        CanvasFloatInputDialog.updateEmojiView(dialog, false)
    }
}

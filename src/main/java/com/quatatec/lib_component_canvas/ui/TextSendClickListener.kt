/*
 * On each click, reads the current text of the textInput view and passes it to the fragment's
 * sendText with the flag false.
 */
package com.quatatec.lib_component_canvas.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.lib_component_canvas.R

internal class TextSendClickListener(private val fragment: CanvasFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.sendText(
            fragment.view!!.findViewById<AppCompatTextView>(R.id.textInput).text.toString(),
            false,
        )
    }
}

/*
 * Centred notice dialog with a single button, whose handler closes both the dialog and its owner
 * activity.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import com.quatatec.lib_component_canvas.R
import kotlinx.android.synthetic.main.dialog_guess_cannot_enter.*

class GuessCannotEnterDialog(context: Context?, val gameName: String) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    init {
        setContentView(R.layout.dialog_guess_cannot_enter)
        tvIKnow.setOnClickListener(CannotEnterOkListener(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val p = window?.windowManager?.defaultDisplay
        val lp = window?.attributes
        // Width is 80% of the display width, e.g. 1080 px gives 864; with no display it falls back
        // to 0.
        lp?.width = ((p?.width ?: 0) * 0.8).toInt()

        window?.attributes = lp

        // gameName is interpolated twice into the title text.
        tvTile.text = "由于上局$gameName" + "你强制退出或离线过久，2分钟内不能加入新的" + gameName
    }
}

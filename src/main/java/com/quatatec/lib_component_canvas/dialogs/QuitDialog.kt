/*
 * Centred quit confirmation dialog; confirming also finishes the owner activity, while cancelling
 * only closes the dialog.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import com.quatatec.lib_component_canvas.R
import kotlinx.android.synthetic.main.dialog_quit.*

class QuitDialog(context: Context?, val gameName: String) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    init {
        setContentView(R.layout.dialog_quit)
        // Unlike KickOutDialog, here the left button confirms and the right button cancels.
        btnLeft.setOnClickListener(QuitConfirmListener(this))
        btnRight.setOnClickListener(QuitCancelListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val p = window?.windowManager?.defaultDisplay
        val lp = window?.attributes
        // Width is 80% of the display width, or 0 when no display is found.
        lp?.width = ((p?.width ?: 0) * 0.8).toInt()

        window?.attributes = lp
        // The ?. call leaves the hint unset if tvHint2 resolves to null.
        tvHint2?.text = "2分钟之内不能玩" + gameName
    }
}

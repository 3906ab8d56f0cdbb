/*
 * Centred yes/no dialog asking whether to remove a named user; confirming hands that name to the
 * caller's callback.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import com.quatatec.lib_component_canvas.R
import kotlinx.android.synthetic.main.dialog_kick_hint.*

class KickOutDialog(context: Context?, userName: String, kickOutListener: (String) -> Unit) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    // A null context throws at construction because of the non-null assertion on context.
    init {
        setContentView(R.layout.dialog_kick_hint)

        tvTile.text = "你确定将${userName}移出游戏房间吗？"
        btnLeft.text = "取消"
        btnRight.text = "确认"

        // Left button cancels and right button confirms; the confirm handler keeps the userName
        // given to the constructor.
        btnLeft.setOnClickListener(KickCancelListener(this))
        btnRight.setOnClickListener(KickConfirmListener(this, kickOutListener, userName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val p = window?.windowManager?.defaultDisplay
        val lp = window?.attributes
        // 80% of the display width, e.g. 720 px gives 576, or 0 when no display is found.
        lp?.width = ((p?.width ?: 0) * 0.8).toInt()

        window?.attributes = lp
    }
}

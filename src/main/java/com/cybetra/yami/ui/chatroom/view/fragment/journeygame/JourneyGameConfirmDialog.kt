/*
 * Shows a centred confirmation dialog with caller-supplied text and a toggleable tick image. The
 * caller sets content and confirmCallBack on the instance before it is created. On confirm, the
 * callback receives a flag derived from the tick state, and then the dialog closes. Cancel closes
 * it without calling the callback.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils

class JourneyGameConfirmDialog : DialogFragment() {

    /**
     * Must be set before onCreate runs. It is a plain field rather than an argument, so if it is
     * still null at that point the dialog dismisses itself.
     */
    var content: CharSequence? = null
    /**
     * Optional. Confirm checks isInitialized first, so leaving it unset just dismisses the dialog
     * without calling it.
     */
    lateinit var confirmCallBack: (disableNotify: Boolean) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme)
        if (content == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a null parent, so the size comes from the window layout set in
        // setupDialog.
        return inflater.inflate(R.layout.fragment_journey_game_pour_confirm_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_content)?.text = content
        view.findViewById<ImageView>(R.id.iv_select)?.setOnClickListener {
            // The image's selected state is the only stored toggle, and confirm reads it back from
            // the view.
            it.isSelected = !it.isSelected
        }
        view.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            if (::confirmCallBack.isInitialized) {
                // Passes the inverse of the tick state: unticked gives true and ticked gives
                // false. If iv_select is missing, false is passed.
                confirmCallBack.invoke(
                    !(view.findViewById<ImageView>(R.id.iv_select)?.isSelected ?: true)
                )
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.let { dialogWindow ->
            dialogWindow.setGravity(Gravity.CENTER)
            // Dialog takes a fixed share of the screen width
            dialogWindow.context?.apply {
                // The width is 0.7733333 of the screen width. For example, a 1080 px screen gives
                // (1080 × 0.7733333).toInt() = 835 px, and the height wraps the content.
                dialogWindow.setLayout((DensityUtils.getScreenWidth(this) * 0.7733333f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            dialogWindow.setWindowAnimations(R.style.picker_view_scale_anim)
        }
    }
}

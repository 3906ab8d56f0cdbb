/*
 * Shows a bottom action sheet with two operation buttons and a cancel button. show() creates an
 * instance and stores the caller's callback on it before showing it. Each operation button
 * dismisses the dialog and then reports code 51 or 52 through the callback. Cancel only dismisses.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.orderdispatch

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.common.base.BaseDialogFragment

class FinishOrderDialogFragment : BaseDialogFragment<EmptyPresenter>() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            callBack: (operation: Int) -> Unit
        ) {
            // The callback is assigned before show() is called, so it is already set when any
            // click arrives.
            FinishOrderDialogFragment().apply {
                this.callBack = callBack
            }.show(fragmentManager, "FinishOrderDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_opera_1)?.setOnClickListener {
            dismiss()
            // The first option reports 51. The isInitialized guard skips the call for an instance
            // created without show(), so the click then only dismisses.
            if (::callBack.isInitialized) callBack.invoke(51)
        }

        view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_opera_2)?.setOnClickListener {
            dismiss()
            // The second option reports 52, with the same guard.
            if (::callBack.isInitialized) callBack.invoke(52)
        }

        view.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_finish_order_dispatch_layout
    }


    override fun initializeView(view: View?) {}


    override fun initPresenter() {}


    override fun loadData() {}


    /**
     * Anchors the window to the bottom of the screen and applies the ActionSheetStyle enter and
     * exit animations.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.also {
            val window = it.window
            window?.run {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.ActionSheetStyle)
            }
        }
    }

    /**
     * Set only through show(). Because it is lateinit, the click handlers check it before
     * invoking.
     */
    private lateinit var callBack: (operation: Int) -> Unit
}

/*
 * Shows a full-screen supply-box result dialog with open and close image buttons. Results are
 * reported through EventBusHelper under the "EVENT_SUPPLY_RESULT" key. The open button posts
 * "reset" and sets isOpen before dismissing. onDismiss then posts "open" if isOpen is set and
 * "reset" otherwise. So opening posts "reset" followed by "open", while closing, back or any other
 * dismissal posts "reset" once.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_common.util.EventBusHelper
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.contract.EmptyPresenter

class SupplyBoxFailDialogFragment : BaseDialogFragment<EmptyPresenter>() {

    /**
     * Read in onDismiss to choose between posting "open" and "reset". It is set only by the open
     * button.
     */
    var isOpen = false
    /**
     * Set by the close button. It is not read in this class.
     */
    var isClose = false

    companion object Launcher {
        /**
         * Creates and shows the dialog under its class-name tag and returns nothing, so callers
         * hold no reference to it.
         */
        fun show(fragmentManager: FragmentManager) {
            val fragment = SupplyBoxFailDialogFragment()
            fragment.show(fragmentManager, "SupplyBoxFailDialogFragment")
        }
    }

    protected override fun initView(view: View?) {

    }

    protected override fun getLayoutResId(): Int {
        return R.layout.fragment_deport_fail_dialog
    }

    /**
     * Runs on every dismissal path, including the two buttons and back, so every way of closing
     * posts exactly one result here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Report whether the box was opened or the supply state should be reset
        if (isOpen) {
            EventBusHelper.post("EVENT_SUPPLY_RESULT", "open")
        } else {
            EventBusHelper.post("EVENT_SUPPLY_RESULT", "reset")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
            it.context?.apply {
                // Both dimensions are set to MATCH_PARENT in onStart, so the window fills the
                // screen.
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            it.setWindowAnimations(R.style.picker_view_scale_anim)
        }
    }

    protected override fun initData() {

    }

    protected override fun initListener2() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.tv_close)?.setOnClickListener {

            isClose = true
            dismiss()
        }
        view.findViewById<ImageView>(R.id.tv_open)?.setOnClickListener {
            // Posts "reset" before isOpen is set, so listeners see "reset" first and then the
            // "open" that onDismiss posts.
            EventBusHelper.post("EVENT_SUPPLY_RESULT", "reset")
            isOpen = true
            dismiss()
        }
        val svga = view.findViewById<SVGAImageView>(R.id.svga)
        svga.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        }
        view.findViewById<ImageView>(R.id.bg_img1)?.setOnClickListener {

        }
        view.findViewById<ImageView>(R.id.bg_img3)?.setOnClickListener {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

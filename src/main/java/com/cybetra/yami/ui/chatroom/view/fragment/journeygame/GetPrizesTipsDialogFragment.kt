/*
 * Shows a centred prize notice that displays an income amount passed in at creation.
 * Launcher.newInstance stores the amount in the fragment's arguments and shows the dialog.
 * handleArguments copies the amount into the income field, and onViewCreated then writes it into
 * two text views. The confirm button dismisses the dialog, and touches outside it are ignored.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.contract.EmptyPresenter

/**
 * Instances are meant to come from Launcher.newInstance, which also shows
 * the dialog.
 */
class GetPrizesTipsDialogFragment : BaseDialogFragment<EmptyPresenter>() {

    /**
     * The amount shown in both text views. It stays 0 if handleArguments gets no bundle or no
     * "income" key.
     */
    private var income = 0

    companion object Launcher {
        /**
         * Builds the fragment, puts the amount under the "income" key (the key handleArguments
         * reads), shows it under its class-name tag and returns the shown instance.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            income: Int
        ): GetPrizesTipsDialogFragment {
            val fragment = GetPrizesTipsDialogFragment()
            val bundle = Bundle()
            bundle.putInt("income", income)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "GetPrizesTipsDialogFragment")
            return fragment
        }
    }

    override fun handleArguments(bundle: Bundle?) {
        income = bundle?.getInt("income", 0) ?: 0
    }

    protected override fun initView(view: View?) {

    }

    protected override fun getLayoutResId(): Int {
        return R.layout.fragmen_dialog_get_prizes_tips
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style)
    }

    protected override fun initData() {

    }

    protected override fun initListener2() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads income, so handleArguments must run before the view is created. For example, an
        // income of 50 gives "50荧光" and "50荧光已发放".
        view.findViewById<TextView>(R.id.tv_value)?.text = "${income}荧光"
        view.findViewById<TextView>(R.id.tv_gifts_sended)?.text = "${income}荧光已发放"
        view.findViewById<TextView>(R.id.iv_confirm)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Blocks dismissal by tapping outside, so only the confirm button or back can close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { dialogWindow ->
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.setWindowAnimations(R.style.dialog_anim_show_center)
        }
    }
}

/*
 * Shows a bottom-anchored dialog that loads the PK reward rule page into an embedded
 * XBrowserFragment and displays the page's title in a text view. initView sets the rule URL, wires
 * the close button and finds the title view, and loadData then uses that URL to place the browser
 * in the child container. The presenter is attached in initData, but the list callback onInvite
 * does nothing, so the dialog's content comes only from the web page.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager

import com.cybetra.yami.R
import com.cybetra.yami.app.config.web.H5Url
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.xh5.XBrowserFragment
import com.cybetra.yami.ui.live.adapter.PkRewardDialogAdapter
import com.cybetra.yami.ui.live.contract.PkRewardDialogContract
import com.cybetra.yami.ui.live.model.TreasureBoxAwardListBean
import com.cybetra.yami.ui.live.presenter.PkRewardDialogPresenter

class PkRewardRuleDialogFragment :
        BaseDialogFragment<PkRewardDialogPresenter>(),
        PkRewardDialogContract.PkRewardDialogView {
    var mAdapter: PkRewardDialogAdapter? = null
    var mXBrowserFragment: XBrowserFragment? = null
    /**
     * Empty until initView assigns the rule URL, so loadData only gets a real address if initView
     * has already run.
     */
    var mJumpUrl = ""
    /**
     * Stays null until initView finds the view, so a title that arrives before then is dropped by
     * the safe call in updateText.
     */
    var text: TextView? = null

    companion object {

        val roomIdKey = "PARAMS_ROOM_ID"

        @JvmStatic
        fun newInstance(roomId: String, fragmentManager: FragmentManager): PkRewardRuleDialogFragment {
            val fragment = PkRewardRuleDialogFragment()
            val bundle = Bundle()
            bundle.putString(roomIdKey, roomId)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "")
            return fragment
        }
    }

    private fun updateText(s: String) {
        // Any exception thrown while setting the text is swallowed, so a title callback can never
        // crash the dialog.
        try {
            text?.text = s
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        mPresenter.attachView(this)
    }

    override fun getLayoutResId() = R.layout.dialog_fragment_pkreward_rule

    override fun initView(view: View?) {
        mJumpUrl = H5Url.PROTOCOL_HELP_PK_AWARD
        view?.let {
            it.findViewById<AppCompatImageView>(R.id.finsh)?.setOnClickListener({ dismiss() })
        }
        text = view?.findViewById<TextView>(R.id.text)
    }

    // Shows the rule page in an embedded browser and mirrors its title into the text view
    override fun loadData() {
        mXBrowserFragment = XBrowserFragment.newInstance(mJumpUrl, "")
        mXBrowserFragment?.setTitleListener { title -> updateText(title) }
        mXBrowserFragment?.let {
            // commitAllowingStateLoss does not throw if the host state was already saved, but the
            // browser fragment may then be missing after a restore.
            childFragmentManager.beginTransaction().replace(R.id.x_browser_fragment_container, it)
                    .commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when this fragment is not shown as a dialog, and in that case no
        // gravity is set.
        val dialog = dialog ?: return
        dialog.window?.setGravity(Gravity.BOTTOM)
    }
    override fun onInvite(list: List<TreasureBoxAwardListBean>?) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }



}

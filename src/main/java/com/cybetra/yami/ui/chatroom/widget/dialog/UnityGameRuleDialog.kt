package com.cybetra.yami.ui.chatroom.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.huancai.shuangyu.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.xh5.XBrowserFragment
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter

/**
 * The URL is given at construction and kept in the arguments, so a restored dialog loads it again;
 * it is only read when the page loads in loadData.
 */
class UnityGameRuleDialog() : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View {
    constructor(url: String) : this() { arguments = Bundle().apply { putString("url", url) } }
    val mUrl: String get() = arguments?.getString("url").orEmpty()

    override fun setLayoutId(): Int = com.cybetra.yami.R.layout.dialog_unity_game_rule

    override fun initializeView(view: View?) {
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dismiss() }
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {
        // commitAllowingStateLoss lets the page load even after state is saved, at the cost of
        // that transaction not being restored.
        childFragmentManager.beginTransaction()
            .replace(com.cybetra.yami.R.id.webViewContainer, XBrowserFragment.newInstance(mUrl, null))
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a confirm dialog with cancel and agree buttons. Agree closes it and runs ClickOkListener,
 * which the caller must assign first.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.huancai.shuangyu.R
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.common.base.BaseDialogFragment

class AvatarInvalidDialog : BaseDialogFragment<EmptyPresenter>() {

    /**
     * OkClickListener invokes this. If it is left unset, a tap on agree throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ClickOkListener: () -> Unit

    override fun initView(view: View?) {
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(DialogCloseListener(this))
        view?.findViewById<View>(com.cybetra.yami.R.id.tv_agree)?.setOnClickListener(OkClickListener(this))

    }

    override fun initData() {

    }

    override fun initListeners() {
    }

    override fun getLayoutId(): Int {
        return com.cybetra.yami.R.layout.skill_avatar_invalid
    }

}

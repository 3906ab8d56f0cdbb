/*
 * Shows a two-button confirmation dialog with no presenter work or data loading, passing the agree
 * tap to a caller-supplied callback before closing.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.huancai.shuangyu.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.contract.EmptyPresenter

class SkillAvatarInvalidDialog : BaseDialogFragment<EmptyPresenter>() {
    lateinit var ClickOkListener: Function0<Unit>

    override fun setLayoutId(): Int {
        return com.cybetra.yami.R.layout.skill_avatar_invalid
    }

    override fun initPresenter() {

    }

    override fun initializeView(view: View?) {
        // Cancel only dismisses the dialog; agree also notifies the OK listener.
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
        view?.findViewById<View>(com.cybetra.yami.R.id.tv_agree)?.setOnClickListener {
            // The isInitialized check lets agree still close the dialog when no listener was
            // assigned, instead of throwing on the unset lateinit property.
            if (::ClickOkListener.isInitialized) ClickOkListener()
            dismiss()
        }
    }

    override fun loadData() {

    }
}

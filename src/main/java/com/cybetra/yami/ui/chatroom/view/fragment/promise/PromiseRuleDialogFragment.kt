/*
 * A full-screen dialog that shows rule text fetched by PromiseRulePresenter, rendered from HTML
 * into tv_rule. The companion's show() opens the dialog and sets a shared showing flag. onDismiss
 * clears that flag and then runs closeCallBack. The presenter reports the text back through
 * ruleTextSuccess. The background image and the back icon each get a DismissClickListener, and
 * touches outside the dialog do not close it.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.promise

import com.cybetra.yami.ui.chatroom.view.fragment.DismissClickListener
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.chatroom.view.contract.PromiseRuleContract
import com.cybetra.yami.ui.chatroom.view.presenter.PromiseRulePresenter

class PromiseRuleDialogFragment : BaseDialogFragment<PromiseRulePresenter>(), PromiseRuleContract.View {



    override fun getLayoutResId(): Int = R.layout.fragment_promise_rule_dialog

    companion object {

       /**
        * Lives in the companion, so one flag is shared by every instance; it turns true only via
        * the companion's show(), not the inherited DialogFragment.show.
        */
       private var showing = false

       fun isShowing() = showing

       fun setShowing(boolean: Boolean) { showing = boolean }

       fun show(fragmentManager: FragmentManager) : PromiseRuleDialogFragment {
           val promiseRuleDialogFragment = PromiseRuleDialogFragment()
           // Shown with an empty tag, so this instance cannot be told apart by findFragmentByTag.
           promiseRuleDialogFragment.show(fragmentManager,"")
           setShowing(true)
           return promiseRuleDialogFragment
       }
    }

    // 关闭回调
    var closeCallBack: (() -> Unit)? = null

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initView(view: View?) {

    }

    override fun initData() {
        mPresenter.getRuleText()
    }

    override fun ruleTextSuccess(rule: String?) {
        // A null or empty rule leaves tv_rule with whatever text the layout gave it.
        if(!rule.isNullOrEmpty()){
            view?.findViewById<TextView>(R.id.tv_rule)?.let {
                // With no image getter or tag handler passed, img tags get no image and unknown
                // tags are dropped.
                it.text = Html.fromHtml(rule, null, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared before the callback runs, so closeCallBack already sees isShowing() as false.
        setShowing(false)
        closeCallBack?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.context?.let {
                // Fills the screen only when the window has a context; otherwise the default size
                // stays.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            }
            window.setWindowAnimations(R.style.picker_view_scale_anim)
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.bg_img)?.let {
            it.setOnClickListener(DismissClickListener(this))
        }
        view.findViewById<ImageView>(R.id.back)?.let {
            it.setOnClickListener(DismissClickListener(this))
        }
    }





}

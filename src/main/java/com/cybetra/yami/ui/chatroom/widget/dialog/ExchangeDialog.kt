/*
 * Dialog fragment whose cancel and confirm buttons get their click listeners in initView, while
 * the attached presenter reports a cat-paw conversion outcome through catPawConvertSuccess or
 * catPawConvertFail. Both outcomes dismiss the dialog. Success also shows a toast and then runs
 * enterCallBack. isShow follows visibility: show sets it true, and both dismiss paths set it
 * false. A lazily created id-to-view map backs getCachedView and is emptied in onDestroyView.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.huancai.shuangyu.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.chatroom.contract.ExchangeContract
import com.cybetra.yami.ui.chatroom.presenter.ExchangeDialogPresenter
import com.cybetra.yami.ui.payorder.bean.ExchangeBean

/**
 * Dialog that reports the result of a cat-paw exchange; `mPresenter` calls back through
 * `ExchangeContract.View`.
 */
class ExchangeDialog : BaseDialogFragment<ExchangeDialogPresenter>(), ExchangeContract.View {

    var rejectText: TextView? = null
    /**
     * Reset in both dismiss and onDismiss, so it goes false whether the dialog is closed from code
     * or by the user.
     */
    var isShow = false
    /**
     * Runs only after a successful conversion, once the dialog has been dismissed.
     */
    var enterCallBack: (() -> Unit)? = null

    override fun dismiss() {
        super.dismiss()
        isShow = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShow = false
    }

    override fun initData() {
        // Lets the presenter deliver results to the two conversion callbacks below; nothing is
        // attached when mPresenter is null.
        mPresenter?.attachView(this)
    }

    override fun initListener2() {
    }

    override fun initView(view: View?) {
        view?.apply {
            findViewById<TextView>(R.id.cancel).setOnClickListener(com.cybetra.yami.ui.chatroom.view.fragment.DismissClickListener(this@ExchangeDialog))
            findViewById<TextView>(R.id.sure).setOnClickListener(SureClickListener(this@ExchangeDialog))
        }
    }

    override fun getLayoutResId(): Int = com.cybetra.yami.R.layout.dialog_exchange

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val params = window?.attributes
        // Width is the screen width minus 114 dp, for example 1080 px - 342 px = 738 px at density
        // 3.
        params?.width = DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(114)
        window?.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        isShow = true
    }

    override fun catPawConvertSuccess(bean: ExchangeBean?) {
        ToastUtils.showShort("您的猫爪已经全部兑换成鱼尾 请前往鱼尾商城查收")
        dismiss()
        // Called after dismiss, so isShow is already false when the callback executes.
        enterCallBack?.invoke()
    }

    override fun catPawConvertFail() {
        dismiss()
    }

    /** findViewById 结果缓存 */
    private var cachedViews: HashMap<Int, View>? = null

    fun clearCachedViews() {
        cachedViews?.let {
            it.clear()
        }
    }

    fun getCachedView(id: Int): View? {
        // The map is created on the first lookup and reused afterwards.
        val container = cachedViews ?: HashMap<Int, View>().also { cachedViews = it }
        container[id]?.run {
            return this
        }
        // On a miss, searches the fragment's root view and stores the result; returns null when
        // the fragment has no view yet.
        return run {
            view?.apply {
                val view = findViewById<View>(id)
                container[id] = view
                return view
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so that views from a destroyed hierarchy are not returned after the view is
        // recreated.
        clearCachedViews()
    }
}

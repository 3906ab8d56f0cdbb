/*
 * Shows a message dialog whose buttons and layout depend on a numeric type passed in the arguments
 * bundle. The content text is rendered as HTML. The companion show() packs the type and content
 * into arguments, and onViewCreated reads them back. Every way of closing ends in onDismiss, which
 * calls sureCallBack.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.promise

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import kotlinx.android.synthetic.main.fragment_promise_result_dialog.*

/**
 *许愿提示弹窗
 */
class PromiseResultDialogFragment : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View {
    // Filled in onViewCreated; it is null only when the fragment has no arguments bundle.
    var mType: Int? = null
    var mContent: String? = null
    // Called with 0 on every dismissal, whichever button caused it.
    var sureCallBack: ((type: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent theme must be set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_promise_result_dialog
    }

    override fun loadData() {

    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initializeView(view: View?) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes a fixed 0 rather than mType, so the callback receives the same value for close,
        // cancel and sure.
        sureCallBack?.invoke(0)
    }


    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            window?.let {
                it.setGravity(Gravity.CENTER)
                it.context?.let {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }

                it.setWindowAnimations(R.style.picker_view_scale_anim)
            }
        }
        // Outside taps do not dismiss, so only the close, cancel and sure buttons end the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is absent, so a bundle without "type" gives 0, not null.
        mType = arguments?.getInt("type")
        mContent = arguments?.getString("content")
        // Only type 4 keeps the cancel button. For any other type, including null, sure is pinned
        // left, right and bottom to img_bg, which centres it along the bottom of the background.
        if (mType != 4) {
            cancel?.visibility = View.GONE
            var params = sure?.layoutParams as ConstraintLayout.LayoutParams
            params.leftToLeft = com.huancai.shuangyu.R.id.img_bg
            params.rightToRight = com.huancai.shuangyu.R.id.img_bg
            params.bottomToBottom = com.huancai.shuangyu.R.id.img_bg
            sure?.layoutParams = params
        }
        // Type 2 lets the content wrap its width and moves it 89 dp down; it also gets the
        // single-button layout above, since 2 is not 4.
        if (mType == 2) {
            var params = content?.layoutParams as ConstraintLayout.LayoutParams
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.topMargin = DensityUtils.dpToPx(89)
            content?.layoutParams = params
        }
        // Each of the three buttons only dismisses, and the caller learns of it through onDismiss.
        close?.setOnClickListener {
            dismiss()
        }
        cancel?.setOnClickListener {
            dismiss()
        }
        sure?.setOnClickListener {
            dismiss()
        }
        // HTML tags in the content format the text; a null or empty string leaves the layout's
        // default text.
        if (!TextUtils.isEmpty(mContent)) {
            content?.let {
                it.text = Html.fromHtml(mContent)
            }
        }
    }

    companion object {
        /**
         * Type and content travel in the arguments bundle, so onViewCreated reads them back
         * instead of relying on fields set from outside.
         */
        fun show(fragmentManager: FragmentManager, type: Int, content: String): PromiseResultDialogFragment {
            val fragment = PromiseResultDialogFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("content", content)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "")
            return fragment
        }
    }
}

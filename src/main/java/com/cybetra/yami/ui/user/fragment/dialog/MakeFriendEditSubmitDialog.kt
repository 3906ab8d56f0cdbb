/*
 * Shows a bottom sheet that lists a friend profile's filled-in fields as word tags, with a cancel
 * action and a submit action. newInstance stores the profile bean and a path callback.
 * onViewCreated builds the tags and wires CancelClickListener and SubmitClickListener. When
 * submitting with the post-dynamic box checked, SubmitClickListener calls captureScreenshot, which
 * saves an image of the tag view and hands its file path to the callback.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.user.bean.MakeFriendBean
import com.cybetra.yami.ui.user.utils.BitmapUtils
import com.cybetra.yami.ui.user.view.WordGroupView

class MakeFriendEditSubmitDialog : BaseDialogFragment<EmptyPresenter>() {

    companion object {
        /**
         * The bean and callback are kept only in fields, not in fragment arguments, so an instance
         * recreated by the system has neither.
         */
        fun newInstance(bean: MakeFriendBean, callback: (String) -> Unit): MakeFriendEditSubmitDialog {
            val dialog = MakeFriendEditSubmitDialog()
            dialog.bean = bean
            dialog.callback = callback
            return dialog
        }
    }

    private var bean: MakeFriendBean? = null
    private var callback: ((String) -> Unit)? = null

    override fun setLayoutId(): Int {
        return R.layout.dialog_make_friend_edit_submit_layout
    }

    override fun initializeView(view: View?) {
        // An instance with no bean closes itself at once.
        if (bean == null) dismissAllowingStateLoss()
    }

    override fun loadData() {
    }

    override fun initPresenter() {
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so it is pinned to the bottom here with full width and
        // content height.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.ActionSheetStyle)
            setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mTvCancel = requireView().findViewById<AppCompatTextView?>(R.id.tv_cancel)
        mTvCancel?.setOnClickListener(CancelClickListener(this))
        // flowview
        val dataSource = mutableListOf<String?>()
        // Each field counts only when its value is above zero, with null treated as zero. For
        // example, a height of 170 adds the tag "170 CM". The other fields add their display
        // names, which may themselves be null.
        if ((bean?.height ?: 0) > 0) {
            dataSource.add("${bean?.height} CM")
        }
        if ((bean?.emotion ?: 0) > 0) {
            dataSource.add(bean?.emotionName)
        }
        if ((bean?.qualifications ?: 0) > 0) {
            dataSource.add(bean?.qualificationsName)
        }
        if ((bean?.school ?: 0) > 0) {
            dataSource.add(bean?.schoolName)
        }
        if ((bean?.occupationId ?: 0) > 0) {
            dataSource.add(bean?.occupation)
        }
        if ((bean?.friendGoal ?: 0) > 0) {
            dataSource.add(bean?.friendGoalName)
        }
        val mFlowView = requireView().findViewById<WordGroupView?>(R.id.flow_view_hot)
        mFlowView?.setWords(dataSource)

        // 复选框
        val mCbPostDynamic = requireView().findViewById<AppCompatCheckBox>(R.id.cb_post_dynamic)
        // The box starts checked only when two or more tags were built. If only a height is set,
        // it starts unchecked.
        mCbPostDynamic?.isChecked = dataSource.size > 1
        // 发布按钮
        val mTvSubmit = requireView().findViewById<AppCompatTextView?>(R.id.tv_submit)
        mTvSubmit?.setOnClickListener(SubmitClickListener(this))
    }

    /**
     * Renders the tag view to a bitmap and saves it under the app's external cache directory. If
     * the view, bitmap or saved path is missing, it stops without any effect. With a callback, the
     * dialog stays open and receives the path. Without one, the dialog closes and the host
     * activity finishes.
     */
    fun captureScreenshot() {
        val captureView: View? = view?.findViewById<WordGroupView>(R.id.flow_view_hot)
        if (captureView != null) {
            val bp: Bitmap? = BitmapUtils.captureView(captureView)
            if (bp != null) {
                val imagePath: String? = BitmapUtils.saveBitmap(App.getInstance().externalCacheDir.absolutePath, bp)
                if (imagePath != null) {
                    if (callback != null) {
                        callback?.invoke(imagePath)
                    } else {
                        dismissAllowingStateLoss()
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class TagBean(var tagId: Int, var tagName: String?)
}

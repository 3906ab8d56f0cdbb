/*
 * Shows a full-screen dialog with a list of records that the presenter loads once the view is set
 * up. The presenter reports back through historySuccess, which shows either the list or an
 * empty-state message. A flag in the companion object records whether a dialog is up. show() sets
 * that flag, and onDismiss clears it before running closeCallBack. Because the flag lives in the
 * companion, every instance shares it.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.promise

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.chatroom.view.contract.PromiseRecordContract
import com.cybetra.yami.ui.chatroom.view.presenter.PromiseRecordPresenter
import com.cybetra.yami.ui.home.bean.WishAngelHistoryBean
import com.cybetra.yami.ui.user.adapter.PromiseRecordListAdapter
import kotlinx.android.synthetic.main.fragment_promise_record_dialog.*

/**
 *许愿记录弹窗
 */
class PromiseRecordDialogFragment : BaseDialogFragment<PromiseRecordPresenter>(), PromiseRecordContract.View {
    // Created in onViewCreated; while it is null, historySuccess skips setData through the safe
    // call.
    private var mAdapter: PromiseRecordListAdapter? = null
    // Runs after the shared flag is cleared, so a listener that checks isShowing() sees false.
    var closeCallBack: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_promise_record_dialog
    }

    override fun loadData() {
        // Results come back through historySuccess.
        mPresenter.loadData()
    }

    override fun initPresenter() {
        // Attaching this fragment as the contract view is what lets the presenter call
        // historySuccess.
        mPresenter.attachView(this)
    }

    override fun initializeView(view: View?) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the flag that show() set, so later isShowing() checks report no dialog.
        mIsShowing=false
        closeCallBack?.invoke()
    }


    override fun onStart() {
        super.onStart()
        // Centres the window and stretches it to full screen; the size is applied only when the
        // window has a context.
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
        // Outside taps do nothing, so bg_img and back are the only ways to close, and both end in
        // onDismiss.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bg_img?.setOnClickListener {
            dismiss()
        }
        back?.setOnClickListener {
            dismiss()
        }
        recycleView?.run {
            layoutManager = LinearLayoutManager(this@PromiseRecordDialogFragment.context, LinearLayoutManager.VERTICAL, false)
            mAdapter = PromiseRecordListAdapter()
            adapter = mAdapter
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager): PromiseRecordDialogFragment {
            val fragment = PromiseRecordDialogFragment()
            fragment.show(fragmentManager, "")
            // The flag is set as soon as the show is queued, and it lives in the companion, so
            // there is one value for all instances.
            mIsShowing = true
            return fragment
        }

        private var mIsShowing = false

        fun isShowing() = mIsShowing

        /**
         * Changes the flag directly, without showing or dismissing any dialog.
         */
        fun setShowing(isShow: Boolean) {
            mIsShowing = isShow
        }
    }

    override fun historySuccess(list: MutableList<WishAngelHistoryBean>?) {
        // Null and empty lists are handled alike: the empty view and its message replace the list.
        if (list == null || list.isEmpty()) {
            layout_empty_view?.visibility = View.VISIBLE
            home_error_tv?.text = "暂时还没有祈愿记录哦～"
            home_error_tv?.setTextColor(Color.parseColor("#6D70AB"))
            recycleView?.visibility = View.GONE
        } else {
            layout_empty_view?.visibility = View.GONE
            mAdapter?.setData(list)
            recycleView?.visibility = View.VISIBLE
        }
    }
}

/*
 * Shows a centered dialog of fan-club rights for a live room when the user is not logged in. show
 * stores the room id in the arguments, and onCreate reads it back and applies a no-title theme.
 * setupDialog centers the window and sets its animation. onStart then sizes the window to wrap its
 * content and applies the animation again. The presenter is an EmptyPresenter, attached in
 * initPresenter.
 */
package com.cybetra.yami.ui.live.view.fragment.fans

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.chatroom.view.view.SupplyBoxCardView
import com.cybetra.yami.ui.live.adapter.FansNoLoginHeadAdapter
import com.cybetra.yami.ui.live.adapter.FansNoLoginRecyAdapter

/**
 * 直播间粉丝团权益（未登录场景）
 */
class FansNoLoginRightsFragment : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View {

    var headAdapter: FansNoLoginHeadAdapter?=null
    var recyAdapter: FansNoLoginRecyAdapter?=null

    private var roomId: String? = null
    private var cardViewList: List<SupplyBoxCardView>? = null

    companion object {
        /**
         * show is the way to open this dialog. roomId travels
         * in the arguments so it is restored when the fragment is recreated.
         */
        fun show(fragmentManager: FragmentManager, roomId: String) {
            val fragment = FansNoLoginRightsFragment()
            val bundle = Bundle()
            // The "roomId" key must match the one read in onCreate.
            bundle.putString("roomId", roomId)
            fragment.setArguments(bundle)
            fragment.show(fragmentManager, "JourneyGameHomeFragment")
        }
    }

    override  fun setLayoutId(): Int {
        return R.layout.fragment_fans_no_login_rights_layout
    }

    override fun loadData() {
        presenter
    }

    override fun initializeView(view: View?) {

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Returns early when the dialog has no window, so the style steps are skipped.
        val window: Window = dialog.window ?: return
        //初始化一些dialog样式
        window.setGravity(Gravity.CENTER)
        // 设置弹框动画
        window.setWindowAnimations(R.style.ActionSheetStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the dialog's title area. Like any setStyle call, it only counts
        // before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.common_dialog_style_trans_bg)
        val arguments: Bundle? = getArguments()
        roomId= arguments?.getString("roomId")
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, so the size is applied again every
        // time. It returns when no dialog or window exists yet.
        val window = dialog?.window ?: return
        // 窗口大小
        if (window.context != null) {
            // WRAP_CONTENT in both directions makes the window take the size of its content
            // instead of the theme's default width.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // 弹框动画
        window.setWindowAnimations(R.style.ActionSheetStyle)
    }

    override fun initPresenter() {
        presenter.attachView(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }



}

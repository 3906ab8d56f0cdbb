/*
 * Shows a bottom-anchored dialog listing fan-club privileges for a room. Callers go through
 * show(), which stores the room id in arguments; onCreate applies the transparent dialog style and
 * reads the id back, onViewCreated fills the list and wires the back button, and setupDialog
 * places the window at the bottom with its sheet animation.
 */
package com.cybetra.yami.ui.live.view.fragment.fans

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.adapter.FansLoginPrivilegeRecyAdapter
import com.cybetra.yami.ui.live.contract.FansNoLoginDialogContract
import com.cybetra.yami.ui.live.presenter.FansNoLoginPresenter

/**
 * @desc 粉丝团未登录浮层
 *
 */
class FansLoginRightsFragment : BaseDialogFragment<FansNoLoginPresenter>(),
    FansNoLoginDialogContract.View {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_fans_login_rights_layout;
    }

    override fun initData() {
        presenter.attachView(this)
    }

    private var mRoomId: String? = null
    var recyAdapter: FansLoginPrivilegeRecyAdapter? = null

    companion object {
        /**
         * show() is the way to create the dialog. roomId goes
         * into arguments so it survives fragment recreation.
         */
        fun show(fragmentManager: FragmentManager, roomId: String) {
            val fragmentDialog = FansLoginRightsFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId);
            fragmentDialog.arguments = bundle
            // The dialog is added under the tag "JourneyGameHomeFragment", so any lookup by tag
            // must use that string.
            fragmentDialog.show(fragmentManager, "JourneyGameHomeFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
        // mRoomId stays null when the fragment was created without show().
        mRoomId = arguments?.getString("roomId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recy)?.layoutManager = linearLayoutManager
        recyAdapter = FansLoginPrivilegeRecyAdapter(R.layout.fragment_fans_login_rights_privilege_layout)
        view.findViewById<RecyclerView>(R.id.recy).adapter = recyAdapter
        // The list holds only the positions 0, 1 and 2, so the adapter always gets three rows
        // whatever the room.
        val list = arrayListOf<Int>()
        for (i in 0..2) {
            list.add(i)
        }
        recyAdapter?.setNewData(list)

        // The back button only closes the dialog; nothing is passed back to the caller.
        view.findViewById<AppCompatImageView>(R.id.back)?.setOnClickListener {
            dismiss()
        }

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val window = dialog.window
        // Gravity and window animation are set on the dialog's window; when the dialog has no
        // window, both are skipped.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.ActionSheetStyle)
        }
    }

    override fun initView(v: View?) {
    }

    override fun initListener2() {
        presenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

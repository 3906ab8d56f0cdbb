/*
 * Shows a bottom-anchored dialog listing fan-club members for a live room when the user is not
 * logged in. show packs the room id into the arguments, and onCreate reads it back and sets the
 * dialog theme. setupDialog pins the window to the bottom with the sheet animation. onViewCreated
 * sets up the list with eleven integer rows, shows a member count with a colored number, and wires
 * the back button to dismiss. The presenter is attached in initPresenter.
 */
package com.cybetra.yami.ui.live.view.fragment.fans

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.contract.FansNoLoginDialogContract
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.adapter.FansNoLoginRecyListAdapter
import com.cybetra.yami.ui.live.presenter.FansNoLoginPresenter

/**
 * 直播间粉丝列表（未登录场景）
 */
class FansNoLoginListFragment : BaseDialogFragment<FansNoLoginPresenter>(), FansNoLoginDialogContract.View {


    /**
     * Created in onViewCreated and null before that, so calls go through ?.
     */
    var recyAdapter: FansNoLoginRecyListAdapter?=null

    /**
     * Null if the fragment was built without show or the bundle lacks the key.
     */
    private var roomId: String? = null

    /**
     * show is the way to open this dialog. roomId goes in the
     * arguments bundle so it is restored when the fragment is recreated.
     */
    companion object {
        fun show(fragmentManager: FragmentManager, roomId: String) {
            val fragment = FansNoLoginListFragment()
            val bundle = Bundle()
            // The "roomId" key must match the one read in onCreate.
            bundle.putString("roomId", roomId)
            fragment.setArguments(bundle)
            fragment.show(fragmentManager, "FansNoLoginListFragment")
        }
    }

    override  fun setLayoutId(): Int {
        return R.layout.fragment_fans_no_login_list_layout
    }

    override fun loadData() {
        presenter
    }

    override fun initializeView(view: View?) {

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val window: Window? = dialog.window
        if (window != null) {
            // Gravity.BOTTOM anchors the dialog to the screen's bottom edge, matching the
            // action-sheet animation below.
            window.setGravity(Gravity.BOTTOM)

            window.setWindowAnimations(R.style.ActionSheetStyle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle only when the dialog is created, so it must run here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
        val arguments: Bundle? = getArguments()
        roomId= arguments?.getString("roomId")
    }

    override fun initPresenter() {
        presenter.attachView(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(getContext())
        (requireView().findViewById<View>(R.id.recy) as RecyclerView?)?.setLayoutManager(layoutManager)
        recyAdapter = FansNoLoginRecyListAdapter(R.layout.fragment_fans_no_login_list_layout_item)
        (requireView().findViewById<View>(R.id.recy) as RecyclerView).adapter = recyAdapter

        val mDatas: MutableList<Int?> = ArrayList()
        // 0..10 is inclusive, so 11 values are added and the list shows 11 rows.
        for (i in 0..10) {
            mDatas.add(i)
        }
        recyAdapter?.setNewData(mDatas)

        // setForegroundColor applies to the segment appended just before it, so only "2468" is
        // drawn in #FF56B5 and the text reads 粉丝团成员2468人.
        val spanBuilder = SpanUtils()
                .append("粉丝团成员")
                .append("2468")
                .setForegroundColor(Color.parseColor("#FF56B5"))
                .append("人")
                .create()
        (requireView().findViewById<TextView>(R.id.tvNumber))?.setText(spanBuilder
        )

        (requireView().findViewById<AppCompatImageView>(R.id.back))?.setOnClickListener { dismiss() }

    }
}

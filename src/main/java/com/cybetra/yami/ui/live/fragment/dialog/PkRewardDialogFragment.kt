/*
 * A bottom-aligned dialog that lists PK reward entries. newInstance stores the room id under a
 * shared argument key and immediately shows the dialog. loadData asks the presenter for data, and
 * the presenter delivers the list to onInvite. onInvite either fills the adapter or closes the
 * dialog when the list is empty. The rule icon gets a RuleClickListener built with this fragment.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huancai.shuangyu.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.adapter.PkRewardDialogAdapter
import com.cybetra.yami.ui.live.contract.PkRewardDialogContract
import com.cybetra.yami.ui.live.model.TreasureBoxAwardListBean
import com.cybetra.yami.ui.live.presenter.PkRewardDialogPresenter
import kotlin.jvm.JvmStatic

class PkRewardDialogFragment : BaseDialogFragment<PkRewardDialogPresenter>(), PkRewardDialogContract.View {
    companion object {
        private val ROOM_ID_KEY = "PARAMS_ROOM_ID"
        /**
         * The key is exposed through this method so that code reading the arguments uses the same
         * string that newInstance writes.
         */
        fun getRoomIdKey(): String {
            return ROOM_ID_KEY
        }

        @JvmStatic
        fun newInstance(roomId: String, fragmentManager: FragmentManager) = PkRewardDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString(getRoomIdKey(), roomId)
            arguments = bundle
            show(fragmentManager, "")
        }
    }

    /**
     * This is assigned in initializeView. Because onInvite uses a safe call, data arriving while
     * it is still null is not displayed.
     */
    var mAdapter: PkRewardDialogAdapter? = null

    override fun onInvite(bean: List<TreasureBoxAwardListBean>?) {
        // A null or empty list closes the dialog instead of showing an empty sheet. The state-loss
        // variant still dismisses after the host's state has been saved.
        if (bean.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        mAdapter?.setNewData(bean)
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun loadData() {
        presenter.loadData()
    }


    override fun initializeView(view: View?) {
        val id = view?.findViewById<RecyclerView>(R.id.recy)
        val layoutManager = LinearLayoutManager(mContext)
        id?.layoutManager = layoutManager
        mAdapter = PkRewardDialogAdapter(com.cybetra.yami.R.layout.dialog_fragment_pkreward_item)
        id?.adapter = mAdapter
        // Only the rule icon gets a click handler here, and it receives this fragment.
        view?.findViewById<AppCompatImageView>(R.id.rule)?.setOnClickListener(RuleClickListener(this))
    }


    override fun setLayoutId(): Int = com.cybetra.yami.R.layout.dialog_fragment_pkreward


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

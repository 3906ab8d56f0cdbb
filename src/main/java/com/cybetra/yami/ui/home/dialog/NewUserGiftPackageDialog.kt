/*
 * Shows the new-user gift package in a three-column grid with an enter-room button and a close
 * button. The package travels in the arguments bundle and is read back in handleArguments, while
 * the DismissListener is held only as a field. Enter-room reports the package's room id; closing
 * any other way reports onDismissed from onDismiss. Each path clears the listener, so a caller
 * gets at most one of the two callbacks.
 */
package com.cybetra.yami.ui.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.home.adapter.NewUserGiftAdapter
import com.cybetra.yami.ui.home.bean.NewUserGiftPackageBean

/**
 * 新人礼包弹窗
 */
class NewUserGiftPackageDialog : BaseDialogFragment<EmptyPresenter>() {

    private var mAdapter: NewUserGiftAdapter? = null
    var mNewUserGiftPackageBean: NewUserGiftPackageBean? = null
    /**
     * Set by newInstance; nulled after its first callback.
     */
    var mDismissListener: DismissListener? = null

    companion object {
        fun newInstance(giftPackage: NewUserGiftPackageBean?, mDismissListener: DismissListener): NewUserGiftPackageDialog {
            val dialog = NewUserGiftPackageDialog()
            val args = Bundle().apply {
                // Stored under the key read back in handleArguments; a null package is allowed.
                putSerializable("data", giftPackage)
            }
            dialog.arguments = args
            dialog.mDismissListener = mDismissListener
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_user_gift_package

    override fun handleArguments(bundle: Bundle?) {
        // The safe cast yields null when the key is missing or holds another type.
        mNewUserGiftPackageBean = bundle?.get("data") as? NewUserGiftPackageBean
    }

    override fun initView(view: View?) {
    }

    override fun initPresenter() {
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Views are looked up as nullable and skipped when the layout lacks them.
        val rvList = view.findViewById<RecyclerView?>(R.id.rv_list)
        if (rvList != null) {
            val layoutManager = GridLayoutManager(activity, 3)
            rvList.layoutManager = layoutManager
            
            // A missing package or config list gives an empty grid instead of a crash.
            val configList = mNewUserGiftPackageBean?.configList ?: ArrayList()
            mAdapter = NewUserGiftAdapter(configList)
            rvList.adapter = mAdapter
        }
        
        val ivEnterRoom = view.findViewById<ImageView?>(R.id.iv_enter_room)
        if (ivEnterRoom != null) {
            ivEnterRoom.setOnClickListener(EnterRoomClickListener(this))
        }
        
        val ivClose = view.findViewById<ImageView?>(R.id.iv_close)
        if (ivClose != null) {
            ivClose.setOnClickListener(CloseClickListener(this))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Unlike the skill dialog, an outside tap closes this one, and that close goes through
        // onDismiss.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing after the call makes onDismissed fire once, even if onDismiss runs again.
        mDismissListener?.onDismissed()
        mDismissListener = null
    }

    /**
     * 关闭弹窗回调接口
     */
    interface DismissListener {
        /**
         * 关闭弹窗
         */
        fun onDismissed()
        
        /**
         * 点击进入房间
         */
        fun onRoomSelected(roomId: String?)
    }
}

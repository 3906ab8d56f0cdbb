/*
 * Shows a bottom sheet with a list of player counts taken from numsList and reports the tapped
 * count as an Int through listener. The adapter binds each string to one row: when gameType is 2,
 * the values 6 and 8 get their own labels and other values get a suffix added, while any other
 * gameType shows the raw string. onStart sets the window to full width along the bottom edge with
 * a slide style, and lets the back key or an outside touch close it.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.contract.EmptyPresenter

class SelectGameNumerDialog(var numsList: List<String>) :
    BaseDialogFragment<EmptyPresenter>() {

    /**
     * Must be assigned before any row is tapped, or reading the lateinit property throws.
     */
    lateinit var listener: (Int) -> Unit
    /**
     * Read by the adapter at bind time, so set it before the list is shown.
     */
    var gameType = 1
    override fun getLayoutId(): Int {
        return R.layout.select_game_number
    }

    override fun initView(view: View?) {
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val myRecyclerView = view?.findViewById<RecyclerView>(R.id.myRecycleView)
        myRecyclerView?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)
        var adapter = object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.game_room_info_number_set_item){
            override fun convert(holder: BaseViewHolder?, item: String?) {
                holder?.let {
                    if (gameType == 2) {
                        if (item == "6"){
                            it.getView<TextView>(R.id.tvNumber).text = "6人(单卧底)"
                        } else if (item == "8"){
                            it.getView<TextView>(R.id.tvNumber).text = "8人(双卧底)"
                        } else {
                            it.getView<TextView>(R.id.tvNumber).text = "$item"+"人"
                        }
                    } else {
                        it.getView<TextView>(R.id.tvNumber).text = "$item"
                    }

                    it.getView<View>(R.id.root).setOnClickListener {
                        // A tap only calls listener; the dialog does not close itself here. Each
                        // item must be numeric text, or toInt throws.
                        listener.invoke(item!!.toInt())
                    }

                }
            }
        }
        myRecyclerView?.adapter = adapter
        adapter.setNewData(numsList)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)

        // Full width with wrap-content height lets the sheet grow to fit the list.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initPresenter() {

    }

    override fun initData() {
    }
}

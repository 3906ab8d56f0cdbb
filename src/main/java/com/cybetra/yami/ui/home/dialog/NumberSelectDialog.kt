/*
 * Bottom-anchored, full-width dialog that lists the strings passed to its constructor in a
 * vertical RecyclerView. initView builds the list through PlayerCountAdapter, which is handed this
 * dialog itself. onStart then places and animates the window.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment

/**
 * 人数选择弹窗
 */
class NumberSelectDialog(numsList: List<String>) : BaseDialogFragment<EmptyPresenter>() {
    var numbers: List<String>
    /**
     * Defaults to index 1 rather than 0.
     */
    var selectedPosition = 1
    /**
     * Must be assigned before anything reads it, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: (Int) -> Unit
    init {
        this.numbers = numsList
    }

    override fun getLayoutId(): Int {
        return R.layout.select_game_number
    }

    override fun initView(view: View?) {
        view?.findViewById<View>(com.huancai.shuangyu.R.id.tv_cancel)?.setOnClickListener(DismissClickListener(this))
        val recyclerView = view?.findViewById<RecyclerView>(R.id.myRecycleView)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = PlayerCountAdapter(this, R.layout.game_room_info_number_set_item)
        recyclerView?.adapter = adapter
        adapter.setNewData(numbers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun onStart() {
        super.onStart()
        // These window settings go in onStart because the dialog window exists by then. setLayout
        // overrides the layout root's size, so the sheet spans the screen width and wraps its
        // content height.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

}
